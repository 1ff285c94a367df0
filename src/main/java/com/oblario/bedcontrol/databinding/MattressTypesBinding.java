/*
 * Abstract binding for the mattress_types screen layout. It exposes the continue button, the
 * headline and subtitle text views and the toolbar as public fields, and it holds a bindable
 * MattressTypeInflatable variable that the concrete subclass stores through setBinding. Every
 * static inflate and bind helper ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.mattress_types, and uses DataBindingUtil's default component when the caller passes
 * none.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.configuration.mattresstype.MattressTypeInflatable;

public abstract class MattressTypesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Written by the subclass's setBinding and returned by getBinding; it stays null until a
   * variable is set.
   */
  @Bindable
  protected MattressTypeInflatable mBinding;

  /**
   * The subclass passes the views taken from its mapped array; _localFieldCount sizes the base
   * class's table of observable listeners.
   */
  protected MattressTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView headline, TextView subtitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headline = headline;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable MattressTypeInflatable binding);

  @Nullable
  public MattressTypeInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MattressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mattress_types, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MattressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root, when given, only
    // supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<MattressTypesBinding>inflateInternal(inflater, R.layout.mattress_types, root, attachToRoot, component);
  }

  @NonNull
  public static MattressTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mattress_types, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MattressTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<MattressTypesBinding>inflateInternal(inflater, R.layout.mattress_types, null, false, component);
  }

  public static MattressTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MattressTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from
    // mattress_types.
    return (MattressTypesBinding)bind(component, view, R.layout.mattress_types);
  }
}
