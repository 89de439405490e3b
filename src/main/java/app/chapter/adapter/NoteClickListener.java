/*
 * Opens a chapter's notes in AnswerPageActivity from the popup's note entry, tagging the request
 * with "NOTE". If the chapter fails the access check, launchBaseTest is called instead. The entry
 * only gets this listener when the chapter's note count is above zero.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class NoteClickListener implements View.OnClickListener {

    public final BaseChapterListAdapter adapter;
    public final String status;
    public final int position;

    public NoteClickListener(BaseChapterListAdapter adapter, String status, int position) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Passes when status is "200", when lock differs from 2, or when sharing type equals 11;
        // the first test that is true skips the rest.
        if (status.equals("200") || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getLock() != 2 || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getSharingType() == 11) {
            Intent intent = new Intent(BaseChapterListAdapter.getActivity(adapter), AnswerPageActivity.class);
            intent.putExtra("TitleName", "笔记");
            // The chapter id sent depends on the adapter mode: getID for 0, getMaterialCptID
            // otherwise.
            if (BaseChapterListAdapter.getMode(adapter) == 0) {
                intent.putExtra("CtpId", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getID());
            } else {
                intent.putExtra("CtpId", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getMaterialCptID());
            }
            intent.putExtra("currentNum", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getTestErrorNum());
            intent.putExtra("type", BaseChapterListAdapter.getMode(adapter));
            intent.putExtra("bookid", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getBookID());
            intent.putExtra("chapter", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getChapterType());
            intent.putExtra("Avtivity", "NOTE");
            BaseChapterListAdapter.getActivity(adapter).startActivity(intent);
            // Dismissing the popup fires PopupDismissListener, which restores the activity
            // window's opacity.
            BaseChapterListAdapter.getPopup(adapter).dismiss();
        } else {
            adapter.launchBaseTest();
            BaseChapterListAdapter.getPopup(adapter).dismiss();
        }
    }
}
