/*
 * Holds the toolbar, ViewPager and button of the troubleshooting layout as public final fields,
 * plus a bindable TroubleshootingDialog whose setBinding is left to the subclass. The inflate
 * overloads inflate R.layout.troubleshooting through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view already inflated from that layout. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones with one.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for troubleshooting.
 */
public abstract class TroubleshootingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Null until setBinding is called; the subclass reads it each time it rebinds the views.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog mBinding;

    /**
     * Views arrive already resolved by the subclass, in the order button, pager, toolbar; the
     * field count goes straight to ViewDataBinding.
     */
    protected TroubleshootingBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , androidx.viewpager.widget.ViewPager pager
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.pager = pager;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog getBinding() {
        return mBinding;
    }

    @NonNull
    public static TroubleshootingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static TroubleshootingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TroubleshootingBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.troubleshooting, root, attachToRoot, component);
    }
    @NonNull
    public static TroubleshootingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TroubleshootingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TroubleshootingBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.troubleshooting, null, false, component);
    }
    /**
     * Expects the root view of a troubleshooting layout and binds it with the default component.
     */
    public static TroubleshootingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TroubleshootingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (TroubleshootingBinding)bind(component, view, com.oblario.bedcontrol.R.layout.troubleshooting);
    }
}
