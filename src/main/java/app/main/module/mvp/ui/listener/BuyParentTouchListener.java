/*
 * Consumes every touch on the view it is set on, whatever the event type.
 */
package app.main.module.mvp.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;

/**
 * 购买面板盖在价格列表上时，吃掉面板上的触摸，不让它落到下面的列表。
 */
public class BuyParentTouchListener implements View.OnTouchListener {
    public final UserBuyActivity activity;

    public BuyParentTouchListener(UserBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event handled, so no other touch handling gets it.
        return true;
    }
}
