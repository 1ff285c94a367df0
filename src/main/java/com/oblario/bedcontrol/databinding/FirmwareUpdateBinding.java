/*
 * Describes the firmware_update layout as a binding whose root view is a GenericLoadingView,
 * exposed as loadingView, with one bindable FirmwareUpdateFragment held in mBinding. Static
 * inflate and bind factories create or attach the binding. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.oblario.bedcontrol.ui.onboarding.firmwareupdate.FirmwareUpdateFragment;

public abstract class FirmwareUpdateBinding extends ViewDataBinding {
  /**
   * Root view of the layout, assigned once in the constructor and never null.
   */
  @NonNull
  public final GenericLoadingView loadingView;

  @Bindable
  protected FirmwareUpdateFragment mBinding;

  protected FirmwareUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view that the subclass takes from the mapped bindings array.
    this.loadingView = loadingView;
  }

  /**
   * Implemented in FirmwareUpdateBindingImpl.
   */
  public abstract void setBinding(@Nullable FirmwareUpdateFragment binding);

  @Nullable
  public FirmwareUpdateFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.firmware_update into root; attachToRoot decides whether the view is added
    // to root.
    return ViewDataBinding.<FirmwareUpdateBinding>inflateInternal(inflater, R.layout.firmware_update, root, attachToRoot, component);
  }

  @NonNull
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must place the root view.
    return ViewDataBinding.<FirmwareUpdateBinding>inflateInternal(inflater, R.layout.firmware_update, null, false, component);
  }

  public static FirmwareUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirmwareUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from firmware_update.
    return (FirmwareUpdateBinding)bind(component, view, R.layout.firmware_update);
  }
}
