/*
 * Loads one page of the user's wrong-answer records into the mistake activity. loadPage stores the
 * page number and starts request 1, and doInBackground builds the API call from the saved login
 * info. onSuccess then parses the JSON reply, replaces mistakeList, and updates the title, pager
 * adapter and paging buttons. Static accessors expose the activity and the list to helper classes,
 * and onDestroy releases the model, the list and the activity.
 */
package app.ui.callback2;

import android.view.View;

import app.answer.DataParser;
import app.data.UserSession;
import app.dialog.BaseDialogView;
import app.mvp.contract.ReportContract2;
import app.presenter.MyErrorPresenter;

import com.fenvatec.ksbao.baselib.entity.UserLoginBean;
import com.norvetec.baodian.mvp.ui.activity.DbaseActivity;
import com.norvetec.baodian.mvp.ui.activity.My_mistake_Activity;
import com.norvetec.baodian.mvp.ui.adapter.MySubjectAdapter;
import com.norvetec.baodian.utils.answer_sheet.SelfAnswerBean;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**我的错题数据加载逻辑类
 * 加载我的错题的数据逻辑
 */
public class MistakePresenter extends BaseTaskPresenter implements ReportContract2.ReportSource {

    /**
     * Number of pages, computed from the latest reply by mistakeModel.countPages.
     */
    public int pageCount;
    public List<BaseDialogView> subjects = new ArrayList<>();

    public My_mistake_Activity activity;
    public MyErrorPresenter mistakeModel;
    public int pageIndex;
    public List<SelfAnswerBean> mistakeList=new ArrayList<>();

    /**
     * The constructor casts the activity, so it must be a My_mistake_Activity or a
     * ClassCastException follows.
     */
    public MistakePresenter(DbaseActivity activity) {
        super(activity);
        this.activity = (My_mistake_Activity) activity;
        mistakeModel=new MyErrorPresenter(this.activity);
    }

    // 外界进行分页的入口
    public void loadPage(int currentPage) {
        // doInBackground reads pageIndex later, so it must be set before requestData runs.
        this.pageIndex = currentPage;
        // 加载指定的数据区域
        requestData(1);
    }

    // 背景线程中加载网络数据
    @Override
    public Object doInBackground(int requestId) throws Exception {
        UserLoginBean.UserLoginInfo userLoginInfo = UserSession.getInstance().loadLoginInfo();
        switch (requestId) {
            case 1:
                // 加载错题数据的请求
                Timber.d("" + pageIndex);
                // The page size is fixed at 50, the same threshold onSuccess uses to decide
                // whether a next page may exist; the page index is sent as a string.
                return ExamApi.getMyMisTakeData("" + userLoginInfo.getAppID(),
                        userLoginInfo.getAppEName(),
                        "" + pageIndex, "50",
                        "" + 0,
                        "" + 0,
                        "" + userLoginInfo.getGuid(),
                        "-1",
                        "0");
        }
        return super.doInBackground(requestId);
    }


    // 回调接口方法中获取到网络数据
    @Override
    public void onSuccess(int requestId, Object data) throws Exception {
        // A null reply is ignored, which leaves the current list and views untouched.
        if (data == null)
            return;
        switch (requestId) {
            case 1:
                // 加载最新的错题数据
                Map<String, Object> mapData =mistakeModel.gson.fromJson((String) data, Map.class);
                Map<String, Object> listData= DataParser.parse(mapData.get("data"), activity);
                List userInfoList = (List) listData.get("userInfo");
                List<SelfAnswerBean> answerList= (List<SelfAnswerBean>) listData.get("answerData");
                // The list is cleared before it is filled, so it holds only the current page and
                // does not accumulate pages.
                mistakeList.clear();
                mistakeList.addAll(answerList);

                // 计算页数
                mistakeModel.countPages((String)data);
                pageCount=mistakeModel.countPages((String)data);


                for (int i = 0; i <pageCount; i++) {
                }


                activity.myMistakaViewPager.setAdapter(new MySubjectAdapter(subjects));

                // The title shows the count for this page only; for example, 37 items gives 我的错题
                // （37).
                activity.setTitleText("我的错题 （" + mistakeList.size() + ")");

                activity.onDataLoaded();

                activity.firstIteam.setOnClickListener(new MistakePrevPageClickListener(this));



                activity.seckendIteam.setOnClickListener(new NextPageClickListener(this));


                // A full page of 50 means more records may follow, so the next button is shown;
                // for example, 50 items shows it and 37 hides it.
                if (mistakeList.size() >= 50) {

                    activity.  nextIteam.setVisibility(View.VISIBLE);

                } else {
                    activity.  nextIteam.setVisibility(View.GONE);
                }

                break;

        }
    }



    @Override
    public void onFailure(int requestId, int errorCode, Object data) {

        super.onFailure(requestId, errorCode, data);
    }


    @Override
    public void onDestroy() {
        // The model is released before the field is nulled, and the activity reference is dropped
        // so the presenter no longer holds the screen after it closes.
        super.onDestroy();
        if(mistakeModel!=null){
            mistakeModel.onDestroy();
        }
        mistakeModel=null;
        mistakeList.clear();
        activity = null;
    }

    /**
     * Changes the page without loading it; loadPage is the call that both sets the page and
     * fetches it.
     */
    public void setPageIndex(int j) {
        this.pageIndex = j;
    }

    public static My_mistake_Activity getActivity(MistakePresenter presenter) {
        return presenter.activity;
    }

    public static List getMistakeList(MistakePresenter presenter) {
        return presenter.mistakeList;
    }
}
