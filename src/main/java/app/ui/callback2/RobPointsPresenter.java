/*
 * Drives the score-grabbing page's two-pane chapter list. The constructor binds the left list to
 * chapters through ChapterTitleAdapter and observes childData, so each new value renders the right
 * pane through ChapterChildListObserver. doInBackground fetches the chapter menu for the user's
 * appEName. onSuccess refills chapters in place and selects the first chapter's children.
 * RobTitleItemClickListener reads the same list by position.
 */
package app.ui.callback2;

import androidx.lifecycle.MutableLiveData;

import app.chapter.adapter.ChapterTitleAdapter;
import app.data.UserSession;
import com.google.gson.Gson;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢分页的Presenter：取章节目录，左边列出章节，所选章节的子项(必刷题/重点题)交给 ChapterChildListObserver
 */
public class RobPointsPresenter extends BaseTaskPresenter {

    public Rob_pointsActivity activity5;
    /**
     * 一级章节
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> chapters = new ArrayList<>();
    /**
     * 所选章节的子项
     */
    public MutableLiveData<List<Chapter_Classa_List_Bean.ChildsBeanXX>> childData = new MutableLiveData<>();
    /**
     * Built on the chapters list object itself. onSuccess clears and refills that list rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    public final ChapterTitleAdapter titleAdapter;

    public RobPointsPresenter(Rob_pointsActivity activity) {
        super(activity);
        this.activity5 = activity;
        titleAdapter = new ChapterTitleAdapter(activity, chapters);
        activity.getTitleList().setAdapter(titleAdapter);
        activity.getTitleList().setOnItemClickListener(new RobTitleItemClickListener(this));
        childData.observe(activity, new ChapterChildListObserver(this));
    }

    public static Rob_pointsActivity getActivity(RobPointsPresenter presenter) {
        return presenter.activity5;
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        return ExamApi.getUserChapterList(UserSession.getInstance().getAppEName());
    }

    @Override
    public void onSuccess(int requestCode, Object result) throws Exception {
        if (result == null) {
            return;
        }
        Gson gson = new Gson();
        // The menu arrives as a JSON string inside the response envelope, so it is parsed a second
        // time.
        Chapter_List_Bean listBean = gson.fromJson((String) result, Chapter_List_Bean.class);
        Chapter_Classa_List_Bean bean = gson.fromJson(listBean.getData().getChapterMenuJson(), Chapter_Classa_List_Bean.class);
        chapters.clear();
        chapters.addAll(bean.getChilds());
        titleAdapter.notifyDataSetChanged();
        // 默认显示第一个章节的子项
        if (!chapters.isEmpty()) {
            // LiveData.setValue must run on the main thread.
            childData.setValue(chapters.get(0).getChilds());
        }
    }
}
