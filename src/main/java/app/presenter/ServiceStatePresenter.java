/*
 * Asks the server for its service state and emits only the status code from the response.
 * onDestroy just forwards to the base class's destroy.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.TypeJobBean;

import io.reactivex.Observable;

/**
 * 系统维护页：查询服务状态，返回服务器给出的状态码（408 表示仍在维护）。
 */
public class ServiceStatePresenter extends RetrofitBasePresenter {

    public ServiceStatePresenter(Activity activity) {
        super(activity);
    }

    public Observable<Integer> loadServiceState() {
        // No schedulers are applied here, so the caller decides which thread runs the request.
        return getCurrentUser().getServiceState("https://exam.service.example/api/system/getServiceState")
                .map(TypeJobBean::getStatus);
    }

    public void onDestroy() {
        destroy();
    }
}
