/*
 * Describes the favourite_positions layout as a binding that holds one bindable
 * FavouritePositionsInflatable in mBinding. The static factories either inflate that layout or
 * attach to a view already inflated from it, and each hands back the same abstract type. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable;

public abstract class FavouritePositionsBinding extends ViewDataBinding {
  @Bindable
  protected FavouritePositionsInflatable mBinding;

  protected FavouritePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind, so views update on the
   * next pass rather than at once.
   */
  public abstract void setBinding(@Nullable FavouritePositionsInflatable binding);

  @Nullable
  public FavouritePositionsInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavouritePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.favourite_positions with root as parent; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<FavouritePositionsBinding>inflateInternal(inflater, R.layout.favourite_positions, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritePositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<FavouritePositionsBinding>inflateInternal(inflater, R.layout.favourite_positions, null, false, component);
  }

  public static FavouritePositionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritePositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from favourite_positions.
    return (FavouritePositionsBinding)bind(component, view, R.layout.favourite_positions);
  }
}
