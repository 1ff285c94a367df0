/*
 * Declares the header row's name, address and dot views and its SettingsHeaderBindable variable,
 * with static helpers that inflate R.layout.settings_header or attach to an existing view tree.
 * Subclasses hold the dirty state and implement setBinding. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.settings.SettingsHeaderBindable;

public abstract class SettingsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView name;

  /**
   * Written only by setBinding in a subclass; getBinding returns it, and it is null until a
   * bindable is set.
   */
  @Bindable
  protected SettingsHeaderBindable mBinding;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the three views arrive
   * already located by the subclass.
   */
  protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView dot, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.dot = dot;
    this.name = name;
  }

  public abstract void setBinding(@Nullable SettingsHeaderBindable Binding);

  @Nullable
  public SettingsHeaderBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<SettingsHeaderBinding>inflateInternal(inflater, R.layout.settings_header, null, false, component);
  }

  @NonNull
  public static SettingsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated R.layout.settings_header view tree and casts the result to this
    // type.
    return (SettingsHeaderBinding)bind(component, view, R.layout.settings_header);
  }
}
