/*
 * Declares the binding for the favorite button layout: a public FavoritePositionButton field and a
 * bindable FavoriteButtonInflatable that a subclass applies to the views. The static inflate and
 * bind methods create or attach an instance for control_favorite_button, with or without an
 * explicit DataBindingComponent, and cast the result to this type.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable;
import com.oblario.ui.favoritebutton.FavoritePositionButton;

public abstract class ControlFavoriteButtonBinding extends ViewDataBinding {
    @NonNull
    public final FavoritePositionButton button;
    /**
     * Kept here so getBinding can read it; writes go through the abstract setBinding, which also
     * schedules the rebind.
     */
    @Bindable
    protected FavoriteButtonInflatable mBinding;

    protected ControlFavoriteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FavoritePositionButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
    public abstract void setBinding(@Nullable FavoriteButtonInflatable Binding);
    @Nullable
    public FavoriteButtonInflatable getBinding() {
        return mBinding;
    }
    /**
     * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ((ControlFavoriteButtonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.control_favorite_button, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and does not attach the view.
     */
    @NonNull
    public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ((ControlFavoriteButtonBinding)androidx.databinding.ViewDataBinding.<ControlFavoriteButtonBinding>inflateInternal(inflater, R.layout.control_favorite_button, null, false, component));
    }
    /**
     * Wraps a view that was already inflated from control_favorite_button instead of inflating a
     * new one.
     */
    public static ControlFavoriteButtonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControlFavoriteButtonBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ControlFavoriteButtonBinding)bind(component, view, R.layout.control_favorite_button);
    }
}
