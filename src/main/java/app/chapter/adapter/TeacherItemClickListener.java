package app.chapter.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.MessageFeedBackAdapterTeacher;

public class TeacherItemClickListener implements View.OnClickListener {
    public final MessageFeedBackAdapterTeacher adapter;
    public final int position;
    public TeacherItemClickListener(MessageFeedBackAdapterTeacher adapter, int position) { this.adapter = adapter; this.position = position; }
    /**
     * Hands the clicked row's replies to the adapter's listener; a click is dropped while it has none.
     */
    @Override public void onClick(View v) { if (adapter.listener != null) { adapter.listener.onReplyListLoaded(adapter.rows.get(position).getReplyList()); } }
}
