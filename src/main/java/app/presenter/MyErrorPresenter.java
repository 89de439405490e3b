/*
 * Keeps a mistake list parsed by submitReport and computes the page count from a count response.
 * onDestroy drops the parsed list, so getUserMyMistake returns null after it.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.MyErrorSubjectBean;
import com.norvetec.baodian.entity.UserMyMistakeBean;

import app.mvp.contract.ReportContract2;

import timber.log.Timber;

public class MyErrorPresenter extends HttpUtilsBasePresenter implements ReportContract2.ReportListener{
    public UserMyMistakeBean userMyMistake;

    public MyErrorPresenter(Activity context) {
        super(context);
    }

    @Override
    public void submitReport(String s) {
        userMyMistake = JsonUtils.fromJson(s,UserMyMistakeBean.class);
    }

    public UserMyMistakeBean getUserMyMistake() {
        return  userMyMistake;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        userMyMistake = null;
    }

 /**
  * Pages hold 50 items each and the result is (count - 1) / 50 + 1. For example, 120 gives 2 + 1 = 3 and
  * 0 gives 1.
  */
 public    int countPages(String s){


     MyErrorSubjectBean myErrorBean = JsonUtils.fromJson(s,MyErrorSubjectBean.class);
        int data = myErrorBean.getData().getCount();
        Timber.d("总数  "+data);

        // Integer division truncates toward zero. A count of 50 gives 49 / 50 = 0, so one page. A
        // count of 51 gives 50 / 50 = 1, so two pages.
        int page = (data - 1) / 50; //每页 50 条
        Timber.d("页数 "+page);
        return page + 1;
    }

}
