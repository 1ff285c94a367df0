/*
 * Declares typed handles for the alarm_no_favourite_positions layout's button, description,
 * guideline and star image, and holds the bound AlarmNoFavouritePositionsInflatable in mBinding.
 * All inflate and bind entry points pass this layout's id to ViewDataBinding, which returns the
 * concrete binding for it. That subclass supplies the views to this constructor and implements
 * setBinding.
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

public abstract class AlarmNoFavouritePositionsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideCenter;
    @NonNull
    public final android.widget.ImageView starImage;
    /**
     * Written only by the subclass's setBinding; getBinding returns null until that is called.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable mBinding;

    protected AlarmNoFavouritePositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.TextView description
        , androidx.constraintlayout.widget.Guideline guideCenter
        , android.widget.ImageView starImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.description = description;
        this.guideCenter = guideCenter;
        this.starImage = starImage;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable Binding);
    @Nullable
    public com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static AlarmNoFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to
        // the deprecated ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmNoFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides
        // whether the inflated view is also added to root.
        return ViewDataBinding.<AlarmNoFavouritePositionsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.alarm_no_favourite_positions, root, attachToRoot, component);
    }
    @NonNull
    public static AlarmNoFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmNoFavouritePositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the returned root view has no parent when this returns.
        return ViewDataBinding.<AlarmNoFavouritePositionsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.alarm_no_favourite_positions, null, false, component);
    }
    public static AlarmNoFavouritePositionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmNoFavouritePositionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an alarm_no_favourite_positions layout, because the result
        // is cast to this type.
        return (AlarmNoFavouritePositionsBinding)bind(component, view, com.oblario.bedcontrol.R.layout.alarm_no_favourite_positions);
    }
}
