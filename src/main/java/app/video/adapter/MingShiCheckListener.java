/*
 * Mirrors a checkbox's checked state onto a VideoMingShiListBean.MingShiDataBean through
 * setChecked. The update happens only when the button's tag, unboxed as an Integer, equals the
 * position passed at construction, so a button tagged with another position leaves this bean
 * unchanged.
 */
package app.video.adapter;

import android.widget.CompoundButton;

import com.norvetec.baodian.entity.VideoMingShiListBean;

public class MingShiCheckListener implements CompoundButton.OnCheckedChangeListener {
    private VideoListAdapter2 adapter;
    private int position;
    private VideoMingShiListBean.MingShiDataBean mingShiBean;

    public MingShiCheckListener(VideoListAdapter2 adapter, int position, VideoMingShiListBean.MingShiDataBean mingShiBean) {
        this.adapter = adapter;
        this.position = position;
        this.mingShiBean = mingShiBean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if ((Integer) buttonView.getTag() == position) {
            if (isChecked) {
                mingShiBean.setChecked(true);
            } else {
                mingShiBean.setChecked(false);
            }
        }
    }
}
