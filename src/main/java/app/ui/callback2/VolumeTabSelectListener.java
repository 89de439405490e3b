/*
 * Reacts only to selecting the tab at position 2. It moves the pager to page 1, then runs the save
 * listener's click logic against the adapter.
 */
package app.ui.callback2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.norvetec.baodian.mvp.ui.adapter.VolumeAdapter;

/**
 * 点“分值”页签时先回到套卷页，按保存按钮的规则校验题数，合格才翻到分值页。
 */
public class VolumeTabSelectListener implements OnTabSelectListener {
    public final VolumePresenter presenter;
    public final VolumeAdapter adapter;

    public VolumeTabSelectListener(VolumePresenter presenter, VolumeAdapter adapter) {
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelect(int position) {
        if (position == 2) {
            VolumePresenter.getActivity(presenter).randomPager.setCurrentItem(1);
            // A new VolumeSaveListener is built on each selection and called with a null view, so
            // its onClick must not rely on the view.
            new VolumeSaveListener(presenter, adapter).onClick(null);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
