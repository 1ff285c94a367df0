/*
 * Holds the row bindable for the wifi_device_choice_item layout and offers static ways to get a
 * binding for it. The constructor only passes its arguments up, because this layout exposes no
 * named views. inflate overloads end in inflateInternal with this layout, bind overloads wrap an
 * already inflated view, and the shorter forms fill in DataBindingUtil's default component.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for wifi_device_choice_item.
 */
public abstract class WifiDeviceChoiceItemBinding extends ViewDataBinding {

    /**
     * The row model stored by the subclass's setBinding. getBinding returns null before one is
     * set.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable mBinding;

    protected WifiDeviceChoiceItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        // Only forwards to ViewDataBinding; this class has no view fields to assign.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static WifiDeviceChoiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot chooses whether the inflated row is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static WifiDeviceChoiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<WifiDeviceChoiceItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_device_choice_item, root, attachToRoot, component);
    }
    @NonNull
    public static WifiDeviceChoiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WifiDeviceChoiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<WifiDeviceChoiceItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.wifi_device_choice_item, null, false, component);
    }
    public static WifiDeviceChoiceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WifiDeviceChoiceItemBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Casts the result of ViewDataBinding.bind, so the view must come from the
        // wifi_device_choice_item layout.
        return (WifiDeviceChoiceItemBinding)bind(component, view, com.oblario.bedcontrol.R.layout.wifi_device_choice_item);
    }
}
