/*
 * Shows the customer-service contact list with a tip text whose service hours are coloured, and
 * acts on a tapped row by copying its value or opening the phone dialer. The constructor runs
 * initUtil, findViews, setViews and setListener in that order. initUtil creates the list helper
 * and the adapter that the later steps attach to the view, fill and listen on. The rows come from
 * tagHelper.getContactList() both when the adapter is filled and when a row is tapped, so a click
 * position indexes the same list that is displayed. On the lifecycle ON_DESTROY event every held
 * reference is dropped.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ClickStatReporter;
import app.mvp.contract.CourseContract;
import app.presenter.ContactServiceListPresenter;
import app.ui.callback2.BaseTaskPresenter;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ContactServiceActivity;
import com.norvetec.baodian.mvp.ui.adapter.ContactServiceAdapter;
import com.norvetec.baodian.network.async.InitView;

public class ContactServicePresenter extends BaseTaskPresenter implements CourseContract.CoursePresenter, InitView, LifecycleObserver {

    public ContactServiceActivity activity;
    public ContactServiceListPresenter tagHelper;
    public RecyclerView recyclerView;
    public ContactServiceAdapter adapter;
    public TextView tipView;

    public ContactServicePresenter(ContactServiceActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {
        // The list and tip views are taken from the activity through initNetworkMonitor() and
        // checkNetworkState() as they stand; adapter must already exist at this point, because it
        // is attached a few lines below.
        recyclerView = activity.initNetworkMonitor();
        tipView = activity.checkNetworkState();
        LinearLayoutManager cLinearLayoutManager = new LinearLayoutManager(activity);
        cLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(cLinearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The span from index 13 up to, but not including, 25 covers exactly the characters "8:
        // 00-23: 00" of this text, so any edit to the text before or inside that range means
        // recomputing both indices.
        SpannableString msp = new SpannableString("客服电话的服务时间为每天的8: 00-23: 00，您只有此时间段内才能拨通该服务电话，示例客服会竭诚为您服务。若暂时无法接通，可以选择等待几分钟。或稍等一会再次拨打。");
        // Highlight the service hours
        msp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.colorPrimary)), 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(msp);
    }

    @Override
    public void initUtil() {
        tagHelper = new ContactServiceListPresenter(activity);
        adapter = new ContactServiceAdapter(activity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The helper's own onDestroy runs before its reference is cleared; the null check lets a
        // repeated destroy call pass after tagHelper is already null.
        super.onDestroy();
        if (tagHelper != null) {
            tagHelper.onDestroy();
        }
        tagHelper = null;
        adapter = null;
        tipView = null;
        recyclerView = null;
        activity = null;
    }

    @Override
    public void setListener() {
        // The action is picked by row position, not by item content: 0 copies the tag and reports
        // a QQ number copied, 1 dials, 2 copies; any other position does nothing.
        adapter.setItemListener((view, position) -> {
            AbaseBean item = tagHelper.getContactList().get(position);
            switch (position) {
                case 0:
                    ClickStatReporter.copyText(activity, item.getTag());

                    activity.showToast("QQ号复制成功");
                    break;
                case 1:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "400 555 0100"));
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call; the URI set last, built from the tapped item's tag, is the one the
                    // intent carries.
                    intent.setData(Uri.parse("tel:" + tagHelper.getContactList().get(position).getTag()));
                    activity.startActivity(intent);
                    break;
                case 2:
                    ClickStatReporter.copyText(activity, item.getTag());
                    activity.showToast("复制成功");
                    break;
            }


        });
    }

    @Override
    public void setViews() {
        // Fills the adapter from the same list the click listener indexes, keeping rows and
        // positions aligned.
        adapter.setData(tagHelper.getContactList());
    }

    @Override
    public void netForView() {

    }
}
