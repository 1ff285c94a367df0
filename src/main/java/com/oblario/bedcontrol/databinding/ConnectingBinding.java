/*
 * Exposes the views of the connecting layout (cancel button, toolbar, bed labels, two images and a
 * fragment container). It also holds a bindable reference to the connecting dialog that supplies
 * their texts and cancel handler. The inflate overloads create the views from that layout, and the
 * bind overloads wrap a view already inflated from it; both pass through the library's default
 * component. The concrete subclass implements setBinding.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.connecting.ConnectingDialog;

public abstract class ConnectingBinding extends ViewDataBinding {
  @NonNull
  public final Button connectionBtnCancel;

  @NonNull
  public final ImageView connectionIvConnection;

  @NonNull
  public final ImageView connectionIvTick;

  @NonNull
  public final MaterialToolbar connectionToolbar;

  @NonNull
  public final TextView connectionTvBed;

  @NonNull
  public final TextView connectionTvBedName;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Dialog acting as the data source. It is null until setBinding runs, and getBinding returns it
   * unchanged.
   */
  @Bindable
  protected ConnectingDialog mBinding;

  /**
   * Stores the already-cast views handed in by the subclass. The arguments are matched by
   * position, so their order must line up with the subclass's casts.
   */
  protected ConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button connectionBtnCancel, ImageView connectionIvConnection, ImageView connectionIvTick,
      MaterialToolbar connectionToolbar, TextView connectionTvBed, TextView connectionTvBedName,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionBtnCancel = connectionBtnCancel;
    this.connectionIvConnection = connectionIvConnection;
    this.connectionIvTick = connectionIvTick;
    this.connectionToolbar = connectionToolbar;
    this.connectionTvBed = connectionTvBed;
    this.connectionTvBedName = connectionTvBedName;
    this.container = container;
  }

  public abstract void setBinding(@Nullable ConnectingDialog binding);

  @Nullable
  public ConnectingDialog getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.connecting. attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<ConnectingBinding>inflateInternal(inflater, R.layout.connecting, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the inflated views get no parent layout parameters and are not
    // attached.
    return ViewDataBinding.<ConnectingBinding>inflateInternal(inflater, R.layout.connecting, null, false, component);
  }

  public static ConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the connecting layout.
    return (ConnectingBinding)bind(component, view, R.layout.connecting);
  }
}
