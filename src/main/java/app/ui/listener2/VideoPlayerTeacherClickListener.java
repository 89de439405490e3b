/*
 * Forwards taps to VideoPlayerActivity.onViewClicked with the tapped view, through butterknife's
 * debouncing base, so a burst of taps arriving before that base re-enables clicks reaches the
 * activity only once.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity_ViewBinding;

public class VideoPlayerTeacherClickListener extends DebouncingOnClickListener {
  public final VideoPlayerActivity_ViewBinding binding;
  public final VideoPlayerActivity activity;

  public VideoPlayerTeacherClickListener(VideoPlayerActivity_ViewBinding binding, VideoPlayerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public  void doClick(View view) {
    activity.onViewClicked(view);
  }
}
