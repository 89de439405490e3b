/*
 * Handles a tap on a subject in the switch-subject list by taking one of three paths, chosen from
 * the tapped item's data. It either opens the second-level screen with the item's child list,
 * opens that screen with a class ID, or saves the item's app ID and reloads.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;

import java.io.Serializable;

public class SwitchSubjectItemClickListener implements AdapterView.OnItemClickListener {
    public final SwitchSubjectPresenter presenter;
    public SwitchSubjectItemClickListener(SwitchSubjectPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is built for every tap but is started only in the first two branches.
        Intent it = new Intent(SwitchSubjectPresenter.getActivity(presenter), NewSwitchSubjectsSeckend.class);

        // Items with at least one child take this path first. A null or empty child list falls
        // through to the type check.
        if (SwitchSubjectPresenter.getChildList(presenter).get(position).getChilds() != null && SwitchSubjectPresenter.getChildList(presenter).get(position).getChilds().size() > 0) {
            // The cast needs the runtime list to be Serializable; otherwise it throws
            // ClassCastException.
            it.putExtra("seckendChild", (Serializable) SwitchSubjectPresenter.getChildList(presenter).get(position).getChilds());
            it.putExtra("type", 1);
            it.putExtra("PID", SwitchSubjectPresenter.getChildList(presenter).get(position).getPID());
            it.putExtra("imageId", presenter.chapterAdapter.getImageId());
            it.putExtra("Name", SwitchSubjectPresenter.getChildList(presenter).get(position).getKsbClassName());
            SwitchSubjectPresenter.getActivity(presenter).startActivity(it);

        } else if(SwitchSubjectPresenter.getChildList(presenter).get(position).getType() == 0){

            // Type 2 is sent with ksbClassId in place of a child list.
            it.putExtra("type", 2);
            it.putExtra("ksbClassId", SwitchSubjectPresenter.getChildList(presenter).get(position).getKsbClassID());
            it.putExtra("PID", SwitchSubjectPresenter.getChildList(presenter).get(position).getPID());
            it.putExtra("Name", SwitchSubjectPresenter.getChildList(presenter).get(position).getKsbClassName());
            it.putExtra("imageId", presenter.chapterAdapter.getImageId());
            SwitchSubjectPresenter.getActivity(presenter).startActivity(it);

        }else {
            SwitchSubjectPresenter.getChildList(presenter).get(position).getAppID();

            // Items with no children and a type other than 0 do not navigate. The screen stays,
            // shows loading, stores the app ID through the model and asks the presenter for
            // request 3.
            SwitchSubjectPresenter.getActivity(presenter).showLoading();
            KeyboardUtils.hideSoftInput(SwitchSubjectPresenter.getActivity(presenter));// 隐藏输入框
            SwitchSubjectPresenter.getModel(presenter).saveAppId(SwitchSubjectPresenter.getChildList(presenter).get(position).getAppID());



                presenter.requestData(3);

        }
    }
}
