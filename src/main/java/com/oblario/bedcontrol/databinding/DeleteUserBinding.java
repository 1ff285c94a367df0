/*
 * Declares the binding type for the delete-user screen. It holds the button, caption, headline,
 * image and toolbar views and the DeleteUserFragment that supplies their content, and offers
 * static helpers to inflate the delete_user layout or bind an existing view of it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call into ViewDataBinding with the layout id.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserFragment;

public abstract class DeleteUserBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final android.widget.TextView caption;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    // variables
    @Bindable
    protected DeleteUserFragment mBinding;

    /**
     * The subclass passes in views it has already looked up, together with its count of observed
     * fields.
     */
    protected DeleteUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button, android.widget.TextView caption, android.widget.TextView headline
        , android.widget.ImageView image, com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.caption = caption;
        this.headline = headline;
        this.image = image;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the fragment and schedule a refresh of texts, listeners and loading
     * state.
     */
    public abstract void setBinding(@Nullable DeleteUserFragment Binding);

    @Nullable
    public DeleteUserFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DeleteUserBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.delete_user, root, attachToRoot, component);
    }
    @NonNull
    public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeleteUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DeleteUserBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.delete_user, null, false, component);
    }
    /**
     * Wraps a view already inflated from delete_user.
     */
    public static DeleteUserBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeleteUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (DeleteUserBinding)bind(component, view, com.oblario.bedcontrol.R.layout.delete_user);
    }
}
