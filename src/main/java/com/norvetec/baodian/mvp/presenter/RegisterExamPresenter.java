/*
 * Lets the user pick an exam from a registration list and switch to it. The constructor creates
 * helpers, wires two RecyclerViews and sends request 1 for the exam list. Tapping an entry in
 * either the full or the filtered list stores its AppID as the class id and sends request 2. When
 * request 2 succeeds, onSuccess picks the default subject entry, stores its app id and name, and
 * sends request 3. When request 3 succeeds, AppManager.killAll() is called and MainActivity is
 * started; filterExams switches the screen between the full list, search results and an empty
 * view.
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
import ui.listeners.OnItemClickListener;
import app.ui.dialog.AlertDialogBuilder;
import app.mvp.contract.RecordContract;
import app.presenter.RegisterExamDataPresenter;
import app.ui.callback2.BaseTaskPresenter;
import app.mirinia.StringCheckUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.entity.RegisterExaminationBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.mvp.ui.activity.MainActivity;
import com.norvetec.baodian.mvp.ui.activity.RegisterExamActivity;
import com.norvetec.baodian.mvp.ui.adapter.RegisterExamSerchAdapter;
import com.norvetec.baodian.mvp.ui.adapter.RegisterExaminationAdapter;
import com.norvetec.baodian.network.async.InitView;

import java.util.ArrayList;
import java.util.List;

public class RegisterExamPresenter extends BaseTaskPresenter implements RecordContract.RecordPresenter, InitView, LifecycleObserver {
    public RegisterExamActivity activity;
    public RecyclerView examRecyclerView, searchRecyclerView;
    public RegisterExamDataPresenter subjectPresenter;
    public List<RegisterExaminationBean.DataBean> examList = new ArrayList<>();
    public RegisterExaminationAdapter examAdapter;
    public RegisterExamSerchAdapter searchAdapter;
    public SubjectBean.DataBean.ArBean arBean;

    /**
     * Order matters: initUtil creates the adapters that findViews attaches and setListener uses,
     * and setViews starts the first request.
     */
    public RegisterExamPresenter(RegisterExamActivity activity) {
        super(activity);
        this.activity = activity;

        initUtil();
        findViews();
        setViews();
        setListener();
    }

    @Override
    public void findViews() {

        examRecyclerView = activity.getExamRecyclerView();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        examRecyclerView.setLayoutManager(layoutManager);
        // examAdapter already exists here because initUtil ran first; a null adapter would leave
        // the list blank.
        examRecyclerView.setAdapter(examAdapter);


        searchRecyclerView = activity.getSearchRecyclerView();
        final LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        searchRecyclerView.setLayoutManager(layoutManager2);
        searchRecyclerView.setAdapter(searchAdapter);

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        super.onDestroy();
        // subjectPresenter is destroyed before its reference is dropped, then every view and
        // adapter reference is cleared.
        if (subjectPresenter != null) {
            subjectPresenter.onDestroy();
        }
        subjectPresenter = null;
        examList.clear();


        arBean = null;
        examAdapter = null;
        searchAdapter = null;
        searchRecyclerView = null;
        examRecyclerView = null;
        activity = null;

    }

    @Override
    public void initUtil() {
        subjectPresenter = new RegisterExamDataPresenter(activity);
        examAdapter = new RegisterExaminationAdapter(activity);
        searchAdapter = new RegisterExamSerchAdapter(activity);
    }

    @Override
    public void netForView() {

    }

    @Override
    public void onSuccess(int type, Object returnObj) {
        switch (type) {
            case 1:
                // On a null or unsuccessful response the adapter keeps its old data, but the
                // loading indicator is still dismissed below.
                if (returnObj != null) {
                    String res = (String) returnObj;
                    if (StringCheckUtil.isSuccessResponse(res)) {
                        subjectPresenter.setRecordTitle(res);
                        // The cast requires getRecordList to return an ArrayList of exam entries.
                        examAdapter.setNewData(((ArrayList<RegisterExaminationBean.DataBean>) subjectPresenter.getRecordList()));
                    }

                }
                activity.dismissLoading();

                break;
            case 2:
                if (returnObj != null) {
                    String res = (String) returnObj;
                    if (StringCheckUtil.isSuccessResponse(res)) {
                        // selectDefaultAr picks the subject entry for the stored class id; null
                        // means none is available, and the user sees a toast.
                        arBean = subjectPresenter.selectDefaultAr(res, subjectPresenter.getClassId());
                        if (arBean != null) {
                            subjectPresenter.setAppId(arBean.getVn());
                            subjectPresenter.setSubjectName(arBean.getCName());
                            requestData(3);
                            // Breaking here skips dismissLoading, so the indicator stays up until
                            // request 3 finishes.
                            break;
                        } else {
                            activity.showToast("该科目已经下架");
                        }
                    }

                }
                activity.dismissLoading();

                break;
            case 3:
                // Dismissed first because request 3 ends the chain whatever the response.
                activity.dismissLoading();
                if (returnObj != null) {
                    String subApply = (String) returnObj;
                    if (StringCheckUtil.isSuccessResponse(subApply)) {
                        subjectPresenter.applySubject(arBean);
                        arBean.getAppEName().equals("ZY_HS_YTMJ");
                        Intent intent = new Intent(activity, MainActivity.class);
                        // killAll() runs before startActivity, so MainActivity starts after the
                        // tracked activities are told to finish.
                        AppManager.getAppManager().killAll();
                        activity.startActivity(intent);

                    }
                }

                break;


        }


    }


    @Override
    public Object doInBackground(int requestTye) throws Exception {
        // Request codes match the onSuccess cases: 1 exam list, 2 subject info for the class id, 3
        // register the chosen subject.
        switch (requestTye) {
            case 1:
                return StaticNumsApi.getRegisterExaminationInfo(activity.getRegisterParam());
            case 2:
                return StaticNumsApi.getSubjectInfo(subjectPresenter.getClassId(), subjectPresenter.getGuid2(), 1);
            case 3:
                return StaticNumsApi.pushNewSubject(subjectPresenter.getClassId(), subjectPresenter.getAppId2(), subjectPresenter.getGuid2());
        }
        return super.doInBackground(requestTye);
    }

    @Override
    public void onFailure(int requestTyp, int state, Object returnObj) {

        activity.dismissLoading();
        // Neither button handler issues a new request.
        new AlertDialogBuilder(activity).create().setMessage("网络好像不太给力啊~~~").setPosButton("重新刷新", v -> {
        }).setNegButton("取消", view -> {

        }).show();

    }

    @Override
    public void setViews() {
        // Request 1's onSuccess branch dismisses this loading indicator.
        activity.showLoading();
        requestData(1);

    }

    @Override
    public void setListener() {

        examAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                activity.showLoading();
                // pos indexes getRecordList, which is the list examAdapter was filled with.
                subjectPresenter.setClassId(subjectPresenter.getRecordList().get(pos).getAppID());
                requestData(2);

            }
        });
        searchAdapter.setItemListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                activity.showLoading();
                KeyboardUtils.hideSoftInput(activity);
                // examList holds the last non-empty filterExams result, so pos maps to a filtered
                // entry.
                subjectPresenter.setClassId(examList.get(pos).getAppID());
                requestData(2);

            }
        });


    }


    public void filterExams( String filter) {
        List resultList = subjectPresenter.getRecordList();
        //筛选出名称包含filter的数据
        ArrayList<RegisterExaminationBean.DataBean> arrayList= new ArrayList<>();
        for(RegisterExaminationBean.DataBean add:(List<RegisterExaminationBean.DataBean>)resultList){
            // indexOf is a case-sensitive substring test: an empty filter matches every entry, and
            // "abc" matches any name containing "abc".
            if(add.getName().indexOf(filter)!=-1){
                arrayList.add(add);
            }
        }
        if(arrayList.size() > 0){
            searchAdapter.setNewData(arrayList, filter);
            searchRecyclerView.setVisibility(View.VISIBLE);
            // Replacing examList is what lets the search click listener index the filtered
            // results.
            examList = null;
            examList  = arrayList ;
            activity.getEmptyView().setVisibility(View.GONE);
            activity.getSearchRecyclerView().setVisibility(View.VISIBLE);
            activity.getExamRecyclerView().setVisibility(View.GONE);
        } else {
            // When nothing matches, examList keeps the previous search results and both lists are
            // hidden.
            activity.getEmptyView().setVisibility(View.VISIBLE);
            activity.getSearchRecyclerView().setVisibility(View.GONE);
            activity.getExamRecyclerView().setVisibility(View.GONE);
        }
    }
}
