/*
 * Handles the buttons inside the discussion dialog opened for one talk item, dispatching by view
 * ID to ChapterFragment. The delete button removes the talk at the captured position. The commit
 * button posts the entered text for that position with false as the flag. Any other ID does
 * nothing.
 */
package app.ui.callback2;

import android.view.View;

import app.ui.callback.StringCallbacks;

import com.norvetec.baodian.R;

public class NoteActionListener implements StringCallbacks.ViewStringCallback {

    public final TalkItemClickListener parent;
    public final int position;

    public NoteActionListener(TalkItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onStringClick(View view, String content) {
        switch (view.getId()) {
            default:
                break;
            case R.id.deleteTalk:
                ChapterFragment.deleteTalkFor(parent.owner, position);
                break;
            // 提交评论
            case R.id.userNoteCommit:
                ChapterFragment.postTalkFor(parent.owner, position, false, content);
                break;
        }
    }
}
