/*
 * Declares the binding for the space layout. It holds a SpaceBindable, leaves setBinding to the
 * subclass, and provides inflate and bind entry points. Entry points without a component argument
 * forward to DataBindingUtil's default component, and all of them resolve the layout through
 * ViewDataBinding.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for space.
 */
public abstract class SpaceBinding extends ViewDataBinding {

    @Bindable
    protected com.oblario.bedcontrol.ui.utils.SpaceBindable mBinding;

    protected SpaceBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bindable, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.utils.SpaceBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.utils.SpaceBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static SpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the space layout and returns its binding.
        return ViewDataBinding.<SpaceBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.space, root, attachToRoot, component);
    }
    @NonNull
    public static SpaceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpaceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<SpaceBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.space, null, false, component);
    }
    public static SpaceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SpaceBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Assumes the view came from the space layout, because the result is cast to SpaceBinding.
        return (SpaceBinding)bind(component, view, com.oblario.bedcontrol.R.layout.space);
    }
}
