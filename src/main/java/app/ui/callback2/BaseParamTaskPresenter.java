/*
 * Adds parameterised requests to BaseTaskPresenter. Each of the four entry points sends a request
 * code and a parameter map to the shared task manager, with this presenter as listener. The
 * map-carrying success callback is passed to the two-argument onSuccess, so subclasses can
 * override just one method.
 */
package app.ui.callback2;

import android.app.Activity;

import com.norvetec.baodian.mvp.presenter.StaticNumsApi;

import java.util.Map;

/**
 * Presenter 基类：带参数的异步任务，doInBackground(int, Map) 的结果交给 onSuccess(int, Object, Map)
 */
public class BaseParamTaskPresenter extends BaseTaskPresenter {

    /**
     * ExamApi / StaticNumsApi 的请求都是静态方法，这里只给子类一个简短的名字
     */
    public ExamApi examApi;
    public StaticNumsApi staticNumsApi;

    public BaseParamTaskPresenter(Activity activity) {
        super(activity);
    }

    /**
     * <创建一个带参数的异步任务>
     */
    public void execute(int requestCode, Map<String, Object> params) {
        // taskManager becomes null in onDestroy, so none of these entry points may run after that.
        taskManager.request(requestCode, params, this);
    }

    public void startTask(int requestCode, Map<String, Object> params) {
        execute(requestCode, params);
    }

    public void startRequest(int requestCode, Map<String, Object> params) {
        execute(requestCode, params);
    }

    /**
     * This overload sends a map, while the inherited requestData(int) sends none.
     */
    public void requestData(int requestCode, Map<String, Object> params) {
        execute(requestCode, params);
    }

    /**
     * 只重写 onSuccess(int, Object) 的子类(OtherVideoMenuPresenter)，带参数任务的结果也交给它
     */
    @Override
    public void onSuccess(int requestCode, Object result, Map<String, Object> data) throws Exception {
        onSuccess(requestCode, result);
    }
}
