/*
 * Drives the subject-selection screen. The constructor styles the title bar and starts request 1,
 * and each result returns through onSuccess under the same request code. Request 1 fills the
 * category names on the right and the first category's children on the left, then wires the click
 * listeners. Request 3 parses the chosen subject and triggers request 4. When request 4 succeeds,
 * the subject is applied, all activities are closed and MainTwoActivity is started. Registration
 * info is loaded separately through an Rx call handled by ChildDataObserver.
 */
package app.ui.callback2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.chapter.adapter.ChildListAdapter;
import app.chapter.adapter.SubjectNameAdapter;
import app.mirinia.StringCheckUtil;
import app.presenter.TypeJobPresenter;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.LeftMenuBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SwitchSubjectPresenter extends BaseTaskPresenter {

    /**
     * Used both as the query argument of request 1 and as the key passed to model.setTypeTitle.
     */
    public static final String TYPE_JOB_ONE = "typejobone";
    public static final String TYPE_JOB_ONE_ALL = "typejoboneall";
    public SubjectBean.DataBean.ArBean subjectBean;
    /**
     * The type sent with request 2.
     */
    public int currentType = 0;
    public TypeJobPresenter model;
    public ChildListAdapter chapterAdapter;
    /**
     * Filled from the first category's children; after the loop in onSuccess it holds the PID of
     * the last child.
     */
    public int pid;
    public List<Integer> mlist;
    public List<TypeJobBean.DataBean> dataBeans;
    public ArrayList<String> fstypename = new ArrayList<String>();
    public List<TypeJobBean.DataBean.ChildsBean> mLeftData;
    public int query = 0;

    public NewSwitchSubjects activity;

    public SwitchSubjectPresenter(NewSwitchSubjects activity) {
        super(activity);
        this.activity = activity;
        // model must exist before requestData(1), because doInBackground and onSuccess read it.
        model = new TypeJobPresenter(activity);

        mlist = new ArrayList<>();
        dataBeans = new ArrayList<>();

        requestData(1);

        activity.setTitleText("请选择您的科目");
        activity.getTitleLeft().setBackground(activity.getDrawable(R.color.newtitle));
        activity.getTitleLeft().setTextColor(Color.parseColor("#333333"));
        activity.getTitleRight().setBackground(activity.getDrawable(R.color.newtitle));
        activity.getTitleRight().setTextColor(Color.parseColor("#333333"));
        activity.getTitleRight().setText("");
        Drawable drawable = activity.getResources().getDrawable(R.mipmap.back_grey);
        // setCompoundDrawables draws nothing without explicit bounds, unlike the
        // WithIntrinsicBounds variant, so a 25 by 35 pixel box is set here.
        drawable.setBounds(0, 0, 25, 35);
        activity.getTitleRight().setCompoundDrawables(drawable, null, null, null);
        activity.getTitleRight().setCompoundDrawablePadding(10);
    }

    /**
     * These static accessors let the helper listeners in this package reach the private request
     * method and the presenter's state.
     */
    public static void loadRegisterExamination(SwitchSubjectPresenter presenter, int type) {
        presenter.requestRegisterExamination(type);
    }

    public static NewSwitchSubjects getActivity(SwitchSubjectPresenter presenter) {
        return presenter.activity;
    }

    public static TypeJobPresenter getModel(SwitchSubjectPresenter presenter) {
        return presenter.model;
    }

    public static int getPid(SwitchSubjectPresenter presenter) {
        return presenter.pid;
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        // Codes 1 to 4 map to ExamApi calls, and any other code goes to the superclass. Codes 3
        // and 4 read their arguments from model, so request 4 sends the index stored by the code-3
        // success branch.
        switch (requestCode) {
            case 1:
                return ExamApi.getTypeJobInfo(TYPE_JOB_ONE);

            case 2:
                return ExamApi.getRegisterExaminationInfo(currentType);

            case 3:
                return ExamApi.getSubjectInfo(model.getSubIndex(), model.getGuid2(), 1);

            case 4:
                return ExamApi.pushNewSubject(model.getSubIndex(), model.getIndex(), model.getGuid2());
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        switch (requestCode) {
            case 1: //获取大类信息
                // Continues only for a non-null String reply that StringCheckUtil accepts;
                // otherwise nothing on screen changes.
                if (null != data) {
                    String content = (String) data;
                    if (StringCheckUtil.isSuccessResponse(content)) {
                        model.setTypeTitle(content, TYPE_JOB_ONE);
                        //获取大类信息 考试-科目种类-大类
                        List<TypeJobBean.DataBean> typeJobs = model.getAllTypeJobs();
                        // The same reply is also parsed as LeftMenuBean only to log the size of
                        // its data.
                        LeftMenuBean leftMenuBean= new Gson().fromJson(data.toString(), LeftMenuBean.class);
                        Log.e("TAGDASGSFGSLKFS",""+ leftMenuBean.getData().size());
                        //获取大类名称  考试-科目种类
                        for (int i = 0; i < typeJobs.size(); i++) {
                            // Each category is marked as type 1, and its name is appended to
                            // fstypename; the list is not cleared first, so names accumulate
                            // across repeated replies.
                            typeJobs.get(i).setType(1);
                            Log.e("TAGDASGSFGSLKFS", typeJobs.size()+"---"+typeJobs.get(i));
                            fstypename.add(typeJobs.get(i).getKsbClassName());
                        }
                        //获取第一个小类
                        mLeftData = new ArrayList<>();
                        // The list was just allocated, so this clear() removes nothing.
                        // typeJobs.get(0) requires the reply to hold at least one category.
                        mLeftData.clear();

                        //考试-科目种类-大类-小类
                        mLeftData.addAll(typeJobs.get(0).getChilds());
                        int TypeJobID = (typeJobs.get(0).getKsbClassID());

                        // Each pass overwrites pid, leaving the last child's PID; with no
                        // children, pid keeps its previous value.
                        for (int i = 0; i < mLeftData.size(); i++) {
                            pid = (mLeftData.get(i).getPID());
                        }

                        // ChildListAdapter receives the first category's ID along with its
                        // children.
                        chapterAdapter = new ChildListAdapter(activity, mLeftData, TypeJobID);
                        activity.getLeftList().setAdapter(chapterAdapter);

                        SubjectNameAdapter nameAdapter = new SubjectNameAdapter(activity, fstypename);
                        activity.getRightList().setAdapter(nameAdapter);
                        // SubjectSelectListener gets the name adapter and the full category list,
                        // so it can look up the tapped category's data.
                        activity.getRightList().setOnItemClickListener(new SubjectSelectListener(this, nameAdapter,typeJobs));
                        activity.getLeftList().setOnItemClickListener(new SwitchSubjectItemClickListener(this));
                        // Making the search view non-focusable means a tap reaches
                        // SearchClickListener instead of placing a cursor in the field.
                        activity.getSearchView().setCursorVisible(false);
                        activity.getSearchView().setFocusable(false);
                        activity.getSearchView().setFocusableInTouchMode(false);
                        activity.getSearchView().setOnClickListener(new SearchClickListener(this));
                    }
                }
                break;

            case 3: //获取考试列表信息
                if (null != data) {
                    String content = (String) data;
                    if (StringCheckUtil.isSuccessResponse(content)) {
                        // subjectBean is kept in a field because the code-4 success branch applies
                        // it; its vn value becomes the model's index, which request 4 sends.
                        subjectBean = model.parseSubject(content);
                        model.setIndex(subjectBean.getVn());
                        requestData(4);
                    }
                }
                break;

            case 4:
                // A null or rejected reply to code 4 does nothing, so the user stays on this
                // screen.
                if (null == data || !StringCheckUtil.isSuccessResponse((String) data)) {

                } else {
                    model.applyAppInfo(subjectBean);
                    Intent intent = new Intent(activity, MainTwoActivity.class);
                    // killAll closes the activities AppManager tracks before MainTwoActivity is
                    // started from this activity.
                    AppManager.getAppManager().killAll();
                    activity.startActivity(intent);
                }
                break;
        }
    }

    public static List<TypeJobBean.DataBean.ChildsBean> getChildList(SwitchSubjectPresenter presenter) {
        return presenter.mLeftData;
    }

    /**
     * Runs the registration request on the io scheduler and delivers the result to
     * ChildDataObserver on the main thread, together with the requested type.
     */
    private void requestRegisterExamination(int type) {
        ExamApi.getRegisterExaminationInfoRX(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChildDataObserver(this, type));
    }

}
