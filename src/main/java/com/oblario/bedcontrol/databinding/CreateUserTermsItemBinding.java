/*
 * Declares the binding type for one terms list row. It holds the row's icon view and the
 * CreateUserTermsItemBindable shown in it, and offers static helpers that inflate the
 * create_user_terms_item layout or bind an existing view of it. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which do the actual work.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsItemBindable;

public abstract class CreateUserTermsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    // variables
    @Bindable
    protected CreateUserTermsItemBindable mBinding;

    protected CreateUserTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
    /**
     * Implementations store the item and schedule a refresh of the icon and text.
     */
    public abstract void setBinding(@Nullable CreateUserTermsItemBindable Binding);

    @Nullable
    public CreateUserTermsItemBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static CreateUserTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CreateUserTermsItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.create_user_terms_item, root, attachToRoot, component);
    }
    @NonNull
    public static CreateUserTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CreateUserTermsItemBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.create_user_terms_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from create_user_terms_item.
     */
    public static CreateUserTermsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateUserTermsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CreateUserTermsItemBinding)bind(component, view, com.oblario.bedcontrol.R.layout.create_user_terms_item);
    }
}
