/*
 * Abstract base for the automatic-drive screen binding. It exposes the four bound views as public
 * final fields, holds the AutomaticDriveFragment variable, and offers static inflate and bind
 * entry points that all resolve to layout automatic_drive. The overloads without a component fill
 * in DataBindingUtil's default component, and a concrete subclass implements setBinding and the
 * rebind logic.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment;
import com.oblario.bedcontrol.ui.views.UntouchableSwitch;

public abstract class AutomaticDriveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView text;

  @NonNull
  public final UntouchableSwitch toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written only by the subclass's setBinding, which also flags a rebind; getBinding returns it
   * as-is, and it is null until first set.
   */
  @Bindable
  protected AutomaticDriveFragment mBinding;

  protected AutomaticDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, TextView text, UntouchableSwitch toggle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.text = text;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable AutomaticDriveFragment binding);

  @Nullable
  public AutomaticDriveFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static AutomaticDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload and the deprecated one share one
    // inflateInternal path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutomaticDriveBinding>inflateInternal(inflater, R.layout.automatic_drive, root, attachToRoot, component);
  }

  @NonNull
  public static AutomaticDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutomaticDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AutomaticDriveBinding>inflateInternal(inflater, R.layout.automatic_drive, null, false, component);
  }

  public static AutomaticDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutomaticDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from the
    // automatic_drive layout.
    return (AutomaticDriveBinding)bind(component, view, R.layout.automatic_drive);
  }
}
