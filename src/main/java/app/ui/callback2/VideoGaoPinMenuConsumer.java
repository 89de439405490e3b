/*
 * Passes each emitted list of GaoPin menus unchanged to the video menu presenter's setGaoPinMenus,
 * with no filtering or copying in between.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoGaoPinMenus;

import io.reactivex.functions.Consumer;

import java.util.List;

public class VideoGaoPinMenuConsumer implements Consumer<List<VideoGaoPinMenus.Menus>> {
    public final VideoMenuListPresenter presenter;

    public VideoGaoPinMenuConsumer(VideoMenuListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<VideoGaoPinMenus.Menus> list) throws Exception {
        presenter.setGaoPinMenus(list);
    }
}
