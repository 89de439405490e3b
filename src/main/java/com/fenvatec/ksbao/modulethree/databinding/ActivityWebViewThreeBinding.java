/*
 * Declares the typed view references of the web page layout and the static methods that inflate or
 * bind it; the concrete subclass fills the six final fields from the inflated view tree. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component. Every path therefore ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id.
 */
package com.fenvatec.ksbao.modulethree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvatec.ksbao.modulethree.R;

/**
 * Binding for the activity_web_view_three layout: the web page screen: title bar, web view and a loading sign.
 */
public abstract class ActivityWebViewThreeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar clinicalcaseWaitloading;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes views taken from its bindings array. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected ActivityWebViewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar clinicalcaseWaitloading, LinearLayout container, TextView title, ConstraintLayout titleContainer, TextView titleLeft, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clinicalcaseWaitloading = clinicalcaseWaitloading;
    this.container = container;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleLeft = titleLeft;
    this.webView = webView;
  }

  /**
   * root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
   * the inflated views.
   */
  @NonNull
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewThreeBinding>inflateInternal(inflater, R.layout.activity_web_view_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a
   * container or set it as content.
   */
  @NonNull
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewThreeBinding>inflateInternal(inflater, R.layout.activity_web_view_three, null, false, component);
  }

  /**
   * For a view already inflated from this layout. bind goes through the mapper's getDataBinder,
   * which throws if the root's tag is missing or belongs to a different layout.
   */
  public static ActivityWebViewThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the module mapper returns ActivityWebViewThreeBindingImpl for this
    // layout id.
    return (ActivityWebViewThreeBinding)bind(component, view, R.layout.activity_web_view_three);
  }
}
