/*
 * Forwards two share submissions to httpUtils and returns the raw response body for each.
 * Threading is left to the caller.
 */
package app.presenter;

import android.app.Activity;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ShareCommitPresenter extends HttpUtilsBasePresenter {
    public ShareCommitPresenter(Activity context) {
        super(context);
    }


    public Observable<ResponseBody> commitShareList(Map<String, Object> map) {
        return httpUtils.CommitShareL(map);

    }

    public Observable<ResponseBody> commitShare(Map<String, Object> map) {
        return httpUtils.CommitShare(map);

    }



}
