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
       // A click first submits the answers. The clicked position is passed on to
       // ItemSubmitCallback.
       ChapterFragment.getAnswerSubmitter(presenter).submit(ChapterFragment.getActivity(presenter), new ItemSubmitCallback(this, position));
    }


}
