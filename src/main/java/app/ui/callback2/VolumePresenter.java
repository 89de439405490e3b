/*
 * Presenter for the volume setup screen. The constructor takes the list and next button from the
 * fragment and creates the AnswerVolumePresenter used for requests. loadVolumeData refreshes the
 * activity's cptIds, sends them with appID and guid, and hands the reply to VolumeObserver on the
 * main thread. bindListeners attaches the tab and save listeners. The static accessors let
 * observers and listeners in this package reach the presenter's fields.
 */
package app.ui.callback2;

import android.util.Log;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.AnswerVolumePresenter;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;
import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;
import com.norvetec.baodian.mvp.ui.fragment.VolumeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 套卷模组
 */

public class VolumePresenter extends ChapterBasePresenter {

    public Modify_Configuration_Activity activity;
    public RecyclerView recyclerView;
    public Button confirmButton;
    public VolumeAdapter adapter;
    public AnswerVolumePresenter apiService;

    public VolumePresenter(Modify_Configuration_Activity activity,
                           VolumeFragment fragment) {
        super(activity);
        this.activity = activity;
        this.apiService = new AnswerVolumePresenter(activity);
        // bindViews runs in the constructor, so confirmButton is set before bindListeners can use
        // it.
        bindViews(fragment);
    }


    public static Modify_Configuration_Activity getActivity(VolumePresenter presenter) {
        return presenter.activity;
    }

    public static AnswerVolumePresenter getApiService(VolumePresenter presenter) {
        return presenter.apiService;
    }

    public static VolumeAdapter getAdapter(VolumePresenter presenter) {
        return presenter.adapter;
    }

    /**
     * Returns the adapter it stores so the caller can assign and use it in one expression.
     */
    public static VolumeAdapter setAdapter(VolumePresenter presenter, VolumeAdapter adapter){
        presenter.adapter = adapter;
        return adapter;
    }

    public static RecyclerView getRecyclerView(VolumePresenter presenter) {
        return presenter.recyclerView;
    }

    public void loadVolumeData() {

        // Refreshing first makes the request carry the activity's current selection rather than a
        // stale one.
        activity.refreshCptIds();


        Log.e("TAGDADAJKFGALJKF", activity.getCptIds() + "");
        Map<String, Object> ma = new HashMap<>();
        ma.put("appID", apiService.getAppId());
        ma.put("cptIds", activity.getCptIds());
        ma.put("guid", apiService.getGuid());

        // The request runs on the io scheduler, and VolumeObserver gets its callbacks on the main
        // thread, where it can touch views.
        apiService.loadAnswerVolume(ma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VolumeObserver(this));
    }

    private void bindViews(VolumeFragment fragment) {
        recyclerView = fragment.getVolumeList();
        confirmButton = fragment.getNextButton();
    }

    /**
     * The adapter is passed in rather than read from the field, so the listeners get it even if
     * setAdapter has not been called.
     */
    public void bindListeners(VolumeAdapter adapter) {
        activity.randomTab.setOnTabSelectListener(new VolumeTabSelectListener(this, adapter));
        confirmButton.setOnClickListener(new VolumeSaveListener(this, adapter));
    }
}
