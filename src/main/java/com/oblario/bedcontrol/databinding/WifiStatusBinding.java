/*
 * Abstract base binding for the wifi_status layout. It exposes the bed icon, button, status text,
 * toolbar and Wi-Fi icon views, and holds a WifiStatusFragment as its bindable variable. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.wifi_status; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment;

public abstract class WifiStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bedIcon;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Assigned only through the subclass's setBinding; getBinding returns whatever was last stored,
   * or null.
   */
  @Bindable
  protected WifiStatusFragment mBinding;

  protected WifiStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bedIcon, MaterialButton button, TextView statusText, MaterialToolbar toolbar,
      ImageView wifiIcon) {
    // The base class receives the root and local field count first; the views are then fixed for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedIcon = bedIcon;
    this.button = button;
    this.statusText = statusText;
    this.toolbar = toolbar;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Implementations decide which views are refreshed when the fragment changes.
   */
  public abstract void setBinding(@Nullable WifiStatusFragment binding);

  @Nullable
  public WifiStatusFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only provides layout parameters.
    return ViewDataBinding.<WifiStatusBinding>inflateInternal(inflater, R.layout.wifi_status, root, attachToRoot, component);
  }

  @NonNull
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WifiStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the root view.
    return ViewDataBinding.<WifiStatusBinding>inflateInternal(inflater, R.layout.wifi_status, null, false, component);
  }

  public static WifiStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WifiStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the wifi_status layout.
    return (WifiStatusBinding)bind(component, view, R.layout.wifi_status);
  }
}
