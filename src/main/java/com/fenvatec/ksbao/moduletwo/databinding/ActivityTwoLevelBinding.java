/*
 * Typed handle for the activity_two_level layout. Alongside a bound CbaseBean variable, it carries
 * references to the included title bar, an image, a container, a list, tag and content texts, and
 * two further text views. The static factories resolve the layout id and build the concrete
 * subclass through the base class, and the short overloads supply the default binding component.
 * Setting the bean goes through the abstract setBean, whose implementation stores it in mBean and
 * schedules a rebind; getBean only reads that field.
 */
package com.fenvatec.ksbao.moduletwo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.ksbao.baselib.databinding.BindTitleBinding;
import com.fenvatec.ksbao.baselib.entity.CbaseBean;
import com.fenvatec.ksbao.moduletwo.R;

public abstract class ActivityTwoLevelBinding extends ViewDataBinding {
  @NonNull
  public final BindTitleBinding bindTitle;
  public final BindTitleBinding toolbar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView contentText;
  public final TextView videoInfoListTvElection;
  public final TextView videoInfoListTvDelete;

  @Bindable
  public CbaseBean mBean;

  public ActivityTwoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BindTitleBinding bindTitle, ImageView imageView,
      LinearLayout linearLayout, TextView tagText, TextView contentText,
      TextView videoInfoListTvElection, TextView videoInfoListTvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.bindTitle = bindTitle;
    this.toolbar = bindTitle;
    // Marks this binding as the container of the included title binding.
    setContainedBinding(this.bindTitle);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.tagText = tagText;
    this.contentText = contentText;
    this.videoInfoListTvElection = videoInfoListTvElection;
    this.videoInfoListTvDelete = videoInfoListTvDelete;
  }

  /**
   * Implemented by the generated subclass, which also hands the bean to the title include during
   * the next rebind.
   */
  public abstract void setBean(@Nullable CbaseBean bean);

  @Nullable
  public CbaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityTwoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityTwoLevelBinding>inflateInternal(inflater, R.layout.activity_two_level, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTwoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityTwoLevelBinding>inflateInternal(inflater, R.layout.activity_two_level, root, attachToRoot, _bindingComponent);
  }

  public static ActivityTwoLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTwoLevelBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from activity_two_level, because the lookup and the cast rely on that
    // layout id.
    return (ActivityTwoLevelBinding)bind(_bindingComponent, view, R.layout.activity_two_level);
  }
}
