/*
 * Passes a fetched video's ID, play auth and cover URL to the player activity's showVideoInfo,
 * along with the index given at construction as text. A null bean is skipped, but a bean whose
 * data or video meta is null throws inside accept.
 */
package app.ui.callback2;

import com.norvetec.baodian.entity.VideoPlayerBean;

import io.reactivex.functions.Consumer;

public  class VideoPlayerConsumer implements Consumer<VideoPlayerBean> {
    public final VideoPlaybackPresenter host;
    public final int index;
    public VideoPlayerConsumer(VideoPlaybackPresenter host,int index){
        this.host=host;
        this.index=index;
    }
    @Override
    public void accept(VideoPlayerBean videoPlayerBean) throws Exception {
        if (videoPlayerBean!=null) {

            VideoPlaybackPresenter.getPlayerActivity(host).showVideoInfo(videoPlayerBean.getData().getVideoMeta().getVideoId(),
                    videoPlayerBean.getData().getPlayAuth(),
                    videoPlayerBean.getData().getVideoMeta().getCoverURL(),
                    index + "");
        }
    }
}
