/*
 * Declares the terms layout's binding. It exposes the text view and toolbar as public final
 * fields, holds a TermsDialog as its bound object, and leaves setBinding to the subclass. Static
 * inflate and bind methods create or attach the binding, filling in DataBindingUtil's default
 * component where none is given.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for terms.
 */
public abstract class TermsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass located. Callers can reach it
     * directly as well as through bound values.
     */
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @Bindable
    protected com.oblario.bedcontrol.ui.more.support.TermsDialog mBinding;

    /**
     * The subclass supplies both views after locating them in the layout.
     */
    protected TermsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView text
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the dialog, mark it dirty and schedule a rebind. Null is accepted.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.support.TermsDialog Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.support.TermsDialog getBinding() {
        return mBinding;
    }

    @NonNull
    public static TermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static TermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the terms layout and returns its binding.
        return ViewDataBinding.<TermsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.terms, root, attachToRoot, component);
    }
    @NonNull
    public static TermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<TermsBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.terms, null, false, component);
    }
    public static TermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Assumes the view came from the terms layout, because the result is cast to TermsBinding.
        return (TermsBinding)bind(component, view, com.oblario.bedcontrol.R.layout.terms);
    }
}
