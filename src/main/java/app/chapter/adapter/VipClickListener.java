package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;

/**
 * The review button of a leaf chapter row opens the chapter popup (wrong questions, notes,
 * favourites, test) under the row.
 */
public class VipClickListener implements View.OnClickListener {

    public final ChapterListAdapter adapter;
    public final int position;
    public final String vipInfo;

    public VipClickListener(ChapterListAdapter adapter, int position, String vipInfo) {
        this.adapter = adapter;
        this.position = position;
        this.vipInfo = vipInfo;
    }

    @Override
    public void onClick(View view) {
        // The popup title is the row's title: getName in mode 0, getChapterName otherwise.
        Chapter_Classa_List_Bean.ChildsBeanXX chapter = ChapterListAdapter.getChapters(adapter).get(position);
        String title = ChapterListAdapter.getMode(adapter) == 0 ? chapter.getName() : chapter.getChapterName();
        ChapterListAdapter.callShowPopupWindow(adapter, view, position, title);
    }
}
