/*
 * Opens the wrong-answer list of one chapter in AnswerPageActivity when the popup's error entry is
 * clicked, or calls launchBaseTest when the chapter fails the access check. The adapter, status
 * and position are fixed when the popup is built, and the chapter is looked up again from the
 * adapter's list on every click.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class ErrorClickListener implements View.OnClickListener {

    public final BaseChapterListAdapter adapter;
    public final String status;
    public final int position;

    public ErrorClickListener(BaseChapterListAdapter adapter, String status, int position) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Access is granted when status is exactly "200", the lock is anything but 2, or the
        // sharing type is 11. status must be non-null, since equals is called on it. Both branches
        // dismiss the adapter's popup, so that popup must exist.
        if (status.equals("200") || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getLock() != 2 || ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getSharingType() == 11) {
            Intent intent = new Intent(BaseChapterListAdapter.getActivity(adapter), AnswerPageActivity.class);
            intent.putExtra("TitleName", "错题");
            // Mode 0 sends the chapter ID and every other mode sends its material chapter ID, both
            // under the same CtpId key.
            if (BaseChapterListAdapter.getMode(adapter) == 0) {
                intent.putExtra("CtpId", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getID());
            } else {
                intent.putExtra("CtpId", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getMaterialCptID());
            }
            intent.putExtra("currentNum", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getTestErrorNum());
            intent.putExtra("type", BaseChapterListAdapter.getMode(adapter));
            intent.putExtra("bookid", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getBookID());
            intent.putExtra("chapter", ((Chapter_Classa_List_Bean.ChildsBeanXX) BaseChapterListAdapter.getChapters(adapter).get(position)).getChapterType());
            intent.putExtra("Avtivity", "ERROR");
            BaseChapterListAdapter.getActivity(adapter).startActivity(intent);
            BaseChapterListAdapter.getPopup(adapter).dismiss();
        } else {
            adapter.launchBaseTest();
            BaseChapterListAdapter.getPopup(adapter).dismiss();
        }
    }
}
