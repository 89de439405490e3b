/*
 * Single-method callback receiving the clicked view and an integer id.
 */
package app.mirinia;

import android.view.View;

/**
 * item点击事件回调
 */
public interface ItemClickCallback {

    void onItemClick(View view, int id);


}
