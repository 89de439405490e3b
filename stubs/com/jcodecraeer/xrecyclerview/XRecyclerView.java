// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its LoadingListener for more when scrolled to its end, and for a
 * refresh when pulled down at its top.
 */
public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private float mDownY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * Ends a refresh or a load. This stand-in draws no refresh header or footer, so there is
     * nothing to hide.
     */
    public void refreshComplete() {
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadingListener != null && !canScrollVertically(1)
                && canScrollVertically(-1)) {
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && mLoadingListener != null
                && !canScrollVertically(-1) && e.getY() - mDownY > getHeight() / 4f) {
            mLoadingListener.onRefresh();
        }
        return super.onTouchEvent(e);
    }
}
