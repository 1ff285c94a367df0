/*
 * Types the view holder for the generic_loading_dialog layout: it exposes the single loadingView,
 * holds the GenericLoadingDialog variable and offers inflate and bind factories that build it
 * through the data binding library. How setBinding reacts to a new value is left to the subclass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GenericLoadingDialogBinding extends ViewDataBinding {

    /**
     * The layout's only bound view, set once in the constructor.
     */
    public final com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingView loadingView;

    /**
     * Marked Bindable as the layout's binding variable; it stays null until setBinding stores a
     * value.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog mBinding;

    protected GenericLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
    }
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog Binding);
    @Nullable
    public com.oblario.bedcontrol.ui.common.genericloading.GenericLoadingDialog getBinding() {
        return mBinding;
    }

    @NonNull
    public static GenericLoadingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericLoadingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<GenericLoadingDialogBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.generic_loading_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static GenericLoadingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenericLoadingDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<GenericLoadingDialogBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.generic_loading_dialog, null, false, component);
    }
    @NonNull
    public static GenericLoadingDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GenericLoadingDialogBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds a view already inflated from this layout; the cast assumes the view came from
        // generic_loading_dialog.
        return (GenericLoadingDialogBinding)bind(component, view, com.oblario.bedcontrol.R.layout.generic_loading_dialog);
    }
}
