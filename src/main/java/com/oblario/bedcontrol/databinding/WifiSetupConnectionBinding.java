/*
 * Abstract base binding for the wifi_setup_connection layout. It exposes the layout's
 * GenericLoadingView and holds a WifiSetupConnectionFragment as its bindable variable. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.wifi_setup_connection, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.oblario.bedcontrol.ui.onboarding.wifisetup.connection.WifiSetupConnectionFragment;

public abstract class WifiSetupConnectionBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingView loadingView;

  /**
   * Set only through the subclass's setBinding; getBinding returns it as stored.
   */
  @Bindable
  protected WifiSetupConnectionFragment mBinding;

  protected WifiSetupConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  /**
   * The subclass decides whether setting the variable also marks the views for rebinding.
   */
  public abstract void setBinding(@Nullable WifiSetupConnectionFragment binding);

  @Nullable
  public WifiSetupConnectionFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static WifiSetupConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSetupConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<WifiSetupConnectionBinding>inflateInternal(inflater, R.layout.wifi_setup_connection, root, attachToRoot, component);
  }

  @NonNull
  public static WifiSetupConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiSetupConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<WifiSetupConnectionBinding>inflateInternal(inflater, R.layout.wifi_setup_connection, null, false, component);
  }

  public static WifiSetupConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiSetupConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from wifi_setup_connection.
    return (WifiSetupConnectionBinding)bind(component, view, R.layout.wifi_setup_connection);
  }
}
