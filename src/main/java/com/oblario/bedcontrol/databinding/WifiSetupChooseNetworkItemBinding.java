/*
 * Holds the one view reference, connectedToText, and the WifiSetupChooseNetworkBindable variable
 * for a row of the wifi_setup_choose_network_item layout. It also offers static factories that
 * inflate or bind that layout through ViewDataBinding. setBinding is abstract, so a concrete
 * subclass decides how a new bindable is stored and applied to the row.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable;

public abstract class WifiSetupChooseNetworkItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView connectedToText;
    // variables
    @Bindable
    protected WifiSetupChooseNetworkBindable mBinding;

    /**
     * Forwards the observable slot count to ViewDataBinding and stores the located text view as
     * given.
     */
    protected WifiSetupChooseNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView connectedToText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectedToText = connectedToText;
    }

    public abstract void setBinding(@Nullable WifiSetupChooseNetworkBindable Binding);

    @Nullable
    public WifiSetupChooseNetworkBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static WifiSetupChooseNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves attachment to the caller's attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id and casts the result to this row binding type.
        return (WifiSetupChooseNetworkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiSetupChooseNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false: the row's root view comes back unattached.
        return (WifiSetupChooseNetworkItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network_item, null, false, bindingComponent);
    }
    @NonNull
    public static WifiSetupChooseNetworkItemBinding bind(@NonNull View view) {
        // Binds an already inflated row view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from wifi_setup_choose_network_item.
        return (WifiSetupChooseNetworkItemBinding)bind(bindingComponent, view, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network_item);
    }
}
