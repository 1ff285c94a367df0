/*
 * Keeps the login form and a LoginInputFragment in two-way sync: fragment getters supply labels,
 * texts, click handlers and enabled or loading flags, and the two text fields write typed input
 * back into the fragment's ObservableFields. State is one dirty-bit word guarded by this object:
 * each of five observables owns a bit from 0x1 to 0x10, setBinding raises 0x20 and invalidateAll
 * writes 0x40. Changes arrive through onFieldChange or setBinding, and executeBindings then
 * re-reads only the values whose masks match, re-registers the observables in slots 0 to 4 and
 * pushes results into the views. Three reusable listener stubs forward clicks to the current
 * fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.text.SpannedString;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment;

public class LoginInputBindingImpl extends LoginInputBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The two input layouts are found by id rather than by binding tag, and land in slots 10
		// and 11 of the 12-slot array mapBindings returns.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.emailInput, 10);
		sViewsWithIds.put(R.id.passwordInput, 11);
	}

	private long mDirtyFlags = -1L;
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	@NonNull
	private final com.google.android.material.textfield.TextInputEditText mboundView4;
	/**
	 * Reverse half of the email two-way binding: the text watcher installed in executeBindings
	 * calls this, and it copies the field's text into emailInputText; with no fragment or a null
	 * field the typed text is not stored anywhere.
	 */
	private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
			com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment binding = mBinding;
			if (binding != null) {
				androidx.databinding.ObservableField<java.lang.String> emailInputText = binding.getEmailInputText();
				if (emailInputText != null) {
					emailInputText.set(inputValue);
				}
			}
		}
	};
	@NonNull
	private final com.google.android.material.textfield.TextInputEditText mboundView6;
	/**
	 * Same as the email listener, but feeds passwordInputText from the password field.
	 */
	private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			java.lang.String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
			com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment binding = mBinding;
			if (binding != null) {
				androidx.databinding.ObservableField<java.lang.String> passwordInputText = binding.getPasswordInputText();
				if (passwordInputText != null) {
					passwordInputText.set(inputValue);
				}
			}
		}
	};
	@NonNull
	private final android.widget.ProgressBar mboundView9;
	// callbacks
	private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl1 mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener;
	private OnClickListenerImpl2 mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener;

	public LoginInputBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
															 @NonNull View root) {
		this(bindingComponent, root,
				ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private LoginInputBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
																@NonNull View root,
																@NonNull Object[] bindings) {
		// Five local fields: slots 0 to 4 hold the observables registered in executeBindings and
		// match the cases of onFieldChange.
		super(bindingComponent, root, 5
				, (com.google.android.material.textfield.TextInputLayout) bindings[10]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[2]
				, (com.google.android.material.textfield.TextInputLayout) bindings[11]
				, (android.widget.TextView) bindings[5]
				, (com.google.android.material.button.MaterialButton) bindings[7]
				, (com.google.android.material.button.MaterialButton) bindings[8]
				, (com.google.android.material.appbar.MaterialToolbar) bindings[1]
		);
		// Removes the binding tags that mapBindings used to find these views.
		this.emailInputLabel.setTag(null);
		this.headline.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView4 = (TextInputEditText) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView6 = (TextInputEditText) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView9 = (ProgressBar) bindings[9];
		this.mboundView9.setTag(null);
		this.passwordInputLabel.setTag(null);
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);
		this.toolbar.setTag(null);

		setRootTag(root);
		// Leaves 0x40 pending, so the first executeBindings reads every value and also installs
		// the text watchers.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 is the only bit that installs the text watchers, and it is part of every read
			// mask, so a full refresh rewrites all views.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			setBinding((com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment Binding) {
		this.mBinding = Binding;
		synchronized (this) {
			// 0x20 is in every read mask, so a new fragment makes all views re-read and all
			// observables re-register; the text watchers are not reinstalled because the inverse
			// listeners read mBinding when they fire.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot numbers match the updateRegistration calls; each cast relies on the slot
				// holding the type registered there.
				return onChangeBindingSecondaryButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1:
				return onChangeBindingPrimaryButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2:
				return onChangeBindingEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 3:
				return onChangeBindingPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 4:
				return onChangeBindingLoadingResetPasswordLink((androidx.databinding.ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeBindingSecondaryButtonEnabled(androidx.databinding.ObservableBoolean BindingSecondaryButtonEnabled,
																												int fieldId) {
		// fieldId 0 is the whole-object change that ObservableBoolean.set and ObservableField.set
		// report; any other id returns false and raises no bit.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBindingPrimaryButtonEnabled(androidx.databinding.ObservableBoolean BindingPrimaryButtonEnabled,
																											int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBindingEmailInputText(androidx.databinding.ObservableField<java.lang.String> BindingEmailInputText,
																								int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBindingPasswordInputText(androidx.databinding.ObservableField<java.lang.String> BindingPasswordInputText,
																									 int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeBindingLoadingResetPasswordLink(androidx.databinding.ObservableBoolean BindingLoadingResetPasswordLink,
																													int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock: bits raised while views are updating stay set for
			// the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		boolean bindingLoadingResetPasswordLinkGet = false;
		boolean bindingPrimaryButtonEnabledGet = false;
		java.lang.String bindingEmailInputTextGet = null;
		boolean bindingSecondaryButtonEnabledGet = false;
		LoginInputFragment bindingInt = mBinding;
		java.lang.CharSequence bindingHeadlineTextInt = null;
		java.lang.String bindingPasswordInputTextGet = null;
		androidx.databinding.ObservableBoolean bindingSecondaryButtonEnabledInt = null;
		androidx.databinding.ObservableField<java.lang.String> bindingPasswordInputTextInt = null;
		OnClickListenerImpl2 bindingPrimaryButtonJavaLangObjectNullOnCl = null;
		java.lang.CharSequence bindingEmailInputLabelInt = null;
		java.lang.CharSequence bindingPrimaryButtonTextInt = null;
		androidx.databinding.ObservableField<java.lang.String> bindingEmailInputTextInt = null;
		OnClickListenerImpl bindingToolbarJavaLangObjectNullOnUp = null;
		androidx.databinding.ObservableBoolean bindingPrimaryButtonEnabledInt = null;
		java.lang.CharSequence bindingPasswordInputLabelInt = null;
		SpannedString bindingSecondaryButtonTextInt = null;
		OnClickListenerImpl1 bindingSecondaryButtonJavaLangObjectNullOnCl = null;
		androidx.databinding.ObservableBoolean bindingLoadingResetPasswordLinkInt = null;

		// 0xff catches any of the eight low bits; each block below pairs its own bit with 0x20,
		// 0x40 and 0x80, so dirty 0x4 from typed email enters only the 0xe4 block.
		if ((dirtyFlags & 0xffL) != 0) {


			if ((dirtyFlags & 0xe1L) != 0) {
				if (bindingInt != null) {
					// read binding.secondaryButtonEnabled
					bindingSecondaryButtonEnabledInt = bindingInt.getSecondaryButtonEnabled();
				}
				// updateRegistration moves slot 0's listener onto the current observable, or drops
				// it when the fragment or its field is null; in that case get() is skipped and the
				// button ends up disabled.
				updateRegistration(0, bindingSecondaryButtonEnabledInt);


				if (bindingSecondaryButtonEnabledInt != null) {
					// read binding.secondaryButtonEnabled.get()
					bindingSecondaryButtonEnabledGet = bindingSecondaryButtonEnabledInt.get();
				}
			}
			if ((dirtyFlags & 0xe0L) != 0) {
				// Labels, texts and click stubs have no observable of their own, so they refresh
				// only under 0xe0; with no fragment the locals stay null and the views below lose
				// their texts and click listeners.
				if (bindingInt != null) {
					// read emailInputLabel
					bindingEmailInputLabelInt = bindingInt.getEmailInputLabel();
					// read headlineText
					bindingHeadlineTextInt = bindingInt.getHeadlineText();
					// read primaryButtonText
					bindingPrimaryButtonTextInt = bindingInt.getPrimaryButtonText();
					// read passwordInputLabel
					bindingPasswordInputLabelInt = bindingInt.getPasswordInputLabel();
					// listener for the toolbar navigation
					if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
						mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
					// Each stub is created once and reused; setValue just points it at the current
					// fragment.
					bindingToolbarJavaLangObjectNullOnUp = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(bindingInt);
					// read secondaryButtonText
					bindingSecondaryButtonTextInt = bindingInt.getSecondaryButtonText();
					// listener for the secondary button
					if (mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener == null) {
						mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
					}
					bindingSecondaryButtonJavaLangObjectNullOnCl = mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener.setValue(bindingInt);
					// listener for the primary button
					if (mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener == null) {
						mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
					}
					bindingPrimaryButtonJavaLangObjectNullOnCl = mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener.setValue(bindingInt);
				}
			}
			if ((dirtyFlags & 0xe2L) != 0) {



					if (bindingInt != null) {
						// read primaryButtonEnabled
						bindingPrimaryButtonEnabledInt = bindingInt.getPrimaryButtonEnabled();
					}
					updateRegistration(1, bindingPrimaryButtonEnabledInt);


					if (bindingPrimaryButtonEnabledInt != null) {
						// read primaryButtonEnabled.get()
						bindingPrimaryButtonEnabledGet = bindingPrimaryButtonEnabledInt.get();
					}
				}
			if ((dirtyFlags & 0xe4L) != 0) {



					if (bindingInt != null) {
						// read emailInputText
						bindingEmailInputTextInt = bindingInt.getEmailInputText();
					}
					// Slot 2; a later emailInputText.set reaches onFieldChange case 2 and raises
					// 0x4.
					updateRegistration(2, bindingEmailInputTextInt);


					if (bindingEmailInputTextInt != null) {
						// read emailInputText.get()
						bindingEmailInputTextGet = bindingEmailInputTextInt.get();
					}
				}
			if ((dirtyFlags & 0xe8L) != 0) {



					if (bindingInt != null) {
						// read passwordInputText
						bindingPasswordInputTextInt = bindingInt.getPasswordInputText();
					}
					updateRegistration(3, bindingPasswordInputTextInt);


					if (bindingPasswordInputTextInt != null) {
						// read passwordInputText.get()
						bindingPasswordInputTextGet = bindingPasswordInputTextInt.get();
					}
				}
			if ((dirtyFlags & 0xf0L) != 0) {



					if (bindingInt != null) {
						// read loadingResetPasswordLink
						bindingLoadingResetPasswordLinkInt = bindingInt.getLoadingResetPasswordLink();
					}
					updateRegistration(4, bindingLoadingResetPasswordLinkInt);


					if (bindingLoadingResetPasswordLinkInt != null) {
						// read loadingResetPasswordLink.get()
						bindingLoadingResetPasswordLinkGet = bindingLoadingResetPasswordLinkInt.get();
					}
				}
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputLabel, bindingEmailInputLabelInt);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineTextInt);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputLabel, bindingPasswordInputLabelInt);
			this.primaryButton.setOnClickListener(bindingPrimaryButtonJavaLangObjectNullOnCl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonTextInt);
			this.secondaryButton.setOnClickListener(bindingSecondaryButtonJavaLangObjectNullOnCl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonTextInt);
			this.toolbar.setNavigationOnClickListener(bindingToolbarJavaLangObjectNullOnUp);
		}
		if ((dirtyFlags & 0xe4L) != 0) {

			// Example: typing "a" makes the watcher set emailInputText to "a", onFieldChange
			// raises 0x4, and this line writes "a" back; TextViewBindingAdapter.setText skips text
			// equal to what the view already shows, so the round trip ends here.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingEmailInputTextGet);
		}
		if ((dirtyFlags & 0x40L) != 0) {

			// Runs only under 0x40; the watcher reports edits through the inverse listeners, which
			// look up mBinding at call time, so a later setBinding needs no new watcher.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
		}
		if ((dirtyFlags & 0xe8L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindingPasswordInputTextGet);
		}
		if ((dirtyFlags & 0xf0L) != 0) {

			// The ProgressBar follows loadingResetPasswordLink through the setVisible adapter; a
			// missing fragment or observable passes false.
			com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.mboundView9, bindingLoadingResetPasswordLinkGet);
		}
		if ((dirtyFlags & 0xe2L) != 0) {

			// Enabled states come from observables; with no fragment or no observable the default
			// false disables the button.
			this.primaryButton.setEnabled(bindingPrimaryButtonEnabledGet);
		}
		if ((dirtyFlags & 0xe1L) != 0) {

			this.secondaryButton.setEnabled(bindingSecondaryButtonEnabledGet);
		}
	}

	// Listener Stub Implementations
	public static class OnClickListenerImpl implements android.view.View.OnClickListener {
		/**
		 * Reused across rebinds; setValue returns the stub only for a non-null fragment, otherwise
		 * null, which clears the view's listener.
		 */
		private com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value;

		public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onUpClick(arg0);
		}
	}
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
		private com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value;

		public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onSecondaryButtonClick(arg0);
		}
	}
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
		private com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value;

		public OnClickListenerImpl2 setValue(com.oblario.bedcontrol.ui.onboarding.login.input.LoginInputFragment value) {
			this.value = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onPrimaryButtonClick(arg0);
		}
	}
}
