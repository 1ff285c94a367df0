/*
 * Declares the binding for the favorite positions layout: a public LinearLayout that holds the
 * favorite buttons and a bindable FavoritePositionsInflatable that a subclass applies. The static
 * inflate and bind methods create or attach an instance for control_favorite_positions, with or
 * without an explicit DataBindingComponent, and cast the result to this type.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.control.FavoritePositionsInflatable;

public abstract class ControlFavoritePositionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout favoriteButtons;
    /**
     * Kept here so getBinding can read it; writes go through the abstract setBinding, which also
     * schedules the rebind.
     */
    @Bindable
    protected FavoritePositionsInflatable mBinding;

    protected ControlFavoritePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout favoriteButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favoriteButtons = favoriteButtons;
    }
    public abstract void setBinding(@Nullable FavoritePositionsInflatable Binding);
    @Nullable
    public FavoritePositionsInflatable getBinding() {
        return mBinding;
    }
    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ControlFavoritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFavoritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((ControlFavoritePositionsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.control_favorite_positions, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ControlFavoritePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFavoritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((ControlFavoritePositionsBinding)androidx.databinding.ViewDataBinding.<ControlFavoritePositionsBinding>inflateInternal(inflater, R.layout.control_favorite_positions, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from control_favorite_positions instead of inflating
     * a new one.
     */
    public static ControlFavoritePositionsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControlFavoritePositionsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ControlFavoritePositionsBinding)bind(component, view, R.layout.control_favorite_positions);
    }
}
