/*
 * Holds the view references and the fragment variable for the wifi_setup_choose_network layout,
 * and offers static factories that inflate or bind that layout through ViewDataBinding. The
 * constructor receives views already located by a subclass such as
 * WifiSetupChooseNetworkBindingImpl, which also implements setBinding. getBinding returns whatever
 * that subclass last stored in mBinding.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment;

public abstract class WifiSetupChooseNetworkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView availableNetworks;
    @NonNull
    public final android.widget.TextView availableNetworksSection;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    protected WifiSetupChooseNetworkFragment mBinding;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register. The five views are stored exactly as passed.
     */
    protected WifiSetupChooseNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView availableNetworks
        , android.widget.TextView availableNetworksSection
        , android.widget.TextView headline
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableNetworks = availableNetworks;
        this.availableNetworksSection = availableNetworksSection;
        this.headline = headline;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * The implementation in this document stores the fragment, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setBinding(@Nullable WifiSetupChooseNetworkFragment Binding);

    @Nullable
    public WifiSetupChooseNetworkFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static WifiSetupChooseNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by layout id and casts the result. With attachToRoot false, root only supplies
        // layout parameters, following LayoutInflater's rules.
        return (WifiSetupChooseNetworkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WifiSetupChooseNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false: the returned root view is not attached to any parent.
        return (WifiSetupChooseNetworkBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network, null, false, bindingComponent);
    }
    @NonNull
    public static WifiSetupChooseNetworkBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiSetupChooseNetworkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view comes from wifi_setup_choose_network.
        return (WifiSetupChooseNetworkBinding)bind(bindingComponent, view, com.oblario.bedcontrol.R.layout.wifi_setup_choose_network);
    }
}
