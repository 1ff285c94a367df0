/*
 * Typed handle for the main_fragment layout, exposing the bottom navigation view and a nullable
 * MainFragment variable. Its static inflate and bind methods all resolve to main_fragment, and
 * those without a component fill in the default one before delegating.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for main_fragment: the tab container and the bottom navigation MainFragment drives.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Final, so it stays bound to the navigation view of this inflation.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    /**
     * Written only by setBinding in the subclass and null until then.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.MainFragment mBinding;

    protected MainFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation
        ) {
        // The local field count from the subclass tells the base class how many observable fields
        // it will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }

    /**
     * The subclass stores the fragment and schedules a rebind rather than updating views at once.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.MainFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.MainFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is also added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.main_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.main_fragment, null, false, component);
    }
    public static MainFragmentBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated main_fragment layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (MainFragmentBinding)bind(component, view, com.oblario.bedcontrol.R.layout.main_fragment);
    }
}
