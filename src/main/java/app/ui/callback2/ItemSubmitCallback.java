package app.ui.callback2;

import android.view.View;

import app.ui.callback.StringCallbacks;

/**
 * Posts the text written in the discussion input as a new topic of the page's question.
 */
public class ItemSubmitCallback implements StringCallbacks.ViewStringCallback {

    public final ItemClickCallback parent;
    public final int position;

    public ItemSubmitCallback(ItemClickCallback parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onStringClick(View view, String content) {
        ChapterFragment.postTalkFor(parent.presenter, position, true, content);
    }
}
