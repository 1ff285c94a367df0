/*
 * Connects the password screen's views to a WifiSetupPasswordInputFragment: headline text, connect
 * button text, enabled state and click, toolbar up navigation, and an edit text bound both ways to
 * the fragment's passwordInputText. The fragment's two observable fields sit in local slots 0 and
 * 1, so their changes set bits 0x1 and 0x2. setBinding sets 0x4 and invalidateAll sets 0x8, and
 * executeBindings updates only the views whose mask meets the pending bits. Text typed by the user
 * flows back through mboundView3androidTextAttrChanged into passwordInputText. Submit from the
 * edit text runs through mCallback1 and _internalCallbackInvoke, which call the fragment's
 * onButtonClick.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.oblario.bedcontrol.R;

public class WifiSetupPasswordInputBindingImpl extends WifiSetupPasswordInputBinding implements com.oblario.bedcontrol.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts passwordInput in bindings slot 5, which the constructor passes to the base class.
        sViewsWithIds.put(R.id.passwordInput, 5);
    }
    /**
     * Root view at bindings slot 0; held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit text at slot 3, the view that carries the two-way password text.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    /**
     * Built with this instance and source id 1; _internalCallbackInvoke does not check the id and
     * always goes to onButtonClick.
     */
    private final kotlin.jvm.functions.Function0 mCallback1;

    public WifiSetupPasswordInputBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 toolbar, 2 headline, 3 edit text, 4 connect button, 5
        // passwordInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiSetupPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the updateRegistration slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.connectButton.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.oblario.bedcontrol.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) includes 0x8, so this
                // bit alone rebinds everything and installs the edit text listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "binding" variable
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // OR keeps any pending field or invalidate bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for passwordInputText, 1 for
        // buttonEnabled.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingPasswordInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingPasswordInputText(androidx.databinding.ObservableField<java.lang.String> BindingPasswordInputText, int fieldId) {
        // Only whole-object notifications (BR._all) count; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == com.oblario.bedcontrol.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingButtonEnabled(androidx.databinding.ObservableBoolean BindingButtonEnabled, int fieldId) {
        // Same rule for buttonEnabled: a BR._all change sets bit 0x2 and reports the binding
        // dirty.
        if (fieldId == com.oblario.bedcontrol.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingPasswordInputTextGet = null;
        java.lang.CharSequence bindingHeadline = null;
        boolean bindingButtonEnabledGet = false;
        androidx.databinding.ObservableBoolean bindingButtonEnabled = null;
        com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment binding = mBinding;
        androidx.databinding.ObservableField<java.lang.String> bindingPasswordInputText = null;
        java.lang.CharSequence bindingButtonText = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 or 0x8: the text field changed, the fragment was replaced, or a full
            // invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.passwordInputText
                        bindingPasswordInputText = binding.getPasswordInputText();
                    }
                    // Moves the slot 0 observer onto the current field, or drops it if null, so
                    // later set calls on it raise bit 0x1.
                    updateRegistration(0, bindingPasswordInputText);


                    if (bindingPasswordInputText != null) {
                        // read binding.passwordInputText.get()
                        bindingPasswordInputTextGet = bindingPasswordInputText.get();
                    }
            }
            // 0xe is 0x2, 0x4 or 0x8: the enabled flag changed, the fragment was replaced, or a
            // full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.buttonEnabled
                        bindingButtonEnabled = binding.getButtonEnabled();
                    }
                    updateRegistration(1, bindingButtonEnabled);


                    // With no fragment or a null field the value stays false, so the button is
                    // disabled.
                    if (bindingButtonEnabled != null) {
                        // read binding.buttonEnabled.get()
                        bindingButtonEnabledGet = bindingButtonEnabled.get();
                    }
            }

            // 0xc is only 0x4 or 0x8, so button text, headline and click targets are read once per
            // fragment or invalidate and are not observed afterwards.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (binding != null) {
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                        // read binding.headline
                        bindingHeadline = binding.getHeadline();


                        // read (binding::onUpClick)
                        OnClickListenerImpl androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl = mBindingOnUpClickAndroidViewViewOnClickListener;
                        if ((androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl == null)) {
                            mBindingOnUpClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl = new OnClickListenerImpl();
                        }
                        // The cached listener is re-pointed at the current fragment rather than
                        // rebuilt.
                        bindingOnUpClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl.setValue(binding);

                        // read (binding::onButtonClick)
                        OnClickListenerImpl1 androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl1 = mBindingOnButtonClickAndroidViewViewOnClickListener;
                        if ((androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl1 == null)) {
                            mBindingOnButtonClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl1 = new OnClickListenerImpl1();
                        }
                        bindingOnButtonClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl1.setValue(binding);
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A change of buttonEnabled alone (flags 0x2) reaches only this call.
            this.connectButton.setEnabled(bindingButtonEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.connectButton.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadline);
            // A null fragment leaves both listeners null, which removes the navigation and click
            // handlers.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs after the user's own edit, because writing it back through the inverse
            // listener sets bit 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingPasswordInputTextGet);
        }
        // Installed only on a full invalidate, not on a fragment change, because both paths read
        // mBinding when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            // Hands the edit text's submit handling to mCallback1.
            com.oblario.bedcontrol.binding.adapters.EditTextBindingsKt.onSubmit(this.mboundView3, mCallback1);
            // Only the after-change listener is supplied; the inverse listener pushes typed text
            // back to the fragment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // Read at call time, so the current fragment receives the event.
        com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment binding = mBinding;
        // binding != null
        boolean bindingJavaLangObjectNull = false;



        bindingJavaLangObjectNull = (binding) != (null);
        if (bindingJavaLangObjectNull) {


            // Passes connectButton, so the handler gets the same view argument as a tap on the
            // button.
            binding.onButtonClick(this.connectButton);
        }
        return null;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target for toolbar navigation clicks.
         */
        private com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment value) {
            this.value = value;
            // A null return removes the navigation listener instead of installing one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards toolbar up navigation to the fragment.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target for connect button clicks.
         */
        private com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards connect button taps to the same onButtonClick that keyboard submit reaches.
            this.value.onButtonClick(arg0); 
        }
    }
    /**
     * Carries user edits from mboundView3 back into the fragment's passwordInputText.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.passwordInputText.get()
            //         is binding.passwordInputText.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // If there is no fragment, or its field is null, the typed text is not stored.
            com.oblario.bedcontrol.ui.onboarding.wifisetup.passwordinput.WifiSetupPasswordInputFragment binding = mBinding;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.passwordInputText
            androidx.databinding.ObservableField<java.lang.String> bindingPasswordInputText = null;
            // binding.passwordInputText != null
            boolean bindingPasswordInputTextJavaLangObjectNull = false;



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {


                bindingPasswordInputText = binding.getPasswordInputText();

                bindingPasswordInputTextJavaLangObjectNull = (bindingPasswordInputText) != (null);
                if (bindingPasswordInputTextJavaLangObjectNull) {




                    // Setting the field notifies its observers; the slot 0 observer raises bit 0x1
                    // and the edit text is refreshed on the next pass.
                    bindingPasswordInputText.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.passwordInputText
        flag 1 (0x2L): binding.buttonEnabled
        flag 2 (0x4L): binding
        flag 3 (0x8L): null
    flag mapping end*/
}
