/*
 * Holds the five views of the terms_summary layout as public final fields, plus a bindable
 * fragment reference whose setBinding is left to a subclass. The static inflate overloads inflate
 * R.layout.terms_summary through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one. Callers reach the views
 * through these fields and push a fragment in with setBinding.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for terms_summary.
 */
public abstract class TermsSummaryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Written by the subclass's setBinding and returned as stored by getBinding; it is null until
     * setBinding is first called.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment mBinding;

    /**
     * The subclass passes in views it has already resolved from the inflated layout, and
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected TermsSummaryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , android.widget.TextView title
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static TermsSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static TermsSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TermsSummaryBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.terms_summary, root, attachToRoot, component);
    }
    @NonNull
    public static TermsSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TermsSummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<TermsSummaryBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.terms_summary, null, false, component);
    }
    /**
     * Expects the root view of an inflated terms_summary layout and binds it with the default
     * component.
     */
    public static TermsSummaryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TermsSummaryBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (TermsSummaryBinding)bind(component, view, com.oblario.bedcontrol.R.layout.terms_summary);
    }
}
