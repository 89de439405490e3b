/*
 * Receives a VideoMingShiListBean and wraps its data as one play-list group named after the video,
 * which it appends to the presenter's play list. It then sets state 1 on the item at the
 * presenter's current position, builds a fresh VideoExpandableAdapter2 over the whole play list,
 * installs it on the play-list view and expands group 0.
 */
package app.ui.callback2;

import app.video.adapter.VideoExpandableAdapter2;

import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;

import io.reactivex.functions.Consumer;

public class VideoListConsumer implements Consumer<VideoMingShiListBean> {
    public final VideoPlaybackPresenter fragment;
    public final String videoName;

    public VideoListConsumer(VideoPlaybackPresenter fragment, String videoName) {
        this.fragment = fragment;
        this.videoName = videoName;
    }

    @Override
    public void accept(VideoMingShiListBean dataBeans) throws Exception {
        VideoPlayListBean playListBean = new VideoPlayListBean(videoName);
        playListBean.setParentID(1);
        playListBean.setName(videoName);
        playListBean.setChildYMLJPItems(dataBeans.getData());
        VideoPlaybackPresenter.getPlayList(fragment).add(playListBean);
        // Indexes group 0, which is the group just added only when the play list was empty before
        // the add; the presenter's position must lie within that group's children.
        VideoPlaybackPresenter.getPlayList(fragment).get(0).getChildYMLJPItems().get(VideoPlaybackPresenter.getPosition(fragment)).setState(1);
        VideoPlaybackPresenter.setAdapter(fragment, new VideoExpandableAdapter2(fragment, VideoPlaybackPresenter.getPlayerActivity(fragment), VideoPlaybackPresenter.getPlayList(fragment), 0, 4, 0));
        VideoPlaybackPresenter.getPlaylistView(fragment).setAdapter(VideoPlaybackPresenter.getAdapter(fragment));
        // Expanding group 0 right after the adapter is installed makes its children visible
        // without a tap.
        VideoPlaybackPresenter.getPlaylistView(fragment).expandGroup(0);//设置章节展开
    }
}
