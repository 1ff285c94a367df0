/*
 * Declares the typed handle for the favourite_position_edit_bindable layout. It exposes the icon
 * card view and the FavouritePositionEditItemBindable item that the layout's expressions read.
 * Static inflate overloads build the layout with or without a parent, and bind overloads attach to
 * an already inflated root. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.oblario.bedcontrol.ui.favourites.FavouritePositionEditItemBindable;

public abstract class FavouritePositionEditBindableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView icon;

  /**
   * The item last passed to setBinding; getBinding returns it, or null until it is set.
   */
  @Bindable
  protected FavouritePositionEditItemBindable mBinding;

  protected FavouritePositionEditBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations store the item and schedule a rebind of the views.
   */
  public abstract void setBinding(@Nullable FavouritePositionEditItemBindable binding);

  @Nullable
  public FavouritePositionEditItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavouritePositionEditBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionEditBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouritePositionEditBindableBinding>inflateInternal(inflater, R.layout.favourite_position_edit_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritePositionEditBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionEditBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root view.
    return ViewDataBinding.<FavouritePositionEditBindableBinding>inflateInternal(inflater, R.layout.favourite_position_edit_bindable, null, false, component);
  }

  public static FavouritePositionEditBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritePositionEditBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed by its layout id.
    return (FavouritePositionEditBindableBinding)bind(component, view, R.layout.favourite_position_edit_bindable);
  }
}
