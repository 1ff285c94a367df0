/*
 * Abstract data binding for R.layout.alarm_cancel. It exposes the layout's button, description and
 * time TextViews and icon ImageView as final fields, and holds one bindable CancelAlarmInflatable.
 * The constructor receives those views from a concrete subclass. Each static inflate or bind
 * overload passes R.layout.alarm_cancel to ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable;

public abstract class AlarmCancelBinding extends ViewDataBinding {
  /**
   * Public view handles that callers can use directly, alongside the bindable variable.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  /**
   * The alarm-cancel content currently bound; it is null until setBinding runs, and getBinding
   * returns it unchanged.
   */
  @Bindable
  protected CancelAlarmInflatable mBinding;

  /**
   * The views arrive already looked up from the layout and are stored as given.
   */
  protected AlarmCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView description, ImageView icon, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.time = time;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setBinding(@Nullable CancelAlarmInflatable binding);

  @Nullable
  public CancelAlarmInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static AlarmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the alarm_cancel layout into a new binding, attaching it to root only if
    // attachToRoot is true.
    return ViewDataBinding.<AlarmCancelBinding>inflateInternal(inflater, R.layout.alarm_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view starts detached.
    return ViewDataBinding.<AlarmCancelBinding>inflateInternal(inflater, R.layout.alarm_cancel, null, false, component);
  }

  public static AlarmCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated alarm_cancel view; the cast assumes it came from that layout.
    return (AlarmCancelBinding)bind(component, view, R.layout.alarm_cancel);
  }
}
