/*
 * Passes debounced clicks on a SplashActivity view to the activity's onViewClicked. No view is
 * passed, so every click this listener handles takes the same path.
 */
package app.ui.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvetec.baodian.mvp.ui.activity.SplashActivity;
import com.norvetec.baodian.mvp.ui.activity.SplashActivity_ViewBinding;

public class SplashClickListener extends DebouncingOnClickListener {
  public final SplashActivity_ViewBinding binding;
  public final SplashActivity activity;

  public SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public  void doClick(View view) {
    activity.onViewClicked();
  }
}
