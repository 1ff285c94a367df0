/*
 * Declares typed handles for the alarm_positions layout's favourites and massage FrameLayouts and
 * its toolbar, and holds an AlarmPositionDialog as the bound variable. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding. The concrete subclass supplies the views to
 * the constructor and implements setBinding.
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

public abstract class AlarmPositionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout favouritesLayout;
    @NonNull
    public final android.widget.FrameLayout massageLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Set by the subclass's setBinding; getBinding returns null until then.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog mBinding;

    protected AlarmPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout favouritesLayout
        , android.widget.FrameLayout massageLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        // The base class receives the subclass's count of observable slots; the view fields are
        // final and assigned only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.favouritesLayout = favouritesLayout;
        this.massageLayout = massageLayout;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog Binding);
    @Nullable
    public com.oblario.bedcontrol.ui.alarm.AlarmPositionDialog getBinding() {
        return mBinding;
    }

    @NonNull
    public static AlarmPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers rarely need the deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return ViewDataBinding.<AlarmPositionsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.alarm_positions, root, attachToRoot, component);
    }
    @NonNull
    public static AlarmPositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlarmPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must attach the returned root view itself.
        return ViewDataBinding.<AlarmPositionsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.alarm_positions, null, false, component);
    }
    public static AlarmPositionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlarmPositionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to be the root of an alarm_positions layout.
        return (AlarmPositionsBinding)bind(component, view, com.oblario.bedcontrol.R.layout.alarm_positions);
    }
}
