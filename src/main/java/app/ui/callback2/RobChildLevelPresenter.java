/*
 * Drives a chapter level screen for RobChild_Level_Activity. The constructor reads a title, a
 * position and a serialized chapter node from the launching intent, copies that node's children
 * into childList and shows them through a ChapterListAdapter whose item clicks go to a listener
 * holding this presenter. loadStaticNums fetches statistics and hands them to UserStatsConsumer,
 * which writes them into the item at selectedPos. returnResult sends the position and the list as
 * JSON back to the caller and finishes the activity. The static accessors let these callback
 * classes reach the presenter's state.
 */
package app.ui.callback2;

import android.content.Intent;

import app.chapter.adapter.ChapterListAdapter;
import com.google.gson.Gson;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RobChildLevelPresenter extends BaseTaskPresenter {




    /**
     * 考试编号等考试数据
     */
    public app.presenter.RobChildLevelPresenter model;
    /**
     * 用于二级三级章节参数传递的变量祖先老子
     */
    public int position;
    /**
     * 被选中，被点击的item的下标
     */
    public int selectedPos;
    /**
     * 二级三级参数传递的祖先父亲
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> childList;

    /**
     * 三级子listadapter
     */
    public final ChapterListAdapter adapter;

    /**
     * 上下文
     */
    public RobChild_Level_Activity activity10;

    public RobChildLevelPresenter(RobChild_Level_Activity activity) {
         super(activity);
         this.activity10 = activity;
    /**
     * 二级三级参数传递的老子
     */
        childList = new ArrayList<>();
        model=new app.presenter.RobChildLevelPresenter(this.activity10);
        Intent it = this.activity10.getIntent();
        String title = it.getStringExtra("TitleName");
        // Defaults to 0 when the extra is missing; it is only handed back unchanged in
        // returnResult.
        position = it.getIntExtra("positions", 0);
        // The launching intent must carry childfour; without it activityList is null and reading
        // its children throws.
        Chapter_Classa_List_Bean.ChildsBeanXX activityList = (Chapter_Classa_List_Bean.ChildsBeanXX) it.getSerializableExtra("childfour");

        activity10.setTitleBarVisibility(0);
        activity10.setTitleText(title);
        childList.addAll(activityList.getChilds());
         adapter = new ChapterListAdapter(childList, activity10,3,"qf3000");
        activity10.getListView().setAdapter(adapter);
        activity10.getListView().setOnItemClickListener(new ChildLevelItemClickListener(this) );
    }

    public static RobChild_Level_Activity getActivity(RobChildLevelPresenter presenter) {
        return presenter.activity10;
    }

    /**
     * Returned as a raw List, so callers cast each element to ChildsBeanXX.
     */
    public static List getChildList(RobChildLevelPresenter presenter) {
        return presenter.childList;
    }

    public static int getSelectedPos(RobChildLevelPresenter presenter) {
        return presenter.selectedPos;
    }

    public static ChapterListAdapter getAdapter(RobChildLevelPresenter presenter) {
        return presenter.adapter;
    }

    //加载所有item的统计数据
    public void loadStaticNums() {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", model.getGuid2());
        params.put("appID", model.getAppId());
        params.put("userID", model.getUserId());

        // The request runs on an IO thread and results arrive on the main thread, so the consumer
        // can refresh the adapter; errors go to a separate consumer.
        ExamApi.getStaticNums(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserStatsConsumer(this), new UserStatsIgnoreErrorConsumer(this));
    }

    /**
     * Returns the stored value so a caller can set and use it in one expression.
     */
    public static int setSelectedPos(RobChildLevelPresenter presenter, int selectedPos) {
        presenter.selectedPos = selectedPos;
        return selectedPos;
    }

    public void returnResult() {
        Intent it = new Intent();
        // The whole child list, including counts written by UserStatsConsumer, is sent as JSON
        // under muluMenu with result code 100.
        String muluMenu = new Gson().toJson(childList);
        it.putExtra("positionsw", position);
        it.putExtra("muluMenu", muluMenu);
        activity10.setResult(100, it);
        activity10.finish();

    }




}
