/*
 * Click handler for an item in an inner list: it reads the clicked ChildsChildsBean's KsbClassID
 * from the owner's items and asks ClassPresenter to load its children.
 */
package app.ui.callback2;

import android.view.View;

import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

public class ClassItemClickListener implements SwitchSeckendAdapter.OnItemClickListener {

    public final int position;

    public final ClassPresenter owner;

    public ClassItemClickListener(ClassPresenter classPresenter, int itemPosition) {
        this.position = itemPosition;
        this.owner = classPresenter;
    }

    @Override
    public void onItemClick(View v, int position1) {
        int KsbClassID = ((TypeJobBean.DataBean.ChildsBean.ChildsChildsBean) ClassPresenter.getItems(owner).get(position1)).getKsbClassID();
        // position1 indexes the owner's item list, while position, fixed at construction, is
        // passed on with it.
        ClassPresenter.loadChildren(owner, KsbClassID, 4, position);
    }
}
