/*
 * Declares the typed handle to the control_main_controls layout: five button references plus a
 * nullable MainControlsInflatable variable, with static inflate and bind entry points that return
 * it. Code outside works with this type while the concrete subclass decides how the variable is
 * applied. Each overload without a component fills in the default component and ends in
 * inflateInternal with this layout's id. bind does the same for a view that is already inflated.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for control_main_controls: the hold buttons and the light button that MainControlsInflatable observes.
 */
public abstract class ControlMainControlsBinding extends ViewDataBinding {
    /**
     * The button fields are final and set once in the constructor, so they stay tied to the views
     * of this one inflation.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton controlMultiDown;
    @NonNull
    public final com.google.android.material.button.MaterialButton controlMultiUp;
    @NonNull
    public final com.google.android.material.button.MaterialButton controlSingleDown;
    @NonNull
    public final com.google.android.material.button.MaterialButton controlSingleUp;
    @NonNull
    public final com.google.android.material.button.MaterialButton lightButton;

    /**
     * Bindable so that replacing it can be announced to listeners; only setBinding in the subclass
     * writes it.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.control.MainControlsInflatable mBinding;

    protected ControlMainControlsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton controlMultiDown
        , com.google.android.material.button.MaterialButton controlMultiUp
        , com.google.android.material.button.MaterialButton controlSingleDown
        , com.google.android.material.button.MaterialButton controlSingleUp
        , com.google.android.material.button.MaterialButton lightButton
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.controlMultiDown = controlMultiDown;
        this.controlMultiUp = controlMultiUp;
        this.controlSingleDown = controlSingleDown;
        this.controlSingleUp = controlSingleUp;
        this.lightButton = lightButton;
    }

    /**
     * Implementations store the value, mark the binding dirty and schedule a rebind, so the views
     * catch up on the next pass rather than at once.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.control.MainControlsInflatable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.control.MainControlsInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static ControlMainControlsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflated root take its layout parameters; with attachToRoot
        // true it is also added to that parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static ControlMainControlsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates this layout id and the type argument fixes the returned type.
        return ViewDataBinding.<ControlMainControlsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.control_main_controls, root, attachToRoot, component);
    }
    @NonNull
    public static ControlMainControlsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters from a
        // parent are not applied and the caller adds the root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlMainControlsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<ControlMainControlsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.control_main_controls, null, false, component);
    }
    public static ControlMainControlsBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated control_main_controls layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ControlMainControlsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (ControlMainControlsBinding)bind(component, view, com.oblario.bedcontrol.R.layout.control_main_controls);
    }
}
