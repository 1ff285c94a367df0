/*
 * Base type for the bed connection screen binding. It holds the five views with ids in the
 * bed_connection layout and the fragment bound as variable 1. It also offers static inflate and
 * bind factories, and each one ends in inflateInternal or bind with R.layout.bed_connection. Those
 * calls return the concrete subclass, which implements the abstract setBinding.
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
import com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment;

public abstract class BedConnectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView bedNames;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected BedConnectionFragment mBinding;

  protected BedConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bedNames, MaterialButton button, ImageView image, TextView label,
      MaterialToolbar toolbar) {
    // _localFieldCount is the number of observables the subclass tracks, and it is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bedNames = bedNames;
    this.button = button;
    this.image = image;
    this.label = label;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable BedConnectionFragment binding);

  @Nullable
  public BedConnectionFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static BedConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and with attachToRoot true the inflated view is also added
    // to root.
    return ViewDataBinding.<BedConnectionBinding>inflateInternal(inflater, R.layout.bed_connection, root, attachToRoot, component);
  }

  @NonNull
  public static BedConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BedConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and gets no layout params from a container.
    return ViewDataBinding.<BedConnectionBinding>inflateInternal(inflater, R.layout.bed_connection, null, false, component);
  }

  public static BedConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BedConnectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated bed_connection layout for the cast to the binding
    // type to hold.
    return (BedConnectionBinding)bind(component, view, R.layout.bed_connection);
  }
}
