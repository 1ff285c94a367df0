/*
 * Base binding for the registration layout, whose exposed view is a GenericLoadingView and whose
 * variable is a RegistrationFragment. The static overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The overloads that take one use inflateInternal or bind
 * with R.layout.registration. The subclass implements setBinding.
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingView;
import com.oblario.bedcontrol.ui.onboarding.registration.RegistrationFragment;

public abstract class RegistrationBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, mapped to slot 0 by the subclass.
   */
  @NonNull
  public final GenericLoadingView loadingView;

  /**
   * Written by the subclass's setBinding and read back through getBinding.
   */
  @Bindable
  protected RegistrationFragment mBinding;

  protected RegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setBinding(@Nullable RegistrationFragment binding);

  @Nullable
  public RegistrationFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached.
    return ViewDataBinding.<RegistrationBinding>inflateInternal(inflater, R.layout.registration, null, false, component);
  }

  public static RegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the registration layout.
    return (RegistrationBinding)bind(component, view, R.layout.registration);
  }
}
