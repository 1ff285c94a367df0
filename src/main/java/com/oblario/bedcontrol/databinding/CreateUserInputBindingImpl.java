/*
 * Keeps the create-user input screen's views in step with a CreateUserInputFragment through
 * Android data binding. A 64-bit dirty mask records what changed. setBinding raises 0x20, change
 * callbacks from the five observables raise 0x1 to 0x10, and invalidateAll raises 0x40.
 * executeBindings takes and clears that mask under the object lock, reads only the values whose
 * bits are set, re-registers observers, and writes the results into the views. Text typed into the
 * four edit fields flows back into the fragment's ObservableFields through inverse listeners, and
 * two reusable click-listener objects forward toolbar-up and button clicks to the fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment;

public class CreateUserInputBindingImpl extends CreateUserInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to their slots in the
        // array mapBindings fills. Slots 12 to 15 are the four TextInputLayouts, which the private
        // constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nameInput, 12);
        sViewsWithIds.put(R.id.emailInput, 13);
        sViewsWithIds.put(R.id.passwordInput, 14);
        sViewsWithIds.put(R.id.verifyPasswordInput, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array. From the inverse
     * listeners and executeBindings: 4 holds the name text, 6 the email, 8 the password, 10 the
     * verify-password text, and 11 is the button that gets onButtonClick, buttonText and
     * buttonEnabled.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Both cached listener objects are created on first use in executeBindings and then reused.
     * setValue re-points them at the current fragment, so rebinding does not allocate a new
     * listener each time.
     */
    @Nullable
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever mboundView10's text changes, through the watcher installed under flag
        // 0x40, and copies the view text into the fragment's verifyPasswordInputText.
        @Override
        public void onChange() {
            // Inverse of binding.verifyPasswordInputText.get()
            //         is binding.verifyPasswordInputText.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // binding.verifyPasswordInputText
            androidx.databinding.ObservableField<java.lang.String> bindingVerifyPasswordInputText = null;
            // binding.verifyPasswordInputText != null
            boolean bindingVerifyPasswordInputTextJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment binding = mBinding;

            // With no fragment bound, the typed text is simply dropped.
            if (binding != null) {
                bindingVerifyPasswordInputText = binding.getVerifyPasswordInputText();

                // A fragment whose getter returns null gets no write-back either.
                bindingVerifyPasswordInputTextJavaLangObjectNull = (bindingVerifyPasswordInputText) != (null);
                if (bindingVerifyPasswordInputTextJavaLangObjectNull) {




                    // Setting the field fires its change callback, which raises flag 0x4, so the
                    // next executeBindings writes this same text back into mboundView10.
                    bindingVerifyPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the verify-password listener, from mboundView4 into nameInputText. The
     * set raises flag 0x2 through onChangeBindingNameInputText.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.nameInputText.get()
            //         is binding.nameInputText.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // binding.nameInputText
            androidx.databinding.ObservableField<java.lang.String> bindingNameInputText = null;
            // binding.nameInputText != null
            boolean bindingNameInputTextJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment binding = mBinding;

            if (binding != null) {
                bindingNameInputText = binding.getNameInputText();

                bindingNameInputTextJavaLangObjectNull = (bindingNameInputText) != (null);
                if (bindingNameInputTextJavaLangObjectNull) {




                    bindingNameInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into emailInputText when a fragment and that field exist. The
     * resulting change raises flag 0x8.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.emailInputText.get()
            //         is binding.emailInputText.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // binding.emailInputText
            androidx.databinding.ObservableField<java.lang.String> bindingEmailInputText = null;
            // binding.emailInputText != null
            boolean bindingEmailInputTextJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment binding = mBinding;

            if (binding != null) {
                bindingEmailInputText = binding.getEmailInputText();

                bindingEmailInputTextJavaLangObjectNull = (bindingEmailInputText) != (null);
                if (bindingEmailInputTextJavaLangObjectNull) {




                    bindingEmailInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into passwordInputText when a fragment and that field exist. The
     * resulting change raises flag 0x10.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.passwordInputText.get()
            //         is binding.passwordInputText.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // binding.passwordInputText
            androidx.databinding.ObservableField<java.lang.String> bindingPasswordInputText = null;
            // binding.passwordInputText != null
            boolean bindingPasswordInputTextJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment binding = mBinding;

            if (binding != null) {
                bindingPasswordInputText = binding.getPasswordInputText();

                bindingPasswordInputTextJavaLangObjectNull = (bindingPasswordInputText) != (null);
                if (bindingPasswordInputTextJavaLangObjectNull) {




                    bindingPasswordInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // long is 64 bit
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 16 views of this layout from root into an array indexed 0 to 15,
     * using sViewsWithIds for the views known only by id.
     */
    public CreateUserInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreateUserInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches: ids 0 to 4, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is reset to null once the view is captured. setRootTag then ties
        // root to this binding object.
        this.emailInputLabel.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.nameInputLabel.setTag(null);
        this.passwordInputLabel.setTag(null);
        this.toolbar.setTag(null);
        this.verifyPasswordInputLabel.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with 0x40, so the first executeBindings reads and writes
        // every value and installs the text watchers exactly once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh because every read mask in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains it. It is also the
                // only bit that re-installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations can
        // merge into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check uses the same lock every writer of
            // mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, so
        // callers can tell that the variable does not belong here.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable CreateUserInputFragment Binding) {
        // Stored before flag 0x20 is raised so the pass that follows reads the new fragment. Null
        // is accepted: that pass then clears the label texts, removes both click listeners,
        // disables the button and unregisters all five observers.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports a change of bindable property 1, the same id setVariable uses for this fragment
        // variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 buttonEnabled, 1 nameInputText,
        // 2 verifyPasswordInputText, 3 emailInputText, 4 passwordInputText. A true result makes
        // the base class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingNameInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindingVerifyPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBindingEmailInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBindingPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingButtonEnabled(androidx.databinding.ObservableBoolean BindingButtonEnabled, int fieldId) {
        // Only fieldId 0, which the observable reports when its own value changes, sets a bit. Any
        // other property id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindingNameInputText(androidx.databinding.ObservableField<java.lang.String> BindingNameInputText, int fieldId) {
        // Sets 0x2, which executeBindings tests with mask 0x62, so only the name text is re-read
        // and rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindingVerifyPasswordInputText(androidx.databinding.ObservableField<java.lang.String> BindingVerifyPasswordInputText, int fieldId) {
        // Sets 0x4, matched by mask 0x64 for the verify-password field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindingEmailInputText(androidx.databinding.ObservableField<java.lang.String> BindingEmailInputText, int fieldId) {
        // Sets 0x8, matched by mask 0x68 for the email field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBindingPasswordInputText(androidx.databinding.ObservableField<java.lang.String> BindingPasswordInputText, int fieldId) {
        // Sets 0x10, matched by mask 0x70 for the password field.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost or wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> bindingEmailInputText = null;
        androidx.databinding.ObservableField<java.lang.String> bindingVerifyPasswordInputText = null;
        androidx.databinding.ObservableBoolean bindingButtonEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindingButtonEnabled = false;
        java.lang.CharSequence bindingSetPasswordInputLabel = null;
        java.lang.String bindingPasswordInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> bindingNameInputText = null;
        androidx.databinding.ObservableField<java.lang.String> bindingPasswordInputText = null;
        java.lang.CharSequence bindingEmailInputLabel = null;
        java.lang.CharSequence bindingHeadlineText = null;
        java.lang.CharSequence bindingNameInputLabel = null;
        java.lang.String bindingNameInputTextGet = null;
        java.lang.CharSequence bindingVerifyPasswordInputLabel = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingEmailInputTextGet = null;
        java.lang.String bindingVerifyPasswordInputTextGet = null;
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;
        com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment bindingOnButtonClickAndroidViewViewOnClickListenerSetValueBinding = null;
        com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment bindingOnUpClickAndroidViewViewOnClickListenerSetValueBinding = null;
        java.lang.CharSequence bindingButtonText = null;
        // mBinding is read once, so the whole pass works against a single fragment even if
        // setBinding runs meanwhile.
        com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment binding = mBinding;

        // 0x7f covers all seven flags from 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Labels, headline, button text and both click listeners are refreshed only when the
            // fragment changed (0x20) or on a full invalidation (0x40). Their getters are not
            // observed, so changing those values later reaches the views only after setBinding or
            // invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (binding != null) {
                        // read binding::onUpClick
                        bindingOnUpClickAndroidViewViewOnClickListenerSetValueBinding = binding;
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        if ((dirtyFlags & 0x60L) != 0) {
                            if (bindingOnUpClickAndroidViewViewOnClickListenerSetValueBinding == null) {
                                bindingOnUpClickAndroidViewViewOnClickListener = null;
                            } else {
                                // The listener object is created once and kept. setValue returns
                                // it pointed at the new fragment, or null if the fragment is null.
                                if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                                    bindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                    mBindingOnUpClickAndroidViewViewOnClickListener = bindingOnUpClickAndroidViewViewOnClickListener;
                                }
                                bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(bindingOnUpClickAndroidViewViewOnClickListenerSetValueBinding);
                            }
                        }
                    }


                // All label reads and the button listener sit inside this null check, so with no
                // fragment they keep their null defaults and the views are cleared.
                if (binding != null) {
                    // read binding.headlineText
                    bindingHeadlineText = binding.getHeadlineText();
                    // read binding.emailInputLabel
                    bindingEmailInputLabel = binding.getEmailInputLabel();
                    // read binding.nameInputLabel
                    bindingNameInputLabel = binding.getNameInputLabel();
                    // read binding::onButtonClick
                    bindingOnButtonClickAndroidViewViewOnClickListenerSetValueBinding = binding;
                    // read binding.passwordInputLabel
                    bindingSetPasswordInputLabel = binding.getPasswordInputLabel();
                    if ((dirtyFlags & 0x60L) != 0) {
                        if ((dirtyFlags & 0x60L) != 0) {
                            if (bindingOnButtonClickAndroidViewViewOnClickListenerSetValueBinding == null) {
                                bindingOnButtonClickAndroidViewViewOnClickListener = null;
                            } else {
                                if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                                    bindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                                    mBindingOnButtonClickAndroidViewViewOnClickListener = bindingOnButtonClickAndroidViewViewOnClickListener;
                                }
                                bindingOnButtonClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(bindingOnButtonClickAndroidViewViewOnClickListenerSetValueBinding);
                            }
                        }
                    }
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.verifyPasswordInputLabel
                    bindingVerifyPasswordInputLabel = binding.getVerifyPasswordInputLabel();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (binding != null) {
                        // read binding.buttonEnabled
                        bindingButtonEnabled = binding.getButtonEnabled();
                    }
                    // Runs even when the observable is null. This moves the slot-0 observer from
                    // the previous ObservableBoolean to the current one, or drops it, so later
                    // toggles arrive through onFieldChange case 0.
                    updateRegistration(0, bindingButtonEnabled);


                // A missing ObservableBoolean leaves the value at false, so the button ends up
                // disabled.
                if (bindingButtonEnabled != null) {
                    // read binding.buttonEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxBindingButtonEnabled = bindingButtonEnabled.get();
                }
            }
            // Same read-and-register step for nameInputText in slot 1. A null field leaves null
            // text for mboundView4.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (binding != null) {
                        // read binding.nameInputText
                        bindingNameInputText = binding.getNameInputText();
                    }
                    updateRegistration(1, bindingNameInputText);


                if (bindingNameInputText != null) {
                    // read binding.nameInputText.get()
                    bindingNameInputTextGet = bindingNameInputText.get();
                }
            }
            // Verify-password text, slot 2, triggered by 0x4 or 0x60.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (binding != null) {
                        // read binding.verifyPasswordInputText
                        bindingVerifyPasswordInputText = binding.getVerifyPasswordInputText();
                    }
                    updateRegistration(2, bindingVerifyPasswordInputText);


                if (bindingVerifyPasswordInputText != null) {
                    // read binding.verifyPasswordInputText.get()
                    bindingVerifyPasswordInputTextGet = bindingVerifyPasswordInputText.get();
                }
            }
            // Email text, slot 3, triggered by 0x8 or 0x60.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (binding != null) {
                        // read binding.emailInputText
                        bindingEmailInputText = binding.getEmailInputText();
                    }
                    updateRegistration(3, bindingEmailInputText);


                if (bindingEmailInputText != null) {
                    // read binding.emailInputText.get()
                    bindingEmailInputTextGet = bindingEmailInputText.get();
                }
            }
            // Password text, slot 4, triggered by 0x10 or 0x60.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (binding != null) {
                        // read binding.passwordInputText
                        bindingPasswordInputText = binding.getPasswordInputText();
                    }
                    updateRegistration(4, bindingPasswordInputText);


                if (bindingPasswordInputText != null) {
                    // read binding.passwordInputText.get()
                    bindingPasswordInputTextGet = bindingPasswordInputText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // Writes happen only after every read is done. Each block below uses the same mask as
            // the read that prepared its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInputLabel, bindingEmailInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            // The listener may be null here, which leaves the button with no click handler.
            this.mboundView11.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInputLabel, bindingNameInputLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputLabel, bindingSetPasswordInputLabel);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyPasswordInputLabel, bindingVerifyPasswordInputLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Under flag 0x4 this also runs right after the user typed in mboundView10, writing
            // the value the inverse listener just stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bindingVerifyPasswordInputTextGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Text watchers are installed only on a full invalidation, not on every rebind. The
            // before, on and after callbacks are null, so only the inverse listener receives
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Runs for 0x1 and for a new or cleared fragment, so a null fragment or field disables
            // the button.
            this.mboundView11.setEnabled(((boolean) androidxDatabindingViewDataBindingSafeUnboxBindingButtonEnabled));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Name text goes into mboundView4 under 0x2 or a full or fragment refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingNameInputTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindingEmailInputTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bindingPasswordInputTextGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The fragment that clicks are forwarded to. It is reassigned by setValue on each rebind
         * that carries 0x60.
         */
        private com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller install no listener, rather than
            // one whose onClick has no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Only reached on an instance handed to a view, which setValue gives out only when
            // value is non-null.
            this.value.onUpClick(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to onButtonClick and is attached to the
     * button in slot 11.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.createuser.input.CreateUserInputFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onButtonClick(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding.buttonEnabled
        flag 1 (0x2L): binding.nameInputText
        flag 2 (0x4L): binding.verifyPasswordInputText
        flag 3 (0x8L): binding.emailInputText
        flag 4 (0x10L): binding.passwordInputText
        flag 5 (0x20L): binding
        flag 6 (0x40L): null
    flag mapping end*/
}
