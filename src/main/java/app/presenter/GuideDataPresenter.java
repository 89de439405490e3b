/*
 * Thin wrappers that return httpUtils Observables for a new-or-old user check, a question bank
 * lookup and a share list submission. No schedulers are set, so threading is left to the caller.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class GuideDataPresenter extends HttpUtilsBasePresenter{

    public GuideDataPresenter(Activity context) {
        super(context);
    }


    public Observable<ResponseBody> isUserOldAndNew() throws IOException {
        return httpUtils.isUserOldAndNew();
    }


    public Observable<Chapter_List_Bean> getQuestionBank(String s1, String s2){
        return httpUtils.getQuestionBank(s1, s2);
    }


 public Observable<ResponseBody> commitShareList(Map<String,Object> map){
        return httpUtils.CommitShareL(map);
 }

}
