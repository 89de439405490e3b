/*
 * Loads the plan list through DrowUpPlanPresenter and renders it as two stacked sections in one
 * RecyclerView. a() starts a load that is tracked in a CompositeDisposable. Results go to
 * SortPlanConsumer and failures to LearnPlanErrorConsumer. showPlan is the static entry that
 * renders a loaded bean. b() cancels pending loads. Each section gets its own PlanRowClickListener
 * over the list it shows.
 */
package app.ui.callback2;

import app.presenter.DrowUpPlanPresenter;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.norvetec.baodian.entity.SortPlanListBean;
import com.norvetec.baodian.mvp.ui.activity.DrowUpPlanActivity;
import com.norvetec.baodian.mvp.ui.adapter.DrowDownPlanAdapter;
import com.norvetec.baodian.mvp.ui.adapter.DrowUpPlanAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 制定学习计划页：取计划列表，测评任务排在上方，其余计划排在下方。
 */
public class SortPlanPresenter {
    public DrowUpPlanActivity activity;
    public DrowUpPlanPresenter model;
    public CompositeDisposable disposables = new CompositeDisposable();

    public SortPlanPresenter(DrowUpPlanActivity activity) {
        this.activity = activity;
        this.model = new DrowUpPlanPresenter(activity);
    }

    public static DrowUpPlanActivity getActivity(SortPlanPresenter presenter) {
        return presenter.activity;
    }

    public static void showPlan(SortPlanPresenter presenter, SortPlanListBean bean) {
        presenter.show(bean);
    }

    /**
     * 加载计划列表（每次回到本页都重新加载）
     */
    public void a() {
        // Only delivery is moved to the main thread here; loadPlanList decides where the request
        // itself runs. Adding the subscription to disposables is what lets b() cancel it.
        disposables.add(model.loadPlanList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SortPlanConsumer(this), new LearnPlanErrorConsumer(this)));
    }

    /**
     * 页面销毁时停止请求
     */
    public void b() {
        // clear() disposes every tracked request but leaves the container usable, so a later a()
        // can still add new loads.
        disposables.clear();
    }

    /**
     * A new layout manager and adapter are built on every call rather than updating the old ones,
     * so each reload replaces the whole list.
     */
    private void show(SortPlanListBean bean) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        activity.recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        DrowUpPlanAdapter upAdapter = new DrowUpPlanAdapter(activity, new LinearLayoutHelper(), bean.getUpList());
        upAdapter.setListener(new PlanRowClickListener(activity, bean.getUpList()));
        // The down adapter receives the whole bean, but its click listener is built over
        // getDownList, so click positions index into that list.
        DrowDownPlanAdapter downAdapter = new DrowDownPlanAdapter(activity, new LinearLayoutHelper(), bean);
        downAdapter.setListener(new PlanRowClickListener(activity, bean.getDownList()));
        // Adapters render in the order they are added, so the up section sits above the down
        // section.
        delegateAdapter.addAdapter(upAdapter);
        delegateAdapter.addAdapter(downAdapter);
        activity.recyclerView.setAdapter(delegateAdapter);
    }
}
