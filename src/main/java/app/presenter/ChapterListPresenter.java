/*
 * Fetches the user's item banks, then picks which question bank to request. The first response
 * body is read once as a string. If it contains the app English name from getAppEName2, the cache
 * key "isNewOld" is set to "Yes" and the bank is requested with flag "1". Otherwise the key is set
 * to "No" and the flag is "0". Both requests run on the IO scheduler.
 */
package app.presenter;

import android.app.Activity;
import android.util.Log;

import app.data.ACache;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class ChapterListPresenter extends HttpUtilsBasePresenter {

    public  ChapterListPresenter(Activity activity){
        super(activity);
    }

    public Observable<Chapter_List_Bean> loadChapters(){
        return httpUtils.UserItembankTwo()
                .subscribeOn(Schedulers.io())
                .flatMap(responseBody -> {
                    String responseString = responseBody.string();
                    // This is a plain substring test on the raw body, so the name matching
                    // anywhere in the text counts.
                    if(responseString.contains(getAppEName2())){
                        ACache.getInstance().put("isNewOld", "Yes");
                        Log.e("TAGtikuModel", ACache.getInstance().getString("isNewOld"));
                        return  httpUtils.getQuestionBank(getAppEName2(), "1")
                                .subscribeOn(Schedulers.io());
                    }else {
                        ACache.getInstance().put("isNewOld", "No");
                        Log.e("TAGtikuModel", ACache.getInstance().getString("isNewOld"));
                        return  httpUtils.getQuestionBank(getAppEName2(), "0")
                                .subscribeOn(Schedulers.io());
                    }
                });
    }

}
