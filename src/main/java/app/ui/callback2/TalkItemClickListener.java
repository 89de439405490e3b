package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

/**
 * Handles taps inside a talk row. The row body opens the note dialog, and the like area toggles a
 * like.
 */
public class TalkItemClickListener implements OnItemClickListener {
    public final AnswerPagePresenter2 owner;

    public TalkItemClickListener(AnswerPagePresenter2 owner) {
        this.owner = owner;
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            default:
                break;
            case R.id.item_talk_ly:
                QuestionDiscussInfoBean note = AnswerPagePresenter2.getTalkListAdapter(owner).getItem(position);
                // No item at this position means no dialog opens.
                if (note != null) {
                    AnswerPagePresenter2.getAnswerSubmitter(owner).showTalkDialog(AnswerPagePresenter2.getActivity(owner), AnswerPagePresenter2.getAnswerModel(owner), note, AnswerPagePresenter2.getPagerBean(owner), new NoteActionListener(this, position));
                }
                break;
            case R.id.zan_layout:
                // The like state is toggled in the adapter before the request is sent. The request
                // goes out only if an item exists at that position.
                AnswerPagePresenter2.getTalkListAdapter(owner).toggleLike(position);
                if (AnswerPagePresenter2.getTalkListAdapter(owner).getItem(position) != null) {
                    AnswerPagePresenter2.getAnswerModel(owner).likeTalk(AnswerPagePresenter2.getTalkListAdapter(owner).getItem(position));
                }
                break;
        }
    }
}
