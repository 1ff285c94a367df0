/*
 * Abstract binding for the mattress_type_item layout. It exposes the card view with id icon as a
 * public field and holds a bindable MattressTypeItemBindable variable, which the concrete subclass
 * stores through setBinding. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.mattress_type_item, and uses
 * DataBindingUtil's default component when the caller passes none.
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

import com.google.android.material.card.MaterialCardView;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeItemBindable;

public abstract class MattressTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView icon;

  /**
   * Written by the subclass's setBinding and returned by getBinding; it stays null until a
   * variable is set.
   */
  @Bindable
  protected MattressTypeItemBindable mBinding;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding can
   * register listeners on; the card view comes from the subclass's mapped view array.
   */
  protected MattressTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setBinding(@Nullable MattressTypeItemBindable binding);

  @Nullable
  public MattressTypeItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MattressTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so both paths share
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mattress_type_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MattressTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with a null root the layout
    // parameters are not resolved against a parent, as LayoutInflater does.
    return ViewDataBinding.<MattressTypeItemBinding>inflateInternal(inflater, R.layout.mattress_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static MattressTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mattress_type_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MattressTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the result has no parent.
    return ViewDataBinding.<MattressTypeItemBinding>inflateInternal(inflater, R.layout.mattress_type_item, null, false, component);
  }

  public static MattressTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MattressTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // mattress_type_item.
    return (MattressTypeItemBinding)bind(component, view, R.layout.mattress_type_item);
  }
}
