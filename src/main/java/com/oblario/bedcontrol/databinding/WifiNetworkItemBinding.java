/*
 * Holds the text view and the network row bindable for the wifi_network_item layout, and offers
 * static ways to get a binding for it. The inflate overloads go through inflateInternal with this
 * layout, the bind overloads wrap an existing view, and the shorter forms take DataBindingUtil's
 * default component. setBinding is abstract, so writing the bindable into the view belongs to a
 * subclass.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for wifi_network_item: one network, the root text view.
 */
public abstract class WifiNetworkItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass located, and annotated non-null.
     */
    @NonNull
    public final android.widget.TextView connectedToText;

    @Bindable
    protected com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable mBinding;

    protected WifiNetworkItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView connectedToText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectedToText = connectedToText;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static WifiNetworkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Looks up the default component here so callers need not pass one. attachToRoot decides
        // whether the row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static WifiNetworkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<WifiNetworkItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_network_item, root, attachToRoot, component);
    }
    @NonNull
    public static WifiNetworkItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiNetworkItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, null and false are passed, so the view stays detached.
        return ViewDataBinding.<WifiNetworkItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_network_item, null, false, component);
    }
    public static WifiNetworkItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiNetworkItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must come from wifi_network_item for the cast on ViewDataBinding.bind's result
        // to hold.
        return (WifiNetworkItemBinding)bind(component, view, com.oblario.bedcontrol.R.layout.wifi_network_item);
    }
}
