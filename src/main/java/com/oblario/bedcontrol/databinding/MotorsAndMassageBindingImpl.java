/*
 * Binds one MotorsAndMassageInflatable to an onboarding screen with eight views: a next button, an
 * image, two question texts, two option lists and a toolbar. setBinding and changes to the
 * observed ButtonEanbled flag set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads the model once and pushes only the dirty values into the views. Two cached click listeners
 * send toolbar navigation clicks to onUpClick and button clicks to onNextClick.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MotorsAndMassageBindingImpl extends MotorsAndMassageBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to look
     * up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnNextClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MotorsAndMassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: index 0 is the root ConstraintLayout and
        // indices 1 to 7 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MotorsAndMassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable-registration slot, slot 0, which is used for the
        // ButtonEanbled ObservableBoolean.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Each tag is cleared once its view has been pulled out of the bindings array.
        this.button.setTag(null);
        this.image.setTag(null);
        this.massageOptions.setTag(null);
        this.massageQuestion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorsOptions.setTag(null);
        this.motorsQuestion.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them, because 0x4 alone already
                // passes both the 0x7 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 causes the model's texts, lists, image and listeners to be reread.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(1) tells observers of this binding that the variable changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeBindingButtonEanbled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingButtonEanbled(androidx.databinding.ObservableBoolean BindingButtonEanbled, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so only that id marks bit 0x1 and
        // returns true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bindingButtonEanbled = null;
        java.util.List bindingMassageOptions = null;
        java.lang.CharSequence bindingMassageText = null;
        java.util.List bindingMotorsOptions = null;
        java.lang.CharSequence bindingMotorsText = null;
        int bindingImageResource = 0;
        com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable binding = mBinding;
        boolean buttonEanbled = false;
        java.lang.CharSequence buttonText = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnNextClickAndroidViewViewOnClickListener = null;

        // Any dirty bit rereads ButtonEanbled. For example, if only the flag flipped, dirtyFlags
        // is 0x1, so the button's enabled state updates while the texts and listeners are left
        // alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (binding != null) {
                    // read binding.getButtonEanbled()
                    bindingButtonEanbled = binding.getButtonEanbled();
                }
                // Registering in slot 0 moves the change listener to the current
                // ObservableBoolean, and a null model clears the slot.
                updateRegistration(0, bindingButtonEanbled);

                if (bindingButtonEanbled != null) {
                    // read binding.getButtonEanbled().get()
                    buttonEanbled = bindingButtonEanbled.get();
                }
            // Only a new model (0x2) or a full invalidate (0x4) rereads the model's listeners,
            // texts, lists and image.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (binding != null) {
                        // read binding::onUpClick
                        bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.getButtonText()
                        buttonText = binding.getButtonText();
                        // read binding.getMotorsOptions()
                        bindingMotorsOptions = binding.getMotorsOptions();
                        // read binding.getMotorsText()
                        bindingMotorsText = binding.getMotorsText();
                        // read binding::onNextClick
                        bindingOnNextClickAndroidViewViewOnClickListener = (((mBindingOnNextClickAndroidViewViewOnClickListener == null) ? (mBindingOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnNextClickAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.getMassageOptions()
                        bindingMassageOptions = binding.getMassageOptions();
                        // read binding.getImageResource()
                        bindingImageResource = binding.getImageResource();
                        // read binding.getMassageText()
                        bindingMassageText = binding.getMassageText();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If the model or its ObservableBoolean is null, buttonEanbled keeps its default of
            // false, so the button is disabled.
            this.button.setEnabled(buttonEanbled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener locals stay null, so the button and toolbar lose
            // their click handlers.
            this.button.setOnClickListener(bindingOnNextClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.image, bindingImageResource);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.massageOptions, bindingMassageOptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.massageQuestion, bindingMassageText);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.motorsOptions, bindingMotorsOptions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorsQuestion, bindingMotorsText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, so onClick never
            // runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClick(view); 
        }
    }
}
