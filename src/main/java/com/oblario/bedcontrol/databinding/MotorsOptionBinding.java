/*
 * Declares the abstract binding type for the motors_option layout. It holds one
 * MotorsOptionBindable variable and provides static entry points that inflate the layout or bind
 * an existing view. The overloads without a component use DataBindingUtil's default component.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable;

public abstract class MotorsOptionBinding extends ViewDataBinding {

    // bindables
    @Bindable
    protected MotorsOptionBindable mBinding;

    protected MotorsOptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations store the model and request a rebind; passing null clears the bound views.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static MotorsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MotorsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the root-less overload, and both pass the
        // motors_option layout id to inflateInternal.
        return androidx.databinding.ViewDataBinding.<MotorsOptionBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.motors_option, root, attachToRoot, component);
    }
    @NonNull
    public static MotorsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MotorsOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is never attached to any view group.
        return androidx.databinding.ViewDataBinding.<MotorsOptionBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.motors_option, null, false, component);
    }
    /**
     * Binds a view that was already inflated from motors_option instead of inflating a new one.
     */
    public static MotorsOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MotorsOptionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MotorsOptionBinding)bind(component, view, com.oblario.bedcontrol.R.layout.motors_option);
    }
}
