/*
 * Handles a click in the category list by highlighting the clicked row in the adapter. It then
 * asks SwitchSubjectPresenter to load the exams for that row's class ID.
 */
package app.ui.callback2;

import android.view.View;
import android.widget.AdapterView;

import app.chapter.adapter.SubjectNameAdapter;

import com.norvetec.baodian.entity.TypeJobBean;

import java.util.List;

/**
 * 选中右侧的考试大类后，左侧换成该大类下的分类
 */
public class SubjectSelectListener implements AdapterView.OnItemClickListener {
    public final SwitchSubjectPresenter presenter;
    public final SubjectNameAdapter nameAdapter;
    public final List<TypeJobBean.DataBean> typeJobs;

    public SubjectSelectListener(SwitchSubjectPresenter presenter, SubjectNameAdapter nameAdapter, List<TypeJobBean.DataBean> typeJobs) {
        this.presenter = presenter;
        this.nameAdapter = nameAdapter;
        this.typeJobs = typeJobs;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The highlight changes before the load starts, so it updates even if the request fails.
        // position indexes typeJobs directly, so typeJobs must match the adapter's order.
        nameAdapter.setSelectedPosition(position);
        SwitchSubjectPresenter.loadRegisterExamination(presenter, typeJobs.get(position).getKsbClassID());
    }
}
