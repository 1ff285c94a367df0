/*
 * Abstract base binding for the wifi_setup_password_input layout. It exposes the connect button,
 * headline, password input layout and toolbar as final fields, and keeps a
 * WifiSetupPasswordInputFragment as its bindable variable. Each static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.wifi_setup_password_input; the
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment;

public abstract class WifiSetupPasswordInputBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextInputLayout passwordInput;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setBinding, which also schedules the rebind that pushes the
   * fragment's values into the views.
   */
  @Bindable
  protected WifiSetupPasswordInputFragment mBinding;

  protected WifiSetupPasswordInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton connectButton, TextView headline,
      TextInputLayout passwordInput, MaterialToolbar toolbar) {
    // Views are assigned only here, so the fields stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.headline = headline;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  /**
   * Implementations mark the views dirty so that headline, button and input text are refreshed.
   */
  public abstract void setBinding(@Nullable WifiSetupPasswordInputFragment binding);

  @Nullable
  public WifiSetupPasswordInputFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static WifiSetupPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSetupPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<WifiSetupPasswordInputBinding>inflateInternal(inflater, R.layout.wifi_setup_password_input, root, attachToRoot, component);
  }

  @NonNull
  public static WifiSetupPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSetupPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<WifiSetupPasswordInputBinding>inflateInternal(inflater, R.layout.wifi_setup_password_input, null, false, component);
  }

  public static WifiSetupPasswordInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiSetupPasswordInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from wifi_setup_password_input.
    return (WifiSetupPasswordInputBinding)bind(component, view, R.layout.wifi_setup_password_input);
  }
}
