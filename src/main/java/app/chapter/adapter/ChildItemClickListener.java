/*
 * Handles a tap on a chapter entry held by a ChapterListAdapter. A locked chapter can send the
 * user to sharing instead. Otherwise it opens AnswerPageActivity with the chapter's IDs, counts
 * and mode, then closes the owner's popup.
 */
package app.chapter.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/*
 * 章节条目点击事件：未解锁时分享，否则进入答题页
 */

public class ChildItemClickListener implements View.OnClickListener {
    public final String resultCode;
    public final int position;
    public final ChapterListAdapter owner;

    public ChildItemClickListener(ChapterListAdapter owner, String resultCode, int position) {
        this.owner = owner;
        this.resultCode = resultCode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only a result code other than 200 can block the tap. When the chapter's lock is 2 and
        // its sharing type isn't 11, the share flow runs, the popup closes and no page opens. A
        // 200 code, any other lock value, or sharing type 11 all go on to the answer page.
        if (!resultCode.equals("200")) {
            if (owner.getChapters().get(position).getLock() == 2) {
                if (owner.getChapters().get(position).getSharingType() != 11) {
                    owner.shareBaseTest();
                    owner.getPopupWindow().dismiss();
                    return;
                }
            }
        }
        Intent intent = new Intent(owner.getActivity(), AnswerPageActivity.class);
        intent.putExtra("TitleName", "收藏()道");
        // In mode 0 the chapter's ID goes in as CtpId; in any other mode the material chapter ID
        // is used instead.
        if (owner.getMode() == 0) {
            intent.putExtra("CtpId", owner.getChapters().get(position).getID());
        } else {
            intent.putExtra("CtpId", owner.getChapters().get(position).getMaterialCptID());
        }
        intent.putExtra("currentNum", owner.getChapters().get(position).getTestErrorNum());
        intent.putExtra("type", owner.getMode());//0为章节，1为资料
        intent.putExtra("bookid", owner.getChapters().get(position).getBookID());//题本ID
        intent.putExtra("chapter", owner.getChapters().get(position).getChapterType());
        intent.putExtra("Avtivity", "FAVE");
        owner.getActivity().startActivity(intent);
        owner.getPopupWindow().dismiss();
    }
}
