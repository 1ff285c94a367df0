/*
 * Declares the typed binding for the favourite_position_set_bindable layout. It exposes the
 * layout's icon card and holds the FavouritePositionItemBindable being shown, while a concrete
 * subclass implements setBinding and updates the views. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind for that layout, and they use DataBindingUtil's
 * default component when none is given.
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
import com.oblario.bedcontrol.ui.favourites.FavouritePositionItemBindable;

public abstract class FavouritePositionSetBindableBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView icon;

    /**
     * The item currently shown. Only the subclass's setBinding writes it, and getBinding returns
     * it as is, null included.
     */
    @Bindable
    protected FavouritePositionItemBindable mBinding;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected FavouritePositionSetBindableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind, so the views update on
     * the next binding pass, not inside this call.
     */
    public abstract void setBinding(@Nullable FavouritePositionItemBindable Binding);

    @Nullable
    public FavouritePositionItemBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static FavouritePositionSetBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true the inflated row is added to root,
        // and when it is false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavouritePositionSetBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavouritePositionSetBindableBinding>inflateInternal(inflater, R.layout.favourite_position_set_bindable, root, attachToRoot, component);
    }
    @NonNull
    public static FavouritePositionSetBindableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavouritePositionSetBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<FavouritePositionSetBindableBinding>inflateInternal(inflater, R.layout.favourite_position_set_bindable, null, false, component);
    }
    public static FavouritePositionSetBindableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FavouritePositionSetBindableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given here is expected to be the root of a favourite_position_set_bindable
        // layout, because the result is cast to this type.
        return (FavouritePositionSetBindableBinding)bind(component, view, R.layout.favourite_position_set_bindable);
    }
}
