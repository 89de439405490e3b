/*
 * Exposes feedback and conversation requests from httpUtils as Observables. Every method here
 * subscribes on the io scheduler and observes on the Android main thread. The request therefore
 * runs in the background, and subscribers can update views directly in their callbacks.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.FeedBackBean;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.entity.TeacherTalkBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class FeedbackPresenter extends HttpUtilsBasePresenter {

    public FeedbackPresenter(Activity context) {
        super(context);
    }



    public  Observable<FeedBackBean> createFeedView(Map<String, Object> map){
        return httpUtils.createViewFeed(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public  Observable<FeedTalkListBean> getTalkList(Map<String,Object> map){


        return httpUtils.getTalkList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Returns the raw ResponseBody instead of a parsed FeedTalkListBean, so the caller parses the
     * body itself.
     */
    public  Observable<ResponseBody> getTalkListResponse(Map<String,Object> map){


        return httpUtils.getTalkListResponse(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
    public  Observable<TeacherTalkBean> getTeacherTalk(Map<String,Object> map){


        return httpUtils.getTeacherTalk(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public  Observable<ResponseBody> commitFeedback(Map<String,Object> map){


        return httpUtils.commitFeedBackData(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Takes ready-built RequestBody values instead of the plain object map the other methods use.
     */
    public  Observable<ResponseBody> commitImage(Map<String, RequestBody> params){

        return httpUtils.commitImage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }
}
