package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

public class ItemClickCallback implements OnItemClickListener {
    public final ChapterFragment presenter;

    public ItemClickCallback(ChapterFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
       // A click opens the discussion input. The clicked position is passed on to
       // ItemSubmitCallback.
       ChapterFragment.getAnswerSubmitter(presenter).showNoteDialog(ChapterFragment.getActivity(presenter), new ItemSubmitCallback(this, position));
    }


}
