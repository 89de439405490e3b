/*
 * Mirrors a checkbox's checked state onto a VideoGaoPinMenus.Menus item through setChecked. The
 * change is applied only when the button's tag, unboxed as an Integer, equals the position given
 * at construction; any other tag leaves the item as it is.
 */
package app.video.adapter;

import android.widget.CompoundButton;

import com.norvetec.baodian.entity.VideoGaoPinMenus;

public class GaoPinMenuCheckListener implements CompoundButton.OnCheckedChangeListener {
    private VideoListAdapter2 adapter;
    private VideoGaoPinMenus.Menus menus;
    private int position;

    public GaoPinMenuCheckListener(VideoListAdapter2 adapter, int position, VideoGaoPinMenus.Menus menus) {
        this.adapter = adapter;
        this.position = position;
        this.menus = menus;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if ((Integer) buttonView.getTag() == position) {

            if (isChecked) {
                menus.setChecked(true);
            } else {
                menus.setChecked(false);
            }
        }
    }
}
