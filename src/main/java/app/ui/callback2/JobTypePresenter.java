/*
 * Drives the screen that lists exam types. It loads the type data and builds a grouped
 * RecyclerView with a title row and a two-column grid for each group; it also runs a local search
 * over allTypes. The load result and error consumers receive this presenter and reach back through
 * the static accessors and showSections. Grid taps arrive at onItemClick, while search taps go to
 * the repository. Subscriptions gather in one CompositeDisposable that clearDisposables empties.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.JobTypeDataPresenter;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.activity.TypeJobActivity;
import com.norvetec.baodian.mvp.ui.adapter.SearchJobAdapter;
import com.norvetec.baodian.mvp.ui.adapter.job_type_adapter.JobTypeListAdapter;
import com.norvetec.baodian.mvp.ui.adapter.job_type_adapter.JobTypeTitleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ui.listeners.OnItemClickListener;

/**
 * 类型学科界面控制器
 */
public class JobTypePresenter implements OnItemClickListener {
    /**
     * Rebuilt on every showJobTypeSections call.
     */
    public DelegateAdapter delegateAdapter;
    /**
     * Created on the first showJobTypeSections call and reused after that.
     */
    public VirtualLayoutManager layoutManager;
    public TypeJobActivity activity;
    public JobTypeDataPresenter repository;
    public CompositeDisposable disposables;

    public List<AllTypeBean.DataBean> allTypes;//所有的类型学科
    /**
     * Refilled by filterSearch from allTypes; search list positions index into this list.
     */
    public List<AllTypeBean.DataBean> searchResults;//搜索的类型学科
    public SearchJobAdapter searchAdapter;
    public JobTypePresenter(TypeJobActivity activity) {
        this.activity = activity;
        repository = new JobTypeDataPresenter(activity);
        disposables = new CompositeDisposable();
        allTypes = new ArrayList<>();
        searchResults = new ArrayList<>();
        // The search list is wired up inside the constructor, so the activity's views must already
        // exist when this presenter is created.
        initSearchList();
    }
    public static List getAllTypes(JobTypePresenter presenter) {
        return presenter.allTypes;
    }
    public static TypeJobActivity getActivity(JobTypePresenter presenter) {
        return presenter.activity;
    }
    /**
     * Lets code outside this class call the private showJobTypeSections.
     */
    public static void showSections(JobTypePresenter presenter, List list) {
        presenter.showJobTypeSections(list);
    }
    private void initSearchList() {
        searchAdapter = new SearchJobAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // The view returned by initNetworkMonitor() serves as the RecyclerView for search results.
        activity.initNetworkMonitor().setLayoutManager(manager);
        activity.initNetworkMonitor().setAdapter(searchAdapter);
        bindSearchClick();
    }
    private void bindSearchClick() {
        searchAdapter.setItemListener((OnItemClickListener) (view, pos) -> {
            activity.showLoading();
            KeyboardUtils.hideSoftInput(activity);
            // pos indexes searchResults, so this relies on the adapter showing that same list.
            repository.loadSubjectInfo(searchResults.get(pos).getAppID());
        });
    }
    public void loadJobTypes() {
        // Loading is dismissed at the end of showJobTypeSections once the result is shown.
        activity.showLoading();
        Disposable disposable = repository.loadTypeJobs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListDataConsumer(this),
                        new SubjectLoadErrorConsumer(this));
        // Holding the subscription lets clearDisposables cancel a load that is still running.
        disposables.add(disposable);
    }
    public void clearDisposables() {
        // clear disposes every held subscription but, unlike dispose, leaves the container usable
        // for later loads.
        disposables.clear();
    }
    private void showJobTypeSections(List<Map<String, Object>> jobs) {
        // The layout manager and view pool are set up only on the first call; later calls only
        // swap the adapter.
        if (layoutManager == null) {
            layoutManager = new VirtualLayoutManager(activity);
            activity.getRecyclerView().setLayoutManager(layoutManager);
            // 设置回收复用池大小
            RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
            activity.getRecyclerView().setRecycledViewPool(viewPool);
            // Keeps up to 10 recycled views of view type 0.
            viewPool.setMaxRecycledViews(0, 10);
        }
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // Each map adds two adapters in order, a title and then its grid, so two groups give
        // [titleA, gridA, titleB, gridB]. Values under "TITLE" and "DATA" of any other type make
        // the casts throw.
        for (int i = 0; i < jobs.size(); i++) {
            Map<String, Object> map = jobs.get(i);
            String title = (String) map.get("TITLE");
            List<TypeJobBean.DataBean> data = (List<TypeJobBean.DataBean>) map.get("DATA");
            adapters.add(createTitleAdapter(title));
            JobTypeListAdapter listAdapter = createJobAdapter(data);
            // Every grid reports its taps to this presenter's onItemClick.
            listAdapter.setListener(this);
            adapters.add(listAdapter);
        }
        delegateAdapter = new DelegateAdapter(layoutManager);
        delegateAdapter.setAdapters(adapters);
        activity.getRecyclerView().setAdapter(delegateAdapter);
        activity.dismissLoading();
    }
    private JobTypeListAdapter createJobAdapter(List<TypeJobBean.DataBean> job_list) {
        GridLayoutHelper helper = new GridLayoutHelper(2);
        // Two columns per row.
        helper.setSpanCount(2);
        JobTypeListAdapter adapter = new JobTypeListAdapter(activity, helper, job_list);
        return adapter;
    }
    private JobTypeTitleAdapter createTitleAdapter(String title) {
        LinearLayoutHelper nestedScroller = new LinearLayoutHelper();
        JobTypeTitleAdapter adapter = new JobTypeTitleAdapter(nestedScroller, 1, title);
        return adapter;
    }
    public void filterSearch(String s) {
        // The search is a case-sensitive substring match over allTypes. For example, "abc" keeps
        // "xabcx". An empty string keeps every item because indexOf("") returns 0.
        this.searchResults.clear();
        for (AllTypeBean.DataBean b : allTypes) {
            if (b.getName().indexOf(s) != -1) {
                this.searchResults.add(b);
            }
        }
        // With matches, only the search list is visible. With none, only the view from
        // checkNetworkState() is visible. The grouped list is hidden in both cases.
        if (searchResults != null && searchResults.size() > 0) {
            // The cast holds because searchResults was created as an ArrayList.
            searchAdapter.setSearchResult(((ArrayList<AllTypeBean.DataBean>) searchResults), s);
            activity.checkNetworkState().setVisibility(View.GONE);
            activity.initNetworkMonitor().setVisibility(View.VISIBLE);
            activity.getRecyclerView().setVisibility(View.GONE);
        } else {
            activity.checkNetworkState().setVisibility(View.VISIBLE);
            activity.initNetworkMonitor().setVisibility(View.GONE);
            activity.getRecyclerView().setVisibility(View.GONE);
        }
    }
    @Override
    public void onItemClick(View view, int position) {
        // The item is read from the tapped view's tag; position is not used.
        TypeJobBean.DataBean bean = (TypeJobBean.DataBean) view.getTag();
        // An item without children opens registration with its class ID. An item with children
        // opens the category screen with that child list and its isMedi value. Both branches use
        // the intent_tag_id key, for different values.
        if (bean.getChilds() == null) {
            Intent intent = new Intent(activity, RegisterExamActivity.class);
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), bean.getKsbClassID());
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, ExamCategoryActivity.class);
            // The child list is cast to Serializable, and a list type that is not Serializable
            // throws here.
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), (Serializable) bean.getChilds());
            intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), bean.getIsMedi());
            activity.startActivity(intent);
        }
    }
}
