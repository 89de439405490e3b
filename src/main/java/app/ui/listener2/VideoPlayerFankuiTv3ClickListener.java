/*
 * Debounced handler for the FankuiTv3 control on the video player screen. It passes the tapped
 * view to the activity's shared onViewClicked.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerFankuiTv3ClickListener extends DebouncingOnClickListener {
    public final VideoPlayerActivity_ViewBinding binding;
    public final VideoPlayerActivity activity;

    public VideoPlayerFankuiTv3ClickListener(VideoPlayerActivity_ViewBinding binding, VideoPlayerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs once per tap that ButterKnife accepts, and forwards the view unchanged, so the
        // activity can match it against its own controls.
        activity.onViewClicked(view);
    }
}
