/*
 * Holds the agreement page's views as typed final fields and offers factory methods that either
 * inflate activity_agreement or attach to a view already inflated from it. Every factory ends in
 * the data-binding library, which creates the concrete subclass registered for that layout. The
 * layout declares no bindable variables, so an instance carries only view references and no data
 * to rebind.
 */
package com.norvetec.baodian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetec.baodian.R;

/**
 * Binding for the activity_agreement layout: the candidate-information / agreement page.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView agreementIvBack;

  @NonNull
  public final EditText agreementEtName;

  @NonNull
  public final EditText agreementEtId;

  @NonNull
  public final CheckBox agreementCbSelector;

  @NonNull
  public final TextView agreementTvLook;

  @NonNull
  public final TextView agreementTvContent;

  @NonNull
  public final Button agreementBtnSubmit;

  @NonNull
  public final TextView agreementTvQq;

  /**
   * Receives views already located in the inflated tree by the subclass. The fields are final, so
   * the references stay fixed for the binding's lifetime.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agreementIvBack, EditText agreementEtName, EditText agreementEtId, CheckBox agreementCbSelector, TextView agreementTvLook, TextView agreementTvContent, Button agreementBtnSubmit, TextView agreementTvQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementIvBack = agreementIvBack;
    this.agreementEtName = agreementEtName;
    this.agreementEtId = agreementEtId;
    this.agreementCbSelector = agreementCbSelector;
    this.agreementTvLook = agreementTvLook;
    this.agreementTvContent = agreementTvContent;
    this.agreementBtnSubmit = agreementBtnSubmit;
    this.agreementTvQq = agreementTvQq;
  }

  /**
   * Uses the app-wide default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the tree is returned unattached.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_agreement.
   */
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view. The cast relies on the
    // layout id matching this class.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
