/*
 * Exposes one call that hands the caller's parameter map unchanged to the inherited httpUtils
 * user-answer-count request and returns that Observable as is.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.VolumeBean;

import io.reactivex.Observable;

import java.util.Map;

public class AnswerVolumePresenter extends HttpUtilsBasePresenter {

    public AnswerVolumePresenter(Activity activity) {
        super(activity);
    }

    public Observable<VolumeBean> loadAnswerVolume(Map<String, Object> params) {
       return httpUtils.getUserAnswerNum(params);
    }
}
