/*
 * Connects the Wi-Fi password screen's views to the WifiPasswordInputFragment held in mBinding, in
 * both directions for the password text. Each source of change sets one bit in mDirtyFlags: the
 * fragment's inputText field (0x1), its buttonEnabled field (0x2), the fragment itself (0x4), or a
 * full invalidation (0x8). requestRebind then leads to executeBindings, which takes that snapshot
 * and updates only the views whose mask matches it. Typing flows back through inputTextAttrChanged
 * into the fragment's inputText. Both the editor's submit action and the connect button end in the
 * fragment's onButtonClick. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.R;

/**
 * Implements Function0.Listener because it is handed to the Function0 stored in mCallback5, and
 * that listener's callback is _internalCallbackInvoke below.
 */
public class WifiPasswordInputBindingImpl extends WifiPasswordInputBinding implements com.oblario.bedcontrol.generated.callback.Function0.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the passwordInput view into slot 5 of the array mapBindings returns, so the
        // constructor can pass it to the base class as the TextInputLayout.
        sViewsWithIds.put(R.id.passwordInput, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordEditText;
    // listeners
    private OnClickListenerImpl onUpClickListener;
    /**
     * Created on first need in executeBindings and reused afterwards; each rebind only retargets
     * it with setValue.
     */
    private OnClickListenerImpl1 onButtonClickListener;
    /**
     * Built once in the constructor with source id 1 and passed to the onSubmit adapter on the
     * password field.
     */
    private final kotlin.jvm.functions.Function0 mCallback5;
    /**
     * Reverse path for the password text, installed by setTextWatcher in the 0x8 branch. On each
     * edit it copies the field's string into the fragment's inputText. If there is no fragment, or
     * its inputText is null, the typed text is not stored anywhere. Setting the field raises
     * onFieldChange for local id 0, which marks 0x1 and schedules a rebind that writes the value
     * back into passwordEditText.
     */
    private androidx.databinding.InverseBindingListener inputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.inputText.get()
            //         is binding.inputText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // binding.inputText
            androidx.databinding.ObservableField<java.lang.String> inputText = null;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding
            com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment = mBinding;

            bindingJavaLangObjectNull = (bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment) != (null);
            if (bindingJavaLangObjectNull) {
                inputText = bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.getInputText();

                if (inputText != null) {
                    // read binding.inputText.set((java.lang.String) callbackArg_0)
                    inputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings collects six views from root: slot 0 root layout, 1 toolbar, 2 headline, 3
     * password edit text, 4 connect button, 5 passwordInput.
     */
    public WifiPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks. Those are local ids 0 and
        // 1, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to locate bound views; the passwordInput view in
        // slot 5 is not touched.
        this.connectButton.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.oblario.bedcontrol.generated.callback.Function0(this, 1);
        // Runs after mCallback5 is assigned, so the first pass has a callback for onSubmit. It
        // replaces the all-ones field initializer with 0x8. Masks 0xc, 0xd and 0xe all contain
        // 0x8, so that first pass sets every view and also installs the submit and text-watcher
        // hooks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, 0x2 or 0x4 bits. Nothing is lost,
                // because 0x8 alone selects every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the field when it takes its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the one variable this layout accepts. For any other id nothing is stored and
        // false tells the caller the value was not taken.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new fragment, or null, makes the next
            // pass re-read every fragment-derived value. With null, the listeners and texts become
            // null and both observable slots are unregistered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that property 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for inputText, 1 for
        // buttonEnabled. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingInputText(androidx.databinding.ObservableField<java.lang.String> BindingInputText, int fieldId) {
        // Only a fieldId of 0, a change to the observable's whole value, marks the flag and
        // returns true; other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingButtonEnabled(androidx.databinding.ObservableBoolean BindingButtonEnabled, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingButtonText = null;
        android.view.View.OnClickListener bindingButtonOnButtonClick = null;
        com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment = mBinding;
        java.lang.String bindingInputTextGet = null;
        androidx.databinding.ObservableBoolean bindingButtonEnabled = null;
        java.lang.CharSequence bindingHeadlineText = null;
        androidx.databinding.ObservableField<java.lang.String> bindingInputText = null;
        android.view.View.OnClickListener bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull = null;
        boolean bindingButtonEnabledGet = false;
        // read binding != null
        boolean bindingJavaLangObjectNull = (bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment) != (null);

        if ((dirtyFlags & 0xfL) != 0) {


            // Bit 0x4 or 0x8 refreshes the listeners and texts. With no fragment they stay null,
            // which clears the views' text and click handlers.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (bindingJavaLangObjectNull) {
                        // read binding.onUpClick
                        if (onUpClickListener == null) { onUpClickListener = new OnClickListenerImpl(); }
                        // The fragment is non-null here, so setValue returns the reused listener,
                        // now pointing at this fragment.
                        bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull = onUpClickListener.setValue(bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment);

                        // read binding.buttonText
                        bindingButtonText = bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.getButtonText();
                        // read binding.headlineText
                        bindingHeadlineText = bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.getHeadlineText();
                        // read binding.onButtonClick
                        bindingButtonOnButtonClick = (((android.view.View.OnClickListener) (((android.view.View.OnClickListener) (onButtonClickListener == null ? (onButtonClickListener = new OnClickListenerImpl1()) : onButtonClickListener).setValue(bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment)))));

                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (bindingJavaLangObjectNull) {
                        // read binding.inputText
                        bindingInputText = bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.getInputText();
                    }
                    // Moves slot 0's observation to the current inputText, or drops it when that
                    // is null, so later edits to the field reach onFieldChange.
                    updateRegistration(0, bindingInputText);


                    // Example: a snapshot of just 0x1 (the field changed) runs only this block and
                    // the setText under mask 0xd; the 0xc and 0xe work is skipped.
                    if (bindingInputText != null) {
                        // read binding.inputText.get()
                        bindingInputTextGet = bindingInputText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (bindingJavaLangObjectNull) {
                        // read binding.buttonEnabled
                        bindingButtonEnabled = bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.getButtonEnabled();
                    }
                    updateRegistration(1, bindingButtonEnabled);


                    // When the fragment or its buttonEnabled is null, the value stays false.
                    if (bindingButtonEnabled != null) {
                        // read binding.buttonEnabled.get()
                        bindingButtonEnabledGet = bindingButtonEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing fragment or field therefore leaves the connect button disabled.
            this.connectButton.setEnabled(bindingButtonEnabledGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.connectButton.setOnClickListener(bindingButtonOnButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for mask 0xd, the same mask under which bindingInputTextGet was read, so it
            // never writes an unread value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, bindingInputTextGet);
        }
        // Only invalidateAll sets 0x8, so these two hooks are installed at creation and on full
        // invalidation, not on ordinary field or fragment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.oblario.bedcontrol.binding.adapters.EditTextBindingsKt.onSubmit(this.passwordEditText, mCallback5);
            // The three per-phase text callbacks are null; only the inverse-binding listener is
            // registered, so edits report back solely through inputTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // binding
        com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment = mBinding;
        // binding != null
        boolean bindingJavaLangObjectNull = false;

        // mBinding is read when the callback fires, not when mCallback5 was built, so submit
        // reaches the current fragment. With no fragment, nothing happens.
        bindingJavaLangObjectNull = (bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment) != (null);
        if (bindingJavaLangObjectNull) {
            // sourceId is ignored, and connectButton is passed as the view. Submitting the field
            // therefore reaches the same handler as tapping the button.
            bindingPtrOnboardingWifiPasswordInputWifiPasswordInputFragment.onButtonClick(connectButton);
        }
        // Returns null as the kotlin.Unit result.
        return null;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view gets no listener rather than one that
            // would dereference a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the tap, with its view, to the fragment stored by the last setValue.
            this.value.onButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.wifi.passwordinput.WifiPasswordInputFragment value) {
            this.value = value;
            // Same rule as OnClickListenerImpl1: a null fragment yields a null listener for the
            // toolbar.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Invoked from the toolbar's navigation icon, where this listener is installed.
            this.value.onUpClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.inputText
        flag 1 (0x2L): binding.buttonEnabled
        flag 2 (0x4L): binding
        flag 3 (0x8L): null
    flag mapping end*/
}
