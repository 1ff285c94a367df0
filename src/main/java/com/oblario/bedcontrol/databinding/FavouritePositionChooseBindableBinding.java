/*
 * Declares the typed handle for the favourite_position_choose_bindable layout. It exposes the
 * arrow and icon image views and the FavouritePositionItemBindable item whose values fill the row.
 * Static inflate overloads create the layout with or without a parent, and bind overloads attach
 * to a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable;

public abstract class FavouritePositionChooseBindableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  /**
   * The item last given to setBinding, which the subclass reads when it rebinds; it is null until
   * set.
   */
  @Bindable
  protected FavouritePositionItemBindable mBinding;

  protected FavouritePositionChooseBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.icon = icon;
  }

  /**
   * Implementations store the item, flag it as dirty and schedule a rebind.
   */
  public abstract void setBinding(@Nullable FavouritePositionItemBindable binding);

  @Nullable
  public FavouritePositionItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavouritePositionChooseBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionChooseBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouritePositionChooseBindableBinding>inflateInternal(inflater, R.layout.favourite_position_choose_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritePositionChooseBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionChooseBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root view.
    return ViewDataBinding.<FavouritePositionChooseBindableBinding>inflateInternal(inflater, R.layout.favourite_position_choose_bindable, null, false, component);
  }

  public static FavouritePositionChooseBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritePositionChooseBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on the root view of this layout, because ViewDataBinding.bind looks up the
    // binding by that layout id.
    return (FavouritePositionChooseBindableBinding)bind(component, view, R.layout.favourite_position_choose_bindable);
  }
}
