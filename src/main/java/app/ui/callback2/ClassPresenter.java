/*
 * Runs the second level of subject switching. start fills the upper list from the intent, or takes
 * a single class ID, and loads that class's subjects. The requests chain in the order 4, then a
 * tap, then 3 and 5. A reply moves the chain on only if it is non-null and passes
 * StringCheckUtil.isSuccessResponse, so a failed step ends the chain there.
 */
package app.ui.callback2;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chapter.adapter.SeriesSwitchAdapter;
import app.mirinia.StringCheckUtil;
import app.presenter.TypeJobPresenter;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.norvetec.baodian.entity.AllTypeBean;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.MainTwoActivity;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;
import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换科目第二级：type 1 列出分类的下级（单选），type 2 直接是一个分类。
 * Request 4 loads the subjects of the chosen class into the lower list; a tap on a subject runs
 * request 3 (subject info) and request 5 (switch), then opens MainTwoActivity.
 */
public class ClassPresenter extends BaseTaskPresenter {

    public NewSwitchSubjectsSeckend activity;
    public TypeJobPresenter model;
    public List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean> items = new ArrayList<>();
    /**
     * The class that request 4 reads in doInBackground.
     */
    public int classId;
    public int imageId;
    /**
     * Parsed from the reply to request 3 and used again when request 5 succeeds, so request 5 must
     * follow request 3.
     */
    public SubjectBean.DataBean.ArBean subjectBean;

    public ClassPresenter(NewSwitchSubjectsSeckend activity) {
        super(activity);
        this.activity = activity;
        model = new TypeJobPresenter(activity);
    }

    public static List getItems(ClassPresenter presenter) {
        return presenter.items;
    }

    /**
     * Stores the class ID before the request, because the background call reads it from the field.
     */
    public static void loadChildren(ClassPresenter presenter, int ksbClassID, int requestCode, int position) {
        presenter.classId = ksbClassID;
        presenter.requestData(requestCode);
    }

    public void start() {
        Intent intent = activity.getIntent();
        activity.setSeckendTitle(intent.getStringExtra("Name"));
        // Defaults to 0 when the extra is absent; it is only passed on to SeriesSwitchAdapter.
        imageId = intent.getIntExtra("imageId", 0);
        if (intent.getIntExtra("type", 0) == 1) {
            // seckendChild must hold at least one item: items.get(0) below throws on an empty
            // list.
            items.addAll((List<TypeJobBean.DataBean.ChildsBean.ChildsChildsBean>) intent.getSerializableExtra("seckendChild"));
            SwitchSeckendAdapter adapter = new SwitchSeckendAdapter(activity, items);
            adapter.setListener(new ClassItemClickListener(this, 0));
            activity.getSwitchSeckendRecyc().setLayoutManager(new LinearLayoutManager(activity));
            activity.getSwitchSeckendRecyc().setAdapter(adapter);
            // The first class's subjects are loaded straight away, so the lower list is never
            // empty while a class is shown.
            loadChildren(this, items.get(0).getKsbClassID(), 4, 0);
        } else {
            loadChildren(this, intent.getIntExtra("ksbClassId", 0), 4, 0);
        }
    }

    @Override
    public Object doInBackground(int requestCode) throws Exception {
        switch (requestCode) {
            case 3:
                return ExamApi.getSubjectInfo(model.getSubIndex(), model.getGuid2(), 1);
            case 4:
                return ExamApi.getRegisterExaminationInfo(classId);
            case 5:
                // Reads the index that case 3 set from the subject's vn.
                return ExamApi.pushNewSubject(model.getSubIndex(), model.getIndex(), model.getGuid2());
        }
        return super.doInBackground(requestCode);
    }

    @Override
    public void onSuccess(int requestCode, Object data) {
        if (data == null || !StringCheckUtil.isSuccessResponse((String) data)) {
            return;
        }
        switch (requestCode) {
            case 4: //分类下的科目
                List<AllTypeBean.DataBean> subjects = new Gson().fromJson((String) data, AllTypeBean.class).getData();
                activity.getFourList().setAdapter(new SeriesSwitchAdapter(new ArrayList<>(subjects), activity, imageId));
                // The listener keeps this reply's subjects, so a tap maps its position into the
                // list currently shown.
                activity.getFourList().setOnItemClickListener((parent, view, position, id) -> {
                    activity.showLoading();
                    model.saveAppId(subjects.get(position).getAppID());
                    requestData(3);
                });
                break;
            case 3:
                subjectBean = model.parseSubject((String) data);
                // Set before request 5 is made, because that request sends model.getIndex.
                model.setIndex(subjectBean.getVn());
                requestData(5);
                break;
            case 5:
                model.applyAppInfo(subjectBean);
                // Finishes the activities AppManager tracks, so back does not return to the old
                // subject's screens.
                AppManager.getAppManager().killAll();
                activity.startActivity(new Intent(activity, MainTwoActivity.class));
                break;
        }
    }
}
