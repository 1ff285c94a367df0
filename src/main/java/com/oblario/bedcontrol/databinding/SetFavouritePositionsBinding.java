/*
 * Declares the views of the set_favourite_positions layout as public fields: a button, a
 * description TextView and a toolbar. It also holds a FavouritePositionsDialog as the layout
 * variable in mBinding, which a subclass sets through setBinding. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.set_favourite_positions. The overloads without a component supply DataBindingUtil's
 * default component.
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

public abstract class SetFavouritePositionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * The dialog that the layout's expressions read from; it is null until setBinding in a
     * subclass assigns it.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog mBinding;

    /**
     * The subclass passes the views already cast from its bindings array; _localFieldCount sets
     * how many observable fields the base class tracks.
     */
    protected SetFavouritePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton button, android.widget.TextView description, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.description = description;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog Binding);
    @Nullable
    public com.oblario.bedcontrol.ui.favourites.FavouritePositionsDialog getBinding() {
        return mBinding;
    }
    @NonNull
    public static SetFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SetFavouritePositionsBinding>inflateInternal(inflater, R.layout.set_favourite_positions, root, attachToRoot, component);
    }
    @NonNull
    public static SetFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SetFavouritePositionsBinding>inflateInternal(inflater, R.layout.set_favourite_positions, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SetFavouritePositionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must belong to the
        // set_favourite_positions layout.
        return (SetFavouritePositionsBinding)bind(component, view, R.layout.set_favourite_positions);
    }

    /**
     * Binds an already inflated set_favourite_positions view using the default component.
     */
    public static SetFavouritePositionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
