/*
 * Base for one troubleshooting_page. It exposes the page's body, headline and icon views as public
 * final fields and keeps a bindable TroubleshootingPageBindable, which a subclass applies through
 * setBinding. The static inflate overloads inflate R.layout.troubleshooting_page via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a page that is already inflated.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent() to those that
 * take one.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for troubleshooting_page: icon, headline and body of one guide page.
 */
public abstract class TroubleshootingPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView body;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Null until setBinding is called; getBinding returns whatever was last stored.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable mBinding;

    /**
     * The subclass hands in views it has already located, in the order body, headline, icon;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected TroubleshootingPageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView body
        , android.widget.TextView headline
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.headline = headline;
        this.icon = icon;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static TroubleshootingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static TroubleshootingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TroubleshootingPageBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.troubleshooting_page, root, attachToRoot, component);
    }
    @NonNull
    public static TroubleshootingPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TroubleshootingPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TroubleshootingPageBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.troubleshooting_page, null, false, component);
    }
    /**
     * Expects a view inflated from troubleshooting_page and binds it with the default component.
     */
    public static TroubleshootingPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TroubleshootingPageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The binding returned by ViewDataBinding is cast to this type for the caller.
        return (TroubleshootingPageBinding)bind(component, view, com.oblario.bedcontrol.R.layout.troubleshooting_page);
    }
}
