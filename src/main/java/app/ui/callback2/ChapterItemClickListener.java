/*
 * Opens RobChild_Level_Activity for the chapter tapped in ChapterFragment's list. It passes the
 * chapter's name, its material chapter ID, the whole chapter object and the list position as
 * extras. It starts the activity for a result with request code 1 from the fragment's activity.
 */
package app.ui.callback2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

import java.io.Serializable;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {

    public final ChapterFragment owner;

    public ChapterItemClickListener(ChapterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(ChapterFragment.getActivity(owner), RobChild_Level_Activity.class);
        // position indexes straight into ChapterFragment's chapter list, so the AdapterView must
        // show that same list in the same order; the Serializable cast requires the element type
        // to implement Serializable.
        intent.putExtra("TitleName", ChapterFragment.getChapterList(owner).get(position).getChapterName());
        intent.putExtra("CtpId", ChapterFragment.getChapterList(owner).get(position).getMaterialCptID());
        intent.putExtra("childfour", (Serializable) ChapterFragment.getChapterList(owner).get(position));
        intent.putExtra("isActivity", "Yes");
        intent.putExtra("STATUS", "zhangjie");
        intent.putExtra("type", 3);
        intent.putExtra("positions", position);
        ChapterFragment.getActivity(owner).startActivityForResult(intent, 1);
    }
}
