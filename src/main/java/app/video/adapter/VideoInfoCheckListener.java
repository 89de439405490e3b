/*
 * Mirrors a checkbox's checked state onto a VideoMissProblemMenuBean.VideoInfo item through
 * setChecked. The change is applied only when the button's tag, unboxed as an Integer, equals the
 * position given at construction, so an event from a button tagged for another position is
 * ignored.
 */
package app.video.adapter;

import android.widget.CompoundButton;

import com.norvetec.baodian.entity.VideoMissProblemMenuBean;

public class VideoInfoCheckListener implements CompoundButton.OnCheckedChangeListener {
    private VideoListAdapter2 adapter;
    private VideoMissProblemMenuBean.VideoInfo menus;
    private int position;

    public VideoInfoCheckListener(VideoListAdapter2 adapter, int position, VideoMissProblemMenuBean.VideoInfo videoInfo) {
        this.adapter = adapter;
        this.position = position;
        this.menus = videoInfo;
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
