/*
 * Abstract binding for the change_user_name layout. It exposes the toolbar, the label above the
 * input, the TextInputLayout with its edit text, and the button, and holds the bound
 * ChangeUserNameFragment. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.change_user_name. Those without a component use DataBindingUtil's default
 * component. The subclass supplies the views to the constructor and implements setBinding.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for change_user_name: the new name is read from inputView by the fragment.
 */
public abstract class ChangeUserNameBinding extends ViewDataBinding {
    /**
     * All five view fields are final, non-null and assigned once in the constructor from the
     * subclass's lookup array.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    /**
     * The outer TextInputLayout, which shows the hint and any error; the typed text lives in
     * inputView.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout input;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputView;
    @NonNull
    public final android.widget.TextView textAboveInput;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @Bindable
    protected com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment mBinding;

    protected ChangeUserNameBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton button
        , com.google.android.material.textfield.TextInputLayout input
        , com.google.android.material.textfield.TextInputEditText inputView
        , android.widget.TextView textAboveInput
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        // ChangeUserNameBindingImpl passes 0, since it registers no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.input = input;
        this.inputView = inputView;
        this.textAboveInput = textAboveInput;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.more.user.changename.ChangeUserNameFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static ChangeUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static ChangeUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates change_user_name through data binding and returns the binding made for it.
        return ViewDataBinding.<ChangeUserNameBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.change_user_name, root, attachToRoot, component);
    }
    @NonNull
    public static ChangeUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeUserNameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false: the view is created detached, for the caller to add later.
        return ViewDataBinding.<ChangeUserNameBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.change_user_name, null, false, component);
    }
    public static ChangeUserNameBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeUserNameBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // For a view already inflated from change_user_name, returns its binding cast to this
        // type.
        return (ChangeUserNameBinding)bind(component, view, com.oblario.bedcontrol.R.layout.change_user_name);
    }
}
