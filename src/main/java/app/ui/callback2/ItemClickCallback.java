package app.ui.callback2;

import android.view.View;

import ui.listeners.OnItemClickListener;

public class ItemClickCallback implements OnItemClickListener {
    public final AnswerPagePresenter2 presenter;

    public ItemClickCallback(AnswerPagePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
       // A click first submits the answers. The clicked position is passed on to
       // ItemSubmitCallback.
       AnswerPagePresenter2.getAnswerSubmitter(presenter).submit(AnswerPagePresenter2.getActivity(presenter), new ItemSubmitCallback(this, position));
    }


}
