/*
 * Base binding for the privacy_policy layout: it holds the toolbar view and the
 * PrivacyPolicyDialog variable. Its static inflate and bind methods produce a binding for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * overloads that take one, which call inflateInternal or bind with R.layout.privacy_policy.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog;

public abstract class PrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setBinding, which also schedules a rebind, and read back through
   * getBinding.
   */
  @Bindable
  protected PrivacyPolicyDialog mBinding;

  protected PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable PrivacyPolicyDialog binding);

  @Nullable
  public PrivacyPolicyDialog getBinding() {
    return mBinding;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyPolicyBinding>inflateInternal(inflater, R.layout.privacy_policy, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast assumes the view came from the privacy_policy layout.
   */
  public static PrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyPolicyBinding)bind(component, view, R.layout.privacy_policy);
  }
}
