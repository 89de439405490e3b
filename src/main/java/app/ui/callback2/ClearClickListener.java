/*
 * On click, clears the text of the view returned by initNetworkMonitor() on the search activity,
 * makes that view unclickable, and hides the view returned by checkNetworkState().
 */
package app.ui.callback2;

import android.view.View;

/**
 * 清除点击事件触发监听
 */
public class ClearClickListener implements View.OnClickListener{
    public final SearchTextWatcher owner;

    public ClearClickListener(SearchTextWatcher presenter) {
        this.owner=presenter;
    }

    @Override
    public void onClick(View v) {
        SearchPresenter.getActivity(owner.presenter).initNetworkMonitor().setClickable(false);
        SearchPresenter.getActivity(owner.presenter).initNetworkMonitor().setText("");
        SearchPresenter.getActivity(owner.presenter).checkNetworkState().setVisibility(View.GONE);

    }
}
