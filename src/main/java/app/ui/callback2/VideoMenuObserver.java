/*
 * Observes AbaseBean changes and writes each emitted bean's name into the title text view of the
 * presenter's activity.
 */
package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.presenter.OtherVideoMenuPresenter;

/**
 * 视频目录的菜单状态：标题显示目录名
 */
public class VideoMenuObserver implements Observer<AbaseBean> {
    public final OtherVideoMenuPresenter presenter;

    public VideoMenuObserver(OtherVideoMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(AbaseBean aBaseBean) {
        // The activity is looked up through the presenter on every change rather than held here.
        OtherVideoMenuPresenter.getActivity(presenter).titleTvContent.setText(aBaseBean.getName());
    }
}
