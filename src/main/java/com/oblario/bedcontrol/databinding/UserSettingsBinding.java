/*
 * Declares the list, sign-out button and toolbar views of the user settings screen and the
 * UserSettingsFragment they bind to. It also offers static factories that inflate
 * R.layout.user_settings or wrap an already inflated view of it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or
 * the base bind and cast the result to this type, and a concrete subclass supplies setBinding.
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

public abstract class UserSettingsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.button.MaterialButton signOutButton;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Protected so the subclass's setBinding can store it; getBinding returns it as is, null until
     * set.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment mBinding;

    protected UserSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton signOutButton
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.signOutButton = signOutButton;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserSettingsBinding)inflateInternal(inflater, R.layout.user_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the result is not attached and gets no layout
        // parameters from a container.
        return (UserSettingsBinding)inflateInternal(inflater, R.layout.user_settings, null, false, bindingComponent);
    }
    public static UserSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from user_settings instead of inflating them again.
        return (UserSettingsBinding)bind(bindingComponent, view, R.layout.user_settings);
    }
}
