/*
 * Exposes the connecting_onboarding layout's single view reference, a GenericLoadingView, along
 * with a bindable reference to the connection-flow fragment. The inflate overloads build the
 * layout, and the bind overloads wrap a view already inflated from it. The short overloads supply
 * the library's default component, and the concrete subclass decides what setBinding writes into
 * the view.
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
import com.oblario.bedcontrol.ui.onboarding.connection.ConnectionFlowFragment;

public abstract class ConnectingOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final GenericLoadingView loadingView;

  /**
   * Fragment acting as the layout's data source. It is null until setBinding runs.
   */
  @Bindable
  protected ConnectionFlowFragment mBinding;

  /**
   * Only the loading view is mapped here, and the subclass passes it already cast.
   */
  protected ConnectingOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setBinding(@Nullable ConnectionFlowFragment binding);

  @Nullable
  public ConnectionFlowFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the overload below, and both name
    // R.layout.connecting_onboarding.
    return ViewDataBinding.<ConnectingOnboardingBinding>inflateInternal(inflater, R.layout.connecting_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectingOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectingOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectingOnboardingBinding>inflateInternal(inflater, R.layout.connecting_onboarding, null, false, component);
  }

  public static ConnectingOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectingOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from connecting_onboarding.
    return (ConnectingOnboardingBinding)bind(component, view, R.layout.connecting_onboarding);
  }
}
