/*
 * Holds the arrow, name and value views of one settings row together with its
 * UserSettingsItemBindable. It offers static factories that inflate R.layout.user_settings_item or
 * bind an already inflated view of it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Those call inflateInternal or the base bind and cast
 * the result, and a concrete subclass supplies setBinding.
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

public abstract class UserSettingsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView value;
    /**
     * Null until setBinding runs; getBinding returns it unchanged.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable mBinding;

    protected UserSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView name
        , android.widget.TextView value
    ) {
        // _localFieldCount is the number of observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
        this.value = value;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static UserSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row is not added to root, but root's layout parameters are
        // used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (UserSettingsItemBinding)inflateInternal(inflater, R.layout.user_settings_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row's root gets no layout parameters from a container.
        return (UserSettingsItemBinding)inflateInternal(inflater, R.layout.user_settings_item, null, false, bindingComponent);
    }
    public static UserSettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserSettingsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses row views already inflated from user_settings_item instead of inflating them
        // again.
        return (UserSettingsItemBinding)bind(bindingComponent, view, R.layout.user_settings_item);
    }
}
