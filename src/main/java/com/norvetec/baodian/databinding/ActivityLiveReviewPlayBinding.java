/*
 * Holds the live-replay player screen's views as typed fields. These are the video player view,
 * the header with back, share, play and fullscreen buttons, a slide pager with previous and next
 * buttons, and the video list. It also declares one bindable variable, uiBean: the getter lives
 * here and the setter is left to the generated subclass. Factory methods inflate
 * activity_live_review_play or attach to an existing view through the data-binding library.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvetec.baodian.R;
import com.norvetec.baodian.alivideo.AliyunVodPlayerView;
import com.norvetec.baodian.entity.LiveReviewPlayUiBean;

/**
 * Binding for the activity_live_review_play layout: the live replay player: header, player, slide pager and video list.
 */
public abstract class ActivityLiveReviewPlayBinding extends ViewDataBinding {
  /**
   * A custom player view from the app's own package, bound like any other view.
   */
  @NonNull
  public final AliyunVodPlayerView aliVideo;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final RelativeLayout headerLy;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView pptNextButton;

  /**
   * This is the older ViewPager, not ViewPager2. Its paging is presumably driven by the previous
   * and next buttons and by swiping.
   */
  @NonNull
  public final ViewPager pptPager;

  @NonNull
  public final ImageView pptPrevButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final RecyclerView videoList;

  @Bindable
  protected LiveReviewPlayUiBean mUiBean;

  /**
   * Receives the ten views already located in the inflated tree, plus the count of observed local
   * fields that the subclass supplies.
   */
  protected ActivityLiveReviewPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, AliyunVodPlayerView aliVideo, ImageView backButton, ImageView fullscreenButton, RelativeLayout headerLy, ImageView playButton, ImageView pptNextButton, ViewPager pptPager, ImageView pptPrevButton, ImageView shareButton, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliVideo = aliVideo;
    this.backButton = backButton;
    this.fullscreenButton = fullscreenButton;
    this.headerLy = headerLy;
    this.playButton = playButton;
    this.pptNextButton = pptNextButton;
    this.pptPager = pptPager;
    this.pptPrevButton = pptPrevButton;
    this.shareButton = shareButton;
    this.videoList = videoList;
  }

  /**
   * The implementation stores the bean and schedules a rebind that applies its values to the
   * layout's expressions.
   */
  public abstract void setUiBean(@Nullable LiveReviewPlayUiBean uiBean);

  @Nullable
  public LiveReviewPlayUiBean getUiBean() {
    // Returns null until a uiBean has been set.
    return mUiBean;
  }

  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<ActivityLiveReviewPlayBinding>inflateInternal(inflater, R.layout.activity_live_review_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReviewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityLiveReviewPlayBinding>inflateInternal(inflater, R.layout.activity_live_review_play, null, false, component);
  }

  public static ActivityLiveReviewPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReviewPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from activity_live_review_play, or the lookup
    // will not yield this type.
    return (ActivityLiveReviewPlayBinding)bind(component, view, R.layout.activity_live_review_play);
  }
}
