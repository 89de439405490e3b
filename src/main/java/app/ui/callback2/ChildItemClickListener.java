/*
 * Opens Rob_points_ActivityChild for the tapped chapter child. The child's name, the whole item,
 * its material chapter id and its book id go in as extras, and the activity is taken from the
 * owner observer's presenter.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import java.io.Serializable;
import java.util.List;

public class ChildItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterChildListObserver owner;
    public final List list;


    public ChildItemClickListener(ChapterChildListObserver owner,List list) {
        this.owner = owner;
        this.list=list;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(RobPointsPresenter.getActivity(owner.presenter), Rob_points_ActivityChild.class);
        // Each list element must be a Chapter_Classa_List_Bean.ChildsBeanXX and Serializable;
        // otherwise the casts here throw ClassCastException.
        intent.putExtra("name", ((Chapter_Classa_List_Bean.ChildsBeanXX) list.get(position)).getChapterName());
        intent.putExtra("childData", (Serializable) list.get(position));
        intent.putExtra("cptId", ((Chapter_Classa_List_Bean.ChildsBeanXX) list.get(position)).getMaterialCptID());
        intent.putExtra("bookId", ((Chapter_Classa_List_Bean.ChildsBeanXX) list.get(position)).getBookID());
        RobPointsPresenter.getActivity(owner.presenter).startActivity(intent);
    }
}
