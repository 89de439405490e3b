/*
 * Handles clicks inside a discussion item of ChapterFragment's talk list. Tapping the item body
 * opens the discussion dialog for that note, with a NoteActionListener bound to the same position
 * for delete and reply. Tapping the like area first toggles the like in the adapter and then sends
 * the like for that item through the answer model.
 */
package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

public class TalkItemClickListener implements OnItemClickListener {
    public final ChapterFragment owner;

    public TalkItemClickListener(ChapterFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            default:
                break;
            case R.id.item_talk_ly:
                QuestionDiscussInfoBean note = ChapterFragment.getTalkListAdapter(owner).getItem(position);
                // getItem may return null for the position, and in that case no dialog opens.
                if (note != null) {
                    ChapterFragment.getAnswerSubmitter(owner).showDiscussDialog(ChapterFragment.getActivity(owner), ChapterFragment.getAnswerModel(owner), note, ChapterFragment.getPagerBean(owner), new NoteActionListener(this, position));
                }
                break;
            case R.id.zan_layout:
                // The toggle runs before the lookup, so the adapter's state changes even when the
                // item then comes back null and no request is sent.
                ChapterFragment.getTalkListAdapter(owner).toggleZan(position);
                if (ChapterFragment.getTalkListAdapter(owner).getItem(position) != null) {
                    ChapterFragment.getAnswerModel(owner).likeDiscuss(ChapterFragment.getTalkListAdapter(owner).getItem(position));
                }
                break;
        }
    }
}
