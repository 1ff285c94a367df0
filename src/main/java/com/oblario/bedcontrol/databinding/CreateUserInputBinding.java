/*
 * Gives the new account screen typed access to its layout: a toolbar, a headline, four labels and
 * four text input layouts, plus a nullable CreateUserInputFragment variable. Callers obtain it
 * through the static inflate and bind methods, which all resolve to the create_user_input layout
 * and cast the result to this type. The view references are fixed at construction; only the
 * fragment variable can change, through setBinding in the concrete subclass.
 */
package com.oblario.bedcontrol.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for create_user_input: the labels and input layouts of the new account form.
 */
public abstract class CreateUserInputBinding extends ViewDataBinding {
    /**
     * Each TextInputLayout wraps the editable field; the typed text is reached through its
     * getEditText(), which returns null if the layout holds no EditText.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInput;
    @NonNull
    public final android.widget.TextView emailInputLabel;
    @NonNull
    public final android.widget.TextView headline;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInput;
    @NonNull
    public final android.widget.TextView nameInputLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInput;
    @NonNull
    public final android.widget.TextView passwordInputLabel;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout verifyPasswordInput;
    @NonNull
    public final android.widget.TextView verifyPasswordInputLabel;

    /**
     * Protected and bindable: the subclass writes it and announces the change, and outside code
     * reads it through getBinding.
     */
    @Bindable
    protected com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment mBinding;

    protected CreateUserInputBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout emailInput
        , android.widget.TextView emailInputLabel
        , android.widget.TextView headline
        , com.google.android.material.textfield.TextInputLayout nameInput
        , android.widget.TextView nameInputLabel
        , com.google.android.material.textfield.TextInputLayout passwordInput
        , android.widget.TextView passwordInputLabel
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.textfield.TextInputLayout verifyPasswordInput
        , android.widget.TextView verifyPasswordInputLabel
        ) {
        // The base constructor runs first, then the ten view references are stored; the subclass
        // must pass them in this order, since four share one type and five another, so a swap
        // would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailInputLabel = emailInputLabel;
        this.headline = headline;
        this.nameInput = nameInput;
        this.nameInputLabel = nameInputLabel;
        this.passwordInput = passwordInput;
        this.passwordInputLabel = passwordInputLabel;
        this.toolbar = toolbar;
        this.verifyPasswordInput = verifyPasswordInput;
        this.verifyPasswordInputLabel = verifyPasswordInputLabel;
    }

    /**
     * Left abstract; the subclass stores the fragment and applies it to the views.
     */
    public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment Binding);

    @Nullable
    public com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static CreateUserInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object, as in the other generated bindings.
     */
    @NonNull
    @Deprecated
    public static CreateUserInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates create_user_input under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<CreateUserInputBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.create_user_input, root, attachToRoot, component);
    }
    @NonNull
    public static CreateUserInputBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default component and delegates to the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreateUserInputBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same inflation with a null parent and attachToRoot false, so the caller must add the
        // root to a parent itself.
        return ViewDataBinding.<CreateUserInputBinding>inflateInternal(inflater, com.oblario.bedcontrol.R.layout.create_user_input, null, false, component);
    }
    public static CreateUserInputBinding bind(@NonNull android.view.View view) {
        // Expects the root view of an inflated create_user_input layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateUserInputBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id passed here ties the lookup to create_user_input before the result is cast
        // to this type.
        return (CreateUserInputBinding)bind(component, view, com.oblario.bedcontrol.R.layout.create_user_input);
    }
}
