/*
 * Declares the abstract binding type for the massage_option layout. It holds the
 * MassageOptionBindable the layout displays and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil's default component and forwards to the overload that takes one, so every entry
 * point reaches ViewDataBinding with the same layout id. The subclass implements setBinding and
 * must mark its views dirty and request a rebind there.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for massage_option.
 */
public abstract class MassageOptionBinding extends ViewDataBinding {

    @Bindable
    protected com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable mBinding;

    protected MassageOptionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static MassageOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static MassageOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates massage_option and casts the result to this type. attachToRoot decides whether
        // the new view is added to root or whether root only supplies layout parameters.
        return ViewDataBinding.<MassageOptionBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.massage_option, root, attachToRoot, component);
    }
    @NonNull
    public static MassageOptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MassageOptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the inflated view is detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<MassageOptionBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.massage_option, null, false, component);
    }
    public static MassageOptionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MassageOptionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the view is the root of a massage_option layout. The layout id
        // tells DataBindingUtil which binding class to build for it.
        return (MassageOptionBinding)bind(component, view, com.oblario.bedcontrol.R.layout.massage_option);
    }
}
