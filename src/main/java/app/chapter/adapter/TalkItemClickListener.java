/*
 * Passes a click on a talk list row to the adapter's item listener with the fixed row position.
 * When the adapter has no listener, nothing happens.
 */
package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkListAdapter;

public class TalkItemClickListener implements View.OnClickListener {
    public final QuestionTalkListAdapter adapter;
    public final int position;
    public TalkItemClickListener(QuestionTalkListAdapter adapter, int position) { this.adapter = adapter; this.position = position; }
    @Override public void onClick(View v) { if (QuestionTalkListAdapter.getListener(adapter) != null) { QuestionTalkListAdapter.getListener(adapter).onItemClick(v, position); } }
}
