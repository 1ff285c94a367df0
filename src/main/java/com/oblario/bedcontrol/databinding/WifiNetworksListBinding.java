/*
 * Declares the binding type for the wifi_networks_list layout. It holds final references to seven
 * views and the @Bindable WifiNetworksListFragment variable. All of its static inflate and bind
 * methods lead to ViewDataBinding.inflateInternal or bind with R.layout.wifi_networks_list. The
 * overloads without a component argument supply DataBindingUtil's default component. The concrete
 * subclass implements setBinding and keeps the views in step with the fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworksListFragment;

public abstract class WifiNetworksListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView availableNetworks;
    @NonNull
    public final TextView availableNetworksSection;
    @NonNull
    public final TextView connectedToSection;
    @NonNull
    public final TextView connectedToText;
    @NonNull
    public final TextView headline;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * The fragment that supplies texts, observables and click handling; it stays null until
     * setBinding stores it and getBinding reads it.
     */
    @Bindable
    protected WifiNetworksListFragment mBinding;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass in
     * this document passes 3.
     */
    protected WifiNetworksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView availableNetworks, TextView availableNetworksSection, TextView connectedToSection, TextView connectedToText,
                                      TextView headline, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableNetworks = availableNetworks;
        this.availableNetworksSection = availableNetworksSection;
        this.connectedToSection = connectedToSection;
        this.connectedToText = connectedToText;
        this.headline = headline;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static WifiNetworksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same inflation as the four-argument overload, with DataBindingUtil's default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WifiNetworksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root; with false,
        // root only supplies the layout parameters.
        return ViewDataBinding.<WifiNetworksListBinding>inflateInternal(inflater, R.layout.wifi_networks_list, root, attachToRoot, component);
    }

    @NonNull
    public static WifiNetworksListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WifiNetworksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated view is returned detached and no parent
        // supplies its layout parameters.
        return ViewDataBinding.<WifiNetworksListBinding>inflateInternal(inflater, R.layout.wifi_networks_list, null, false, component);
    }

    public static WifiNetworksListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WifiNetworksListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from wifi_networks_list; the cast expects
        // the returned binding to be of this type.
        return (WifiNetworksListBinding) bind(component, view, R.layout.wifi_networks_list);
    }

    public WifiNetworksListFragment getBinding() {
        return mBinding;
    }

    public abstract void setBinding(@Nullable WifiNetworksListFragment binding);
}
