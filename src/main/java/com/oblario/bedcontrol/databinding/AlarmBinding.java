/*
 * Abstract data binding for R.layout.alarm that holds one bindable AlarmFragment and exposes no
 * view fields. Every inflate and bind overload passes R.layout.alarm to
 * ViewDataBinding.inflateInternal or bind, and defaults the component to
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
import com.oblario.bedcontrol.ui.alarm.AlarmFragment;

public abstract class AlarmBinding extends ViewDataBinding {

  /**
   * The fragment that supplies the inflatable content; it is null until setBinding is called, and
   * getBinding returns it as is.
   */
  @Bindable
  protected AlarmFragment mBinding;

  protected AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment and request a rebind.
   */
  public abstract void setBinding(@Nullable AlarmFragment binding);

  @Nullable
  public AlarmFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root view was inflated from the alarm layout, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AlarmBinding>inflateInternal(inflater, R.layout.alarm, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AlarmBinding>inflateInternal(inflater, R.layout.alarm, null, false, component);
  }

  public static AlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated alarm view; the cast assumes the view came from that layout.
    return (AlarmBinding)bind(component, view, R.layout.alarm);
  }
}
