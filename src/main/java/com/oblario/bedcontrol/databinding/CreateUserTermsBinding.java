/*
 * Declares the view handles and the fragment variable for the create_user_terms layout, and
 * provides the static entry points that inflate that layout or bind to an already inflated view. A
 * concrete subclass supplies setBinding. Each inflate or bind overload without a component
 * argument delegates to the overload that takes DataBindingUtil's default component.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment;

public abstract class CreateUserTermsBinding extends ViewDataBinding {
    @NonNull
    public final TextView headline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.google.android.material.button.MaterialButton primaryButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton secondaryButton;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected CreateUserTermsFragment mBinding;

    /**
     * The view fields are final and assigned once from views the subclass passes in.
     * _localFieldCount is the number of observable slots the subclass will watch.
     */
    protected CreateUserTermsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headline
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headline = headline;
        this.list = list;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable CreateUserTermsFragment Binding);
    @Nullable
    public CreateUserTermsFragment getBinding() {
        return mBinding;
    }


    @NonNull
    public static CreateUserTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<CreateUserTermsBinding>inflateInternal(inflater, R.layout.create_user_terms, root, attachToRoot, component);
    }
    @NonNull
    public static CreateUserTermsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserTermsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return ViewDataBinding.<CreateUserTermsBinding>inflateInternal(inflater, R.layout.create_user_terms, null, false, component);
    }
    @NonNull
    public static CreateUserTermsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserTermsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a create_user_terms layout, and the result is cast to this
        // type.
        return (CreateUserTermsBinding)bind(component, view, R.layout.create_user_terms);
    }
}
