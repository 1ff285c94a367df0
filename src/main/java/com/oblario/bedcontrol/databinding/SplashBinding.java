/*
 * Declares the splash layout's binding, which holds no variable and exposes no views as fields.
 * Only the constructor and the static inflate and bind entry points are defined. Entry points
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for splash, which has no variables.
 */
public abstract class SplashBinding extends ViewDataBinding {

    /**
     * The field count goes straight to ViewDataBinding. The subclass passes 0.
     */
    protected SplashBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the splash layout and returns its binding.
        return ViewDataBinding.<SplashBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.splash, root, attachToRoot, component);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<SplashBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.splash, null, false, component);
    }
    public static SplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SplashBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Assumes the view came from the splash layout, because the result is cast to
        // SplashBinding.
        return (SplashBinding)bind(component, view, com.oblario.bedcontrol.R.layout.splash);
    }
}
