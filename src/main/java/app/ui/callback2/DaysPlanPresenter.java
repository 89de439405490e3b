/*
 * Drives the study plan screen. The constructor wires the adapter and its select listener into the
 * activity's list before any data exists. loadPlan fetches a book's plan, and onPlanLoaded is the
 * entry that passes a result to show. show fills the header counters, caches the plan and
 * refreshes whichever tab is visible. Both tab loaders read that cache, so neither shows anything
 * before the first load. Static accessors give the package's consumers and listeners the activity,
 * api and book id.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.presenter.StudyPlanPresenter;

import com.norvetec.baodian.entity.DaysPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.activity.StudyPlanActivity;
import com.norvetec.baodian.mvp.ui.adapter.PlanListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习计划页：按书取每日计划，分“当前计划”和“全部计划”两个 tab 显示；标记任务完成后上报服务器。
 */
public class DaysPlanPresenter {
    public StudyPlanActivity activity;
    public StudyPlanPresenter api;
    public int bookId;
    public String bookName;
    /**
     * Null until the first plan arrives; both tab loaders return early while it is null.
     */
    public DaysPlanListBean planBean;
    public PlanListAdapter adapter;
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 计划列表里“我已完成”确认后回调
     */
    public interface Listener {
        void onTaskFinished(int taskIndex);
    }

    public DaysPlanPresenter(StudyPlanActivity activity) {
        this.activity = activity;
        this.api = new StudyPlanPresenter(activity);
        adapter = new PlanListAdapter(new ArrayList<>());
        // The listener is set before the adapter is attached, so item clicks are handled from the
        // first bind.
        adapter.setListener(new PlanSelectListener(this));
        activity.getPlanList().setLayoutManager(new LinearLayoutManager(activity));
        activity.getPlanList().setAdapter(adapter);
    }

    public static StudyPlanActivity getView(DaysPlanPresenter presenter) {
        return presenter.activity;
    }

    public static StudyPlanActivity getActivity(DaysPlanPresenter presenter) {
        return presenter.activity;
    }

    public static StudyPlanPresenter getApi(DaysPlanPresenter presenter) {
        return presenter.api;
    }

    public static int getBookId(DaysPlanPresenter presenter) {
        return presenter.bookId;
    }

    public static void onPlanLoaded(DaysPlanPresenter presenter, DaysPlanListBean bean) {
        presenter.show(bean);
    }

    public void loadPlan(int bookId, String bookName) {
        // Stored before the request starts, so getBookId reports this book while the reply is
        // pending.
        this.bookId = bookId;
        this.bookName = bookName;
        // loadDaysPlan 自己显示加载框，DaysPlanConsumer 收到结果后隐藏
        disposables.add(api.loadDaysPlan(bookId, bookName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DaysPlanConsumer(this), new DaysPlanErrorConsumer(this)));
    }

    private void show(DaysPlanListBean bean) {
        planBean = bean;
        // 剩余天数按百位、十位、个位分三格显示
        int left = Math.max(bean.getStudyDaysDone(), 0);
        activity.getPlanTimeM().setText(String.valueOf(left / 100 % 10));
        activity.getPlanTimeS().setText(String.valueOf(left / 10 % 10));
        activity.getPlanTimeG().setText(String.valueOf(left % 10));
        activity.getPlanDay().setText(String.valueOf(bean.getAllDays()));
        activity.getPlanStudayHours().setText(String.valueOf(bean.getStudyHours()));
        activity.getPlanProgressTxt().setText(bean.getStudyProgress() + "%");
        activity.getPlanProgressBar().setProgress(bean.getStudyProgress());
        // The visible underline of the all-plans tab decides which list is refreshed after a load.
        if (activity.planAllLine.getVisibility() == View.VISIBLE) {
            loadAllPlans();
        } else {
            loadCurrentPlan();
        }
    }

    /**
     * 全部计划
     */
    public void loadAllPlans() {
        if (planBean == null || planBean.getDayItemPlanList() == null) {
            return;
        }
        // The empty layout is hidden here even when the full list has no items.
        activity.emptyLy.setVisibility(View.GONE);
        adapter.setNewData(planBean.getDayItemPlanList());
    }

    /**
     * 当前计划：只列今天的任务；没有时显示空页（全部完成时提示另一句）
     */
    public void loadCurrentPlan() {
        if (planBean == null || planBean.getDayItemPlanList() == null) {
            return;
        }
        List<DaysPlanListBean.DayItemPlanBean> current = new ArrayList<>();
        // Keeps only items flagged current, in their original order.
        for (DaysPlanListBean.DayItemPlanBean item : planBean.getDayItemPlanList()) {
            if (item.isCurrent()) {
                current.add(item);
            }
        }
        adapter.setNewData(current);
        if (current.isEmpty()) {
            activity.emptyLy.setVisibility(View.VISIBLE);
            // getFinishCurrent equal to 1 picks the all-done text; any other value gives the
            // no-task text.
            activity.getPlanTipsK().setText(planBean.getFinishCurrent() == 1 ? "计划任务已全部完成" : "今天没有计划任务");
        } else {
            activity.emptyLy.setVisibility(View.GONE);
        }
    }

    /**
     * 重置：回到制定学习计划页重新制定
     */
    public void resetPlan() {
        // The new screen is started before this one finishes, so back does not return to the old
        // plan.
        activity.startActivity(new Intent(activity, DrowUpPlanActivity.class));
        activity.finish();
    }

    public void release() {
        // Drops pending plan requests; the container stays usable for a later loadPlan.
        disposables.clear();
    }
}
