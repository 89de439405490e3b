/*
 * On each animation frame, copies the animator's scale and translation values into the
 * ZoomRecyclerView and asks it to redraw.
 */
package app.dialog;

import android.animation.ValueAnimator;

import com.norvetec.baodian.mvp.ui.views.ZoomRecyclerView;

public class ZoomAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ZoomRecyclerView recyclerView;

    public ZoomAnimatorUpdateListener(ZoomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must hold float values named scale, tranX and tranY; for a missing name
        // getAnimatedValue returns null and the cast to float throws.
        recyclerView.scaleFactor = (float) animation.getAnimatedValue("scale");
        ZoomRecyclerView.setTranslate(recyclerView, ((float) animation.getAnimatedValue("tranX")),
                ((float) animation.getAnimatedValue("tranY")));
        recyclerView.invalidate();
    }
}
