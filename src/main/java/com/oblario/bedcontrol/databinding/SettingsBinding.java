/*
 * Declares the view handles and the SettingsFragment variable for the settings layout, plus static
 * helpers that inflate R.layout.settings or attach to an existing view tree. Each helper returns
 * the layout's concrete binding. Subclasses keep the dirty state and implement setBinding, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.settings.SettingsFragment;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only through setBinding in a subclass; getBinding returns it, and it is null until a
   * fragment is set.
   */
  @Bindable
  protected SettingsFragment mBinding;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the three views arrive
   * already located by the subclass.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ConstraintLayout root, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable SettingsFragment Binding);

  @Nullable
  public SettingsFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.settings, null, false, component);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated R.layout.settings view tree and casts the result to this type.
    return (SettingsBinding)bind(component, view, R.layout.settings);
  }
}
