/*
 * Binds the naming screen's layout to a NamingInflatable. It pushes the screen's texts, hints,
 * visibilities and click handlers into the views, and keeps the two text inputs in two-way sync
 * with the binding's inputOne and inputTwo observable fields. Each change is recorded as a bit in
 * mDirtyFlags: 0x1 for the inputTwo field, 0x2 for the inputOne field, 0x4 when the binding is
 * replaced and 0x8 for a full invalidate. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Text the user types flows back into the observable
 * fields through the two InverseBindingListener fields, and the fields' change callbacks return
 * through onFieldChange.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable;

public class NamingBindingImpl extends NamingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with these ids into slots 10, 11 and 12 of the 13-slot array that
        // mapBindings fills; the constructor casts those slots to the scroll view and the two
        // TextInputLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.inputOne, 11);
        sViewsWithIds.put(R.id.inputTwo, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputOneView;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputTwoView;
    // listeners
    @Nullable
    private OnClickListenerImpl1 buttonClickListener;
    @Nullable
    private OnClickListenerImpl upClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputOneTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBindingInputOne.get()
            //         is mBindingInputOne.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputOneView);
            // localize variables for thread safety
            // mBinding != null
            boolean mBindingJavaLangObjectNull = false;
            // mBinding.getInputOne()
            androidx.databinding.ObservableField<java.lang.String> mBindingInputOne = null;
            // mBinding.getInputOne() != null
            boolean mBindingInputOneJavaLangObjectNull = false;
            // mBinding
            NamingInflatable mBinding = NamingBindingImpl.this.mBinding;



            mBindingJavaLangObjectNull = (mBinding) != (null);
            if (mBindingJavaLangObjectNull) {


                mBindingInputOne = mBinding.getInputOne();

                mBindingInputOneJavaLangObjectNull = (mBindingInputOne) != (null);
                if (mBindingInputOneJavaLangObjectNull) {




                    mBindingInputOne.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of inputOneTextAttrChanged for inputTwoView and the inputTwo field; the resulting
     * change sets bit 0x1 instead.
     */
    private androidx.databinding.InverseBindingListener inputTwoTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBindingInputTwo.get()
            //         is mBindingInputTwo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputTwoView);
            // localize variables for thread safety
            // mBinding != null
            boolean mBindingJavaLangObjectNull = false;
            // mBinding.getInputTwo()
            androidx.databinding.ObservableField<java.lang.String> mBindingInputTwo = null;
            // mBinding
            NamingInflatable mBinding = NamingBindingImpl.this.mBinding;
            // mBinding.getInputTwo() != null
            boolean mBindingInputTwoJavaLangObjectNull = false;



            mBindingJavaLangObjectNull = (mBinding) != (null);
            if (mBindingJavaLangObjectNull) {


                mBindingInputTwo = mBinding.getInputTwo();

                mBindingInputTwoJavaLangObjectNull = (mBindingInputTwo) != (null);
                if (mBindingInputTwoJavaLangObjectNull) {




                    mBindingInputTwo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the root into 13 view slots and passes them to the private constructor.
     */
    public NamingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 2 gives one observer slot to each input field: 0 for inputTwo and 1
     * for inputOne, matching updateRegistration and onFieldChange. Slots 11 and 12 go to the base
     * class as the TextInputLayouts, while slots 4 and 6 are kept here as the edit texts. The
     * closing invalidateAll replaces the initial -1 flags and schedules the first full pass.
     */
    private NamingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            );
        this.description.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputOneView = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.inputOneView.setTag(null);
        this.inputTwoView = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.inputTwoView.setTag(null);
        this.nextButton.setTag(null);
        this.textAboveInputOne.setTag(null);
        this.textAboveInputTwo.setTag(null);
        this.toolbar.setTag(null);
        this.twoBedViews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x8 alone. 0x8 falls inside the 0xc, 0xd and 0xe masks in
     * executeBindings, so the next pass reloads everything, and it is the only bit that installs
     * the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by invalidateAll, setBinding or a field change has not yet been taken
     * by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is routed to setBinding; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new binding and marks 0x4, which matches 0xc, 0xd and 0xe, so the next pass
     * reloads every derived value and re-reads both input fields. It then notifies property 1 and
     * schedules a rebind. A null binding is accepted, and the next pass writes null texts and
     * listeners and false visibilities.
     */
    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches callbacks from the observables registered in executeBindings: slot 0 is inputTwo
     * and slot 1 is inputOne. A true result tells the caller that this binding is now dirty, and
     * any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingInputTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingInputOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableField.set reports as a whole-object change, marks bit 0x1;
     * other ids are ignored.
     */
    private boolean onChangeBindingInputTwo(androidx.databinding.ObservableField<java.lang.String> mBindingInputTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for inputOne, marking bit 0x2.
     */
    private boolean onChangeBindingInputOne(androidx.databinding.ObservableField<java.lang.String> mBindingInputOne, int fieldId) {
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
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binding.requireTwoNames
        boolean bindingRequireTwoNames = false;
        // binding.getInputTwo()
        androidx.databinding.ObservableField<java.lang.String> bindingInputTwo = null;
        // binding
        com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable binding = mBinding;
        // binding.inputTwoHint
        java.lang.String bindingInputTwoHint = null;
        // binding.inputOneHint
        java.lang.String bindingInputOneHint = null;
        // binding.getInputOne()
        androidx.databinding.ObservableField<java.lang.String> bindingInputOne = null;
        // binding.headlineText
        java.lang.String bindingHeadlineText = null;
        // binding.buttonText
        java.lang.CharSequence bindingButtonText = null;
        // binding.textAboveInputTwo
        java.lang.String bindingTextAboveInputTwo = null;
        // binding.textAboveInputOne
        java.lang.String bindingTextAboveInputOne = null;
        // binding.getInputTwo().get()
        java.lang.String bindingInputTwoGet = null;
        // binding::onUpClick
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        // binding.getInputOne().get()
        java.lang.String bindingInputOneGet = null;
        // binding::onButtonClick
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;
        // binding.toolbarTitle
        java.lang.String bindingToolbarTitle = null;
        // binding.shouldShowVoiceControlInfo
        boolean bindingShouldShowVoiceControlInfo = false;
        // binding.showToolbar
        boolean bindingShowToolbar = false;
        // binding.voiceControlInfo
        java.lang.String bindingVoiceControlInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // On 0x4 or 0x8 it reloads every plain property and repoints both click adapters. With
            // a null binding, all of them keep their null or false defaults.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (binding != null) {
                        // read binding.requireTwoNames
                        bindingRequireTwoNames = binding.getRequireTwoNames();
                        // read binding.inputTwoHint
                        bindingInputTwoHint = binding.getInputTwoHint();
                        // read binding.inputOneHint
                        bindingInputOneHint = binding.getInputOneHint();
                        // read binding.headlineText
                        bindingHeadlineText = binding.getHeadlineText();
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                        // read binding.textAboveInputTwo
                        bindingTextAboveInputTwo = binding.getTextAboveInputTwo();
                        // read binding.textAboveInputOne
                        bindingTextAboveInputOne = binding.getTextAboveInputOne();
                        // read binding::onUpClick
                        bindingOnUpClickAndroidViewViewOnClickListener = (((upClickListener == null) ? (upClickListener = new OnClickListenerImpl()) : upClickListener).setValue(binding));
                        // read binding::onButtonClick
                        bindingOnButtonClickAndroidViewViewOnClickListener = (((buttonClickListener == null) ? (buttonClickListener = new OnClickListenerImpl1()) : buttonClickListener).setValue(binding));
                        // read binding.toolbarTitle
                        bindingToolbarTitle = binding.getToolbarTitle();
                        // read binding.shouldShowVoiceControlInfo
                        bindingShouldShowVoiceControlInfo = binding.getShouldShowVoiceControlInfo();
                        // read binding.showToolbar
                        bindingShowToolbar = binding.getShowToolbar();
                        // read binding.voiceControlInfo
                        bindingVoiceControlInfo = binding.getVoiceControlInfo();
                    }
            }
            // On 0x1, 0x4 or 0x8 it fetches inputTwo afresh and moves the slot-0 observer onto it
            // before reading its value. A replaced field object therefore stops feeding this
            // binding and the new one starts.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.getInputTwo()
                        bindingInputTwo = binding.getInputTwo();
                    }
                    updateRegistration(0, bindingInputTwo);



                    if (bindingInputTwo != null) {
                        // read binding.getInputTwo().get()
                        bindingInputTwoGet = bindingInputTwo.get();
                    }
            }
            // Same for inputOne on 0x2, 0x4 or 0x8, using observer slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.getInputOne()
                        bindingInputOne = binding.getInputOne();
                    }
                    updateRegistration(1, bindingInputOne);



                    if (bindingInputOne != null) {
                        // read binding.getInputOne().get()
                        bindingInputOneGet = bindingInputOne.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Applies the values read above; the visibility of description, toolbar and
            // twoBedViews follows shouldShowVoiceControlInfo, showToolbar and requireTwoNames
            // through setVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingVoiceControlInfo);
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.description, bindingShouldShowVoiceControlInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            this.inputOneView.setHint(bindingInputOneHint);
            this.inputTwoView.setHint(bindingInputTwoHint);
            this.nextButton.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAboveInputOne, bindingTextAboveInputOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAboveInputTwo, bindingTextAboveInputTwo);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.toolbar, bindingShowToolbar);
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.twoBedViews, bindingRequireTwoNames);
        }
        // For example, typing in inputOne yields dirty bits 0x2. That passes 0xe but not 0xc or
        // 0xd, so only inputOne is re-read and only inputOneView's text is set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputOneView, bindingInputOneGet);
        }
        // Only the 0x8 bit from invalidateAll installs the watchers. A binding swap (0x4) keeps
        // them, since the inverse listeners read mBinding at the moment they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOneView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOneTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwoView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTwoTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwoView, bindingInputTwoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable value;
        /**
         * Returns null for a null binding, so the view is given no listener at all rather than one
         * holding null.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar's navigation click to the binding's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Same adapter shape for the next button, forwarding to onButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.configuration.naming.NamingInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
}
