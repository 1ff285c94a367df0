/*
 * Holds the views of the wifi_device_choice layout and the fragment bound to them, and offers
 * static ways to get a binding. Every inflate overload ends in inflateInternal with this layout,
 * and every bind overload wraps a view that is already inflated. The shorter forms fill in
 * DataBindingUtil's default component. setBinding is abstract, so a subclass decides how a new
 * fragment reaches the views, while getBinding only returns the stored field.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for wifi_device_choice: the beds whose Wi-Fi module can be set up.
 */
public abstract class WifiDeviceChoiceBinding extends ViewDataBinding {
    /**
     * The headline, list and toolbar fields are final and are set once, by the constructor, from
     * the views the subclass has located.
     */
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @Bindable
    protected com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceFragment mBinding;

    protected WifiDeviceChoiceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView headline
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static WifiDeviceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Looks up the default component so callers need not pass one. attachToRoot decides
        // whether the inflated layout is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static WifiDeviceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<WifiDeviceChoiceBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_device_choice, root, attachToRoot, component);
    }
    @NonNull
    public static WifiDeviceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiDeviceChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, null and false are passed, so the view is never attached.
        return ViewDataBinding.<WifiDeviceChoiceBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_device_choice, null, false, component);
    }
    public static WifiDeviceChoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiDeviceChoiceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
        // wifi_device_choice layout.
        return (WifiDeviceChoiceBinding)bind(component, view, com.oblario.bedcontrol.R.layout.wifi_device_choice);
    }
}
