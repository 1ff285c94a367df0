/*
 * Declares the typed view handles and the bound LoginInputFragment for the login_input layout,
 * leaving setBinding and the rebind logic to a concrete subclass. Each static inflate and bind
 * overload ends in the data binding runtime with R.layout.login_input. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers usually need only the inflater,
 * or the view for bind.
 */
package com.oblario.bedcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment;

public abstract class LoginInputBinding extends ViewDataBinding {

	public final com.google.android.material.textfield.TextInputLayout emailInput;

	public final android.widget.TextView emailInputLabel;

	public final android.widget.TextView headline;

	public final com.google.android.material.textfield.TextInputLayout passwordInput;

	public final android.widget.TextView passwordInputLabel;

	public final com.google.android.material.button.MaterialButton primaryButton;

	public final com.google.android.material.button.MaterialButton secondaryButton;

	public final com.google.android.material.appbar.MaterialToolbar toolbar;

	@Bindable
	protected LoginInputFragment mBinding;

	/**
	 * Receives views the subclass has already pulled from its mapped bindings array;
	 * _localFieldCount tells the runtime how many observable slots to reserve.
	 */
	protected LoginInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
															com.google.android.material.textfield.TextInputLayout emailInput, android.widget.TextView emailInputLabel, android.widget.TextView headline, com.google.android.material.textfield.TextInputLayout passwordInput, android.widget.TextView passwordInputLabel, com.google.android.material.button.MaterialButton primaryButton, com.google.android.material.button.MaterialButton secondaryButton, com.google.android.material.appbar.MaterialToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emailInput = emailInput;
		this.emailInputLabel = emailInputLabel;
		this.headline = headline;
		this.passwordInput = passwordInput;
		this.passwordInputLabel = passwordInputLabel;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.toolbar = toolbar;
	}

	public abstract void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment Binding);

	@Nullable
	public LoginInputFragment getBinding() {
		return mBinding;
	}

	@NonNull
	public static LoginInputBinding inflate(@NonNull LayoutInflater inflater,
																					@Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies layout params for the inflated tree; attachToRoot decides whether the tree
		// is also added to it.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LoginInputBinding inflate(@NonNull LayoutInflater inflater,
																					@Nullable ViewGroup root, boolean attachToRoot,
																					@Nullable Object bindingComponent) {
		return (LoginInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_input, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static LoginInputBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LoginInputBinding inflate(@NonNull LayoutInflater inflater,
																					@Nullable Object bindingComponent) {
		// Inflates with no parent and no attach, so the caller must place the returned root view
		// itself.
		return (LoginInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.login_input, null, false, bindingComponent);
	}

	public static LoginInputBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoginInputBinding bind(@NonNull View view,
																			 @Nullable Object bindingComponent) {
		// The view must be the root of an inflated login_input layout; the cast relies on the
		// runtime returning this layout's binding class.
		return (LoginInputBinding)bind(bindingComponent, view, R.layout.login_input);
	}
}
