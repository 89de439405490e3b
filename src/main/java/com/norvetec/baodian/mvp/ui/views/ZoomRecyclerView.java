/*
 * Draws the whole list scaled and shifted by scaleFactor, tranX and tranY, which are applied in
 * dispatchDraw. Touches go to a pinch detector and a gesture detector only while enableScale is
 * true: pinching changes the scale around the fingers, dragging pans while zoomed in, and double
 * tap animates the three values. All changes to the translation pass through setTranslate, which
 * keeps it inside the zoomed content.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ZoomAnimatorListener;
import app.dialog.ZoomAnimatorUpdateListener;

/**
 * 可双指缩放的列表：缩放后可拖动，双击在原大小与两倍之间切换
 */
public class ZoomRecyclerView extends RecyclerView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * This is only read here, to ignore double taps; the animator's listeners are given this view.
     */
    public boolean isAnimating;
    public float scaleFactor = 1f;
    private float tranX;
    private float tranY;
    private boolean enableScale;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale is clamped to the range 1 to MAX_SCALE, so pinching can never shrink
                // the list below its natural size.
                float scale = Math.max(1f, Math.min(MAX_SCALE, scaleFactor * detector.getScaleFactor()));
                // 以两指中点为中心缩放
                float ratio = scale / scaleFactor;
                // The scale is stored before setTranslate because that method clamps against the
                // new scale. Example: tranX 0, scale from 1 to 2 and focusX 100 give ratio 2 and
                // tranX -100, so the content point under the fingers stays at x 100.
                scaleFactor = scale;
                setTranslate(ZoomRecyclerView.this, detector.getFocusX() - (detector.getFocusX() - tranX) * ratio,
                        detector.getFocusY() - (detector.getFocusY() - tranY) * ratio);
                invalidate();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At scale 1 the allowed range is only 0, so the drag is ignored; returning false
                // leaves the scroll to the list.
                if (scaleFactor > 1f) {
                    setTranslate(ZoomRecyclerView.this, tranX - distanceX, tranY - distanceY);
                    invalidate();
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isAnimating) {
                    float to = scaleFactor > 1f ? 1f : DOUBLE_TAP_SCALE;
                    // x - x * to keeps the tapped point still. Example: a tap at x 100 zooming to
                    // 2 gives toX -100, which lies inside the [width - 2 * width, 0] range that
                    // setTranslate allows.
                    float toX = to == 1f ? 0f : e.getX() - e.getX() * to;
                    float toY = to == 1f ? 0f : e.getY() - e.getY() * to;
                    ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat("scale", scaleFactor, to),
                            PropertyValuesHolder.ofFloat("tranX", tranX, toX),
                            PropertyValuesHolder.ofFloat("tranY", tranY, toY));
                    animator.addUpdateListener(new ZoomAnimatorUpdateListener(ZoomRecyclerView.this));
                    animator.addListener(new ZoomAnimatorListener(ZoomRecyclerView.this));
                    animator.start();
                }
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    /**
     * 平移量限制在放大后的内容不露出边缘的范围内
     */
    public static void setTranslate(ZoomRecyclerView view, float x, float y) {
        // At scale s the content is width * s wide, so a shift below width - width * s would show
        // empty space on the right. Example: width 400 at scale 2 allows tranX from -400 to 0.
        float minX = view.getWidth() - view.getWidth() * view.scaleFactor;
        float minY = view.getHeight() - view.getHeight() * view.scaleFactor;
        view.tranX = Math.max(minX, Math.min(0f, x));
        view.tranY = Math.max(minY, Math.min(0f, y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (enableScale) {
            // Both detectors see each event before super, and super still receives every event, so
            // the list keeps its own scrolling as well.
            scaleDetector.onTouchEvent(e);
            gestureDetector.onTouchEvent(e);
        }
        return super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Translating before scaling draws a child point p at tran + p * scale.
        canvas.translate(tranX, tranY);
        canvas.scale(scaleFactor, scaleFactor);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
