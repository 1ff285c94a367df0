/*
 * Describes the generic_error layout as a binding exposing its button, description, headline and
 * image views, with one bindable GenericErrorInflatable in mBinding. GenericErrorBindingImpl reads
 * texts, an icon and a click handler from that object. Static inflate and bind factories create or
 * attach the binding, and the overloads without a component use DataBindingUtil's default
 * component.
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
import com.oblario.bedcontrol.ui.GenericErrorInflatable;

public abstract class GenericErrorBinding extends ViewDataBinding {
  /**
   * These four views are final and set once in the constructor, in the order the subclass passes
   * them from its mapped array.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  /**
   * Null until setBinding runs; the implementation treats null as empty text, no icon and no
   * button listener.
   */
  @Bindable
  protected GenericErrorInflatable mBinding;

  protected GenericErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView description, TextView headline, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.headline = headline;
    this.image = image;
  }

  /**
   * Implemented to store the value and schedule a rebind.
   */
  public abstract void setBinding(@Nullable GenericErrorInflatable binding);

  @Nullable
  public GenericErrorInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.generic_error into root; attachToRoot decides whether it is added to root.
    return ViewDataBinding.<GenericErrorBinding>inflateInternal(inflater, R.layout.generic_error, root, attachToRoot, component);
  }

  @NonNull
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the root.
    return ViewDataBinding.<GenericErrorBinding>inflateInternal(inflater, R.layout.generic_error, null, false, component);
  }

  public static GenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from generic_error.
    return (GenericErrorBinding)bind(component, view, R.layout.generic_error);
  }
}
