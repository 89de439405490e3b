/*
 * Keeps ZoomRecyclerView.isAnimating in step with an animator's lifecycle: true from start, false
 * once it ends or is cancelled.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norvetec.baodian.mvp.ui.views.ZoomRecyclerView;

public class ZoomAnimatorListener extends AnimatorListenerAdapter {

    public final ZoomRecyclerView recyclerView;

    public ZoomAnimatorListener(ZoomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel too, so the flag is cleared here at
        // the first of the two calls.
        recyclerView.isAnimating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        recyclerView.isAnimating = false;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        recyclerView.isAnimating = true;

    }
}
