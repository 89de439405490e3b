/*
 * Lets the user walk down an exam-category tree or search categories by name, and then either
 * opens exam registration or switches the app's current subject. setViews picks one of two modes
 * from what the activity holds: top-level data with nested children sets isChildMode true, a flat
 * sub list sets it false, and the category click listener branches on that flag. A search-result
 * click starts a two-request chain: request 3 fetches subject info for the chosen app id, and on
 * success the parsed area feeds request 4, which pushes the new subject. Only when request 4
 * succeeds does the app restart at MainActivity. dataList keeps the current search results so a
 * click position can be mapped back to its item.
 */
package com.norvetec.baodian.mvp.presenter;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import app.ui.dialog.AlertDialogBuilder;
import app.mvp.contract.TypeJobContract;
import app.presenter.ExamCategoryDataPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.mirinia.StringCheckUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.ExamCategoryActivity;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.ExamCategoryAdapter;
import com.norvetec.baodian.mvp.ui.adapter.SearchJobAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamCategoryPresenter extends BaseTaskPresenter implements TypeJobContract.TypeJobPresenter, InitView, LifecycleObserver {

    public ExamCategoryActivity activity;
    public ExamCategoryAdapter categoryAdapter;
    public SearchJobAdapter searchAdapter;

    public RecyclerView categoryRecyclerView;
    public RecyclerView searchRecyclerView;
    public ExamCategoryDataPresenter model;
    /**
     * Must hold the same items in the same order as the search adapter's results, because the
     * search click reads dataList.get(position); filterByKeyword sets both from one list.
     */
    public List<AllTypeBean.DataBean> dataList = new ArrayList<>();
    public boolean isChildMode;
    /**
     * Set by a successful request 3 and read again when request 4 succeeds, so it carries the
     * chosen area across both requests.
     */
    public SubjectBean.DataBean.ArBean selectedArea;

    public ExamCategoryPresenter(ExamCategoryActivity activity) {
        super(activity);
        this.activity = activity;
        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {
        // Both lists share the screen; filterByKeyword switches which of them is visible.
        categoryRecyclerView = activity.getRecyclerView();
        LinearLayoutManager cLinearLayoutManager = new LinearLayoutManager(activity);
        cLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        categoryRecyclerView.setLayoutManager(cLinearLayoutManager);
        categoryRecyclerView.setAdapter(categoryAdapter);

        searchRecyclerView = activity.getSearchRecyclerView();
        LinearLayoutManager searchManager = new LinearLayoutManager(activity);
        searchManager.setOrientation(RecyclerView.VERTICAL);
        searchRecyclerView.setLayoutManager(searchManager);
        searchRecyclerView.setAdapter(searchAdapter);
    }

    @Override
    public void initUtil() {
        model = new ExamCategoryDataPresenter(activity);
        // The category adapter is created with the activity's selected position before any items
        // are given to it.
        categoryAdapter = new ExamCategoryAdapter(activity, activity.getSelectedPosition());
        searchAdapter = new SearchJobAdapter(activity);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        selectedArea = null;
        dataList.clear();
        searchAdapter = null;
        categoryAdapter = null;
        searchRecyclerView = null;
        categoryRecyclerView = null;
        activity = null;
    }

    @Override
    public void onFailure(int what, int responseCode, Object e) {
        // Any failed request dismisses the loading indicator before the network-error dialog is
        // shown.
        activity.dismissLoading();
        new AlertDialogBuilder(activity)
                .create()
                .setMessage("网络好像不太给力啊~~~")
                .setPosButton("重新刷新", v -> {

                })
                .setNegButton("取消", v -> {
                })
                .show();
    }

    @Override
    public void onSuccess(int what, Object object) {
        switch (what) {
            case 3:
                // When request 3 succeeds, the break inside the inner block skips the
                // dismissLoading below, so the indicator stays up while request 4 runs; a null or
                // unsuccessful response falls through and dismisses it here.
                if (object != null) {
                    String json = (String) object;
                    boolean res = StringCheckUtil.isSuccessResponse(json);
                    if (res) {
                        selectedArea = model.parseSubjectAr(json);
                        model.setTypeJobId(selectedArea.getVn());
                        model.setSelectedName(selectedArea.getCName());
                        requestData(4);
                        break;
                    }
                }
                activity.dismissLoading();
                break;
            case 4:
                // The loading indicator shown by the search click is dismissed once request 4 returns.
                activity.dismissLoading();
                if (object == null) {
                    return;
                }
                boolean isSuccess = StringCheckUtil.isSuccessResponse((String) object);
                if (!isSuccess) {
                    return;
                }
                // After the model switches to selectedArea, killAll clears the activities tracked
                // by AppManager before MainActivity starts, so the app resumes from its main
                // screen on the new subject.
                model.switchSubject(selectedArea);
                Intent intent = new Intent(activity, MainActivity.class);
                AppManager.getAppManager().killAll();
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public Object doInBackground(int what) throws Exception {
        switch (what) {
            case 3:
                // Request 3 uses the subject type id set by the search click. Request 4 also needs
                // the type job id, which only a successful request 3 sets, so 4 must follow 3;
                // other codes go to the base class.
                return StaticNumsApi.getSubjectInfo(model.getSubjectTypeId(), model.getGuid2(), 1);
            case 4:
                return StaticNumsApi.pushNewSubject(model.getSubjectTypeId(), model.getTypeJobId(), model.getGuid2());
            default:
                return super.doInBackground(what);
        }
    }

    @Override
    public void setListener() {
        categoryAdapter.setItemListener((view, position) -> {
            // In child mode a row without children is a leaf and opens registration with
            // model.getTopIndex(position). A row with children reopens this screen one level
            // deeper, passing its child list, the same selected position and the type "my".
            if (isChildMode) {
                if (activity.getData().get(position).getChilds() == null) {
                    Intent intent = new Intent(activity, RegisterExamActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), model.getTopIndex(position));
                    activity.startActivity(intent);
                } else {
                    List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> childs = activity.getData().get(position).getChilds();
                    Intent intent = new Intent(activity, ExamCategoryActivity.class);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_tag), (Serializable) childs);
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), activity.getSelectedPosition());
                    intent.putExtra(activity.getResources().getString(R.string.intent_tag_type), "my");
                    activity.startActivity(intent);
                }

            } else {
                // In flat mode every row is a leaf, and registration receives
                // model.getSubIndex(position).
                Intent intent = new Intent(activity, RegisterExamActivity.class);
                intent.putExtra(activity.getResources().getString(R.string.intent_tag_id), model.getSubIndex(position));
                activity.startActivity(intent);
            }
        });

        searchAdapter.setItemListener((view, position) -> {
            // The indicator shown here is dismissed in onSuccess or onFailure of request 3 or 4.
            activity.showLoading();
            KeyboardUtils.hideSoftInput(activity);
            model.setSubjectTypeId(dataList.get(position).getAppID());
            requestData(3);
        });
    }

    @Override
    public void setViews() {
        // A null getData() selects flat mode built from getSubData(). Otherwise the top data goes
        // into the model and the adapter is filled from model.getData(), which must be an
        // ArrayList at runtime for the cast to succeed.
        if (activity.getData() == null) {
            model.setSubChildren(activity.getSubData());
            categoryAdapter.setChildItems(activity.getSubData());
            isChildMode = false;
        } else {
            model.setTopChildren(activity.getData());
            categoryAdapter.setItems((ArrayList<TypeJobBean.DataBean.ChildsBean>) model.getData());
            isChildMode = true;
        }
    }

    @Override
    public void netForView() {

    }

    /**
     * A name matches if it contains the keyword anywhere, using a case-sensitive indexOf test, so
     * an empty keyword matches every name; for names "AB" and "CB", keyword "B" keeps both and "A"
     * keeps only "AB".
     */
    public void filterByKeyword(String keyword) {
        List<AllTypeBean.DataBean> jobs = model.getAllTypeBean().getData();
        ArrayList<AllTypeBean.DataBean> temp = new ArrayList<>();
        for (AllTypeBean.DataBean bean : jobs) {
            int index = bean.getName().indexOf(keyword);
            if (index != -1) {
                temp.add(bean);
            }
        }
        // On a match the results replace dataList, and the search list is shown while the category
        // list and the toast text view are hidden. With no match dataList keeps its previous
        // contents, both lists are hidden and only the toast text view shows.
        if (temp.size() > 0) {
            searchAdapter.setSearchResult(temp, keyword);
            searchRecyclerView.setVisibility(View.VISIBLE);
            dataList = null;
            dataList = temp;
            activity.getToastTextView().setVisibility(View.GONE);
            activity.getSearchRecyclerView().setVisibility(View.VISIBLE);
            activity.getRecyclerView().setVisibility(View.GONE);
        } else {
            activity.getToastTextView().setVisibility(View.VISIBLE);
            activity.getSearchRecyclerView().setVisibility(View.GONE);
            activity.getRecyclerView().setVisibility(View.GONE);
        }
    }
}
