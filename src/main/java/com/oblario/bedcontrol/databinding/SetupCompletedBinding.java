/*
 * Declares the abstract binding type for the setup_completed layout. It exposes five views as
 * public final fields, which the protected constructor receives and stores. It also holds a
 * SetupCompletedInflatable as its bindable value and offers the usual static factories. Overloads
 * without a component use DataBindingUtil's default component and delegate, so each inflate or
 * bind call reaches ViewDataBinding with the setup_completed layout id. Callers reach the
 * headline, image, two buttons and list directly through the fields, while setBinding is left for
 * the subclass to implement.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for setup_completed.
 */
public abstract class SetupCompletedBinding extends ViewDataBinding {
    /**
     * Public and final, and set once in the constructor, so callers can read this view directly
     * without calling findViewById.
     */
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    /**
     * The list's adapter and layout manager are not set anywhere in this type, so a caller must
     * configure them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView properties;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;

    @Bindable
    protected com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable mBinding;

    protected SetupCompletedBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView headline
        , android.widget.ImageView image
        , com.google.android.material.button.MaterialButton primaryButton
        , androidx.recyclerview.widget.RecyclerView properties
        , com.google.android.material.button.MaterialButton secondaryButton
        ) {
        // The base class is set up before the view fields are assigned. Each field takes exactly
        // the view passed in and is never reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.image = image;
        this.primaryButton = primaryButton;
        this.properties = properties;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static SetupCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static SetupCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates setup_completed and casts the result to this type. With attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<SetupCompletedBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.setup_completed, root, attachToRoot, component);
    }
    @NonNull
    public static SetupCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetupCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the inflated view is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<SetupCompletedBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.setup_completed, null, false, component);
    }
    public static SetupCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SetupCompletedBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the view is the root of a setup_completed layout. The layout id
        // selects the binding class DataBindingUtil builds.
        return (SetupCompletedBinding)bind(component, view, com.oblario.bedcontrol.R.layout.setup_completed);
    }
}
