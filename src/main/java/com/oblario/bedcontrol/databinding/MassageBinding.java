/*
 * Typed handle for the massage layout with four button fields and a nullable MassageFragment
 * variable. Its static inflate and bind methods resolve to that layout and cast the result to this
 * type. The buttons are fixed at construction, while the concrete subclass also holds the labels
 * and frames that have no public field here.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for massage: the power, intensity and mode buttons MassageFragment observes.
 */
public abstract class MassageBinding extends ViewDataBinding {
    /**
     * The button fields are final and assigned once, so they always refer to the views of this
     * inflation.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton intensityDec;
    @NonNull
    public final com.google.android.material.button.MaterialButton intensityInc;
    @NonNull
    public final com.google.android.material.button.MaterialButton modeBtn;
    @NonNull
    public final com.google.android.material.button.MaterialButton powerButton;

    /**
     * Protected and bindable; the subclass writes it, outside code reads it through getBinding.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.massage.MassageFragment mBinding;

    protected MassageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton intensityDec
        , com.google.android.material.button.MaterialButton intensityInc
        , com.google.android.material.button.MaterialButton modeBtn
        , com.google.android.material.button.MaterialButton powerButton
        ) {
        // The four buttons share one type, so the subclass must pass them in exactly this order; a
        // swap would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.intensityDec = intensityDec;
        this.intensityInc = intensityInc;
        this.modeBtn = modeBtn;
        this.powerButton = powerButton;
    }

    /**
     * The subclass stores the fragment, marks its own dirty bit and schedules a pass.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.massage.MassageFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.massage.MassageFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static MassageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static MassageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot false the parent only supplies layout parameters to the inflated root.
        return ViewDataBinding.<MassageBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.massage, root, attachToRoot, component);
    }
    @NonNull
    public static MassageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller adds the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MassageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<MassageBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.massage, null, false, component);
    }
    public static MassageBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated massage layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MassageBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (MassageBinding)bind(component, view, com.oblario.bedcontrol.R.layout.massage);
    }
}
