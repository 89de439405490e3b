/*
 * Loads system messages into a vertical list and lets a tap toggle a row's look. The constructor
 * creates disposables, then runs initUtil, findViews, setViews, netForView and setListener, so the
 * model, adapter and view exist before the request starts. netForView fetches on the io scheduler,
 * shows loading while it runs, and on the main thread either calls activity.initNetworkMonitor for
 * an empty result or stores the list in model and adapter and calls activity.checkNetworkState.
 * The click state lives only in each row's views.
 */
package com.norvetec.baodian.mvp.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.NoteContract2;
import app.presenter.SystemInfoPresenter;
import app.ui.callback2.BaseTaskPresenter;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.SystemInformationActivity;
import com.norvetec.baodian.mvp.ui.adapter.SystemInformationAdapter;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * <p>
 * Title:SystemInformationPresenter
 * </p>
 * <p>
 * Description:系统消息
 * </p>
 *
 */
public class SystemInformationPresenter extends BaseTaskPresenter implements NoteContract2.NoteItemSource, InitView, LifecycleObserver {
    public RecyclerView recyclerView;
    public SystemInfoPresenter model;
    public SystemInformationAdapter adapter;
    public CompositeDisposable disposables;
    public SystemInformationActivity activity;

    public SystemInformationPresenter(SystemInformationActivity activity) {
        super(activity);
        this.activity = activity;
        // Created before netForView, which adds its subscription to it.
        disposables = new CompositeDisposable();
        initUtil();
        findViews();
        setViews();
        netForView();
        setListener();
    }

    @Override
    public void initUtil() {
        model = new SystemInfoPresenter(activity);
        adapter = new SystemInformationAdapter(null);
    }

    @Override
    public void findViews() {
        recyclerView = activity.getRecyclerView();
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void netForView() {
        // Loading shows on subscribe and is hidden by doFinally on success, error or disposal;
        // results arrive on the main thread.
        Disposable disposable = model.loadSystemInfoList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable1 -> activity.showLoading())
                .doFinally(() -> activity.dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(systemInformationBeans -> {
                            // A null or empty result leaves the adapter untouched and goes to
                            // activity.initNetworkMonitor instead.
                            if (systemInformationBeans == null || systemInformationBeans.size() == 0) {
                                activity.initNetworkMonitor();
                                return;
                            }
                            // The model keeps the same list that the adapter shows.
                            model.setItems(systemInformationBeans);
                            adapter.setNewData(systemInformationBeans);
                            adapter.notifyDataSetChanged();
                            activity.checkNetworkState();
                        }
                        , throwable -> Timber.d(throwable.getMessage()));
        disposables.add(disposable);
    }

    @SuppressWarnings("unchecked")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)//管理presenter生命周期
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        // Cancels the request if it is still running, before the fields below are nulled.
        disposables.clear();//presenter停止，则建立于rx的连接也停掉
        adapter = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public void setListener() {
        // The visibility of simulationexam_rl_tag decides the toggle. If visible, it is hidden,
        // the title gets the shape drawable and the row gets the item colour. If hidden, it is
        // shown, the title turns white and the row gets the shape drawable.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RelativeLayout chapter_number = view.findViewById(R.id.simulationexam_rl_tag);
            RelativeLayout exam_title = view.findViewById(R.id.simulationexam_rl_title);
            LinearLayout linear = view.findViewById(R.id.fla_ll_beijing);
            if (chapter_number.getVisibility()==View.VISIBLE){
                exam_title.setBackground(ContextCompat.getDrawable(activity,R.drawable.simulation_exam_shape));
                linear.setBackgroundColor(ContextCompat.getColor(activity, R.color.layout_item_bg));
                chapter_number.setVisibility(View.GONE);
            }else {
                exam_title.setBackgroundColor(ContextCompat.getColor(activity, R.color.whiteColor));
                linear.setBackground(ContextCompat.getDrawable(activity, R.drawable.simulation_exam_shape));
                chapter_number.setVisibility(View.VISIBLE);
            }
        });
    }
}
