/*
 * Declares the typed handle for the factory_reset layout. It holds public final references to the
 * button, headline, image and subtitle views, and the fragment variable that the layout's
 * expressions read. Static factories either inflate the layout or attach to a view already
 * inflated from it. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.factory_reset.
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
import com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment;

public abstract class FactoryResetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the fragment last passed to setBinding; the concrete subclass writes it, and getBinding
   * returns it, or null until it is first set.
   */
  @Bindable
  protected FactoryResetFragment mBinding;

  protected FactoryResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView headline, ImageView image, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headline = headline;
    this.image = image;
    this.subtitle = subtitle;
  }

  /**
   * Implementations store the fragment, mark the binding dirty and request a rebind so the views
   * pick up the fragment's values.
   */
  public abstract void setBinding(@Nullable FactoryResetFragment binding);

  @Nullable
  public FactoryResetFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FactoryResetBinding>inflateInternal(inflater, R.layout.factory_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FactoryResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the layout is inflated detached and its root
    // comes back without a parent.
    return ViewDataBinding.<FactoryResetBinding>inflateInternal(inflater, R.layout.factory_reset, null, false, component);
  }

  public static FactoryResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FactoryResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated factory_reset layout, because ViewDataBinding.bind
    // looks up the binding by this layout id.
    return (FactoryResetBinding)bind(component, view, R.layout.factory_reset);
  }
}
