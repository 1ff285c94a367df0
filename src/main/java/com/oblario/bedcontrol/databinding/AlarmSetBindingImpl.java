/*
 * Binds a SetAlarmInflatable to the alarm-setting layout. It pushes the alarm position title and
 * value, the description, the button text and the button's enabled state into the views, wires two
 * click listeners back to the bound object, and puts the time picker into 24-hour mode. Changes
 * arrive through setBinding, invalidateAll or the two registered observables, and each of these
 * ORs a bit into mDirtyFlags before requesting a rebind. executeBindings then takes and clears
 * those bits under the object lock and refreshes only the views whose mask overlaps them, so every
 * writer of mDirtyFlags must hold that lock.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class AlarmSetBindingImpl extends AlarmSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow view has an id but no bound expression, so it is found by id rather than by
        // tag and lands at index 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnAlarmPositionClickAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created once, on the first rebind with a non-null bound object, and
     * is then only retargeted, so the views keep the same listener instance across rebinds.
     */
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AlarmSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlarmSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots and matches local field ids 0 and 1 in
        // onFieldChange; each cast must match the index its view got in the bindings array.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TimePicker) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every view that was found through layout tags; arrow, found by id,
        // is left alone.
        this.alarmPositionLayout.setTag(null);
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.timePicker.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view, including the
        // one-time 24-hour setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already overlaps every mask in
                // executeBindings.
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
        // Only variable id 1 is accepted; any other id returns false and leaves all state
        // untouched.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x4 overlaps masks 0xd, 0xe and 0xc but not 0x8, so a new bound object reruns every
            // read except the 24-hour setting.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration in executeBindings: 0 holds
        // the position value and 1 the confirm flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingAlarmPositionValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingConfirmButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingAlarmPositionValue(androidx.databinding.ObservableField<java.lang.String> BindingAlarmPositionValue, int fieldId) {
        // Only field id 0 marks the value dirty; for any other id nothing is flagged, and false
        // reports that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingConfirmButtonEnabled(androidx.databinding.ObservableBoolean BindingConfirmButtonEnabled, int fieldId) {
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
            // Copying and zeroing in one locked step means a change flagged while the views update
            // stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingAlarmPositionValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindingConfirmButtonEnabled = false;
        java.lang.String descriptionGet = null;
        com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable Binding = mBinding;
        com.oblario.bedcontrol.databinding.AlarmSetBindingImpl.OnClickListenerImpl Bindingandroid2ViewViewOnClickListener = null;
        java.lang.String buttonTextGet = null;
        com.oblario.bedcontrol.databinding.AlarmSetBindingImpl.OnClickListenerImpl1 Bindingandroid3ViewViewOnClickListener = null;
        java.lang.String nameAlarmPosition = null;
        androidx.databinding.ObservableField<java.lang.String> bindingAlarmPositionValue = null;
        androidx.databinding.ObservableBoolean bindingConfirmButtonEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the position value changes, so the flags are 0x1. 0x1 & 0xd is
            // nonzero, so the value is read again and shown. 0x1 & 0xc is zero, so the text,
            // listeners and button state stay as they were.
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (Binding != null) {
                        // read Binding.alarmPositionValue
                        bindingAlarmPositionValue = Binding.getAlarmPositionValue();
                    }
                    // Re-registering on every pass points slot 0 at whatever observable the bound
                    // object now returns, or releases it when that is null, so later changes come
                    // back through onFieldChange.
                    updateRegistration(0, bindingAlarmPositionValue);


                    if (bindingAlarmPositionValue != null) {
                        // read Binding.alarmPositionValue.get()
                        bindingAlarmPositionValueGet = bindingAlarmPositionValue.get();
                    }
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (Binding != null) {
                        // read Binding.confirmButtonEnabled
                        bindingConfirmButtonEnabled = Binding.getConfirmButtonEnabled();
                    }
                    updateRegistration(1, bindingConfirmButtonEnabled);


                    // If the bound object or its observable is null, the flag stays false and the
                    // button below is disabled.
                    if (bindingConfirmButtonEnabled != null) {
                        // read Binding.confirmButtonEnabled.get()
                        androidxDatabindingViewDataBindingSafeUnboxBindingConfirmButtonEnabled = bindingConfirmButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (Binding != null) {
                        // read Binding::getDescription
                        descriptionGet = Binding.getDescription();
                        // read Binding::getButtonText
                        buttonTextGet = Binding.getButtonText();
                        // read Binding::getAlarmPositionTitle
                        nameAlarmPosition = Binding.getAlarmPositionTitle();
                    }


                        // Binding::onAlarmPositionClick(android.view.View)
                        if (Binding == null) {
                            Bindingandroid2ViewViewOnClickListener = null;
                        } else {
                            // Created lazily, so no listener object exists until a non-null bound
                            // object is first seen.
                            if (mBindingOnAlarmPositionClickAndroidViewViewOnClickListener == null) {
                                mBindingOnAlarmPositionClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null for a null target, so clearing the binding
                            // also removes the click listener.
                            Bindingandroid2ViewViewOnClickListener = mBindingOnAlarmPositionClickAndroidViewViewOnClickListener.setValue(Binding);
                        }


                        // Binding::onButtonClick(android.view.View)
                        if (Binding == null) {
                            Bindingandroid3ViewViewOnClickListener = null;
                        } else {
                            if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                                mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            Bindingandroid3ViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(Binding);
                        }
            }
        }
        // Text and listeners are refreshed only when the bound object was replaced or everything
        // was invalidated, because these getters are plain reads with no observable to signal a
        // change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.alarmPositionLayout.setOnClickListener(Bindingandroid2ViewViewOnClickListener);
            this.button.setOnClickListener(Bindingandroid3ViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameAlarmPosition);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBindingConfirmButtonEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full invalidation, so 24-hour mode is set on the first bind and again
            // only after invalidateAll.
            com.oblario.bedcontrol.binding.adapters.TimePickerBindingsKt.set24Hours(this.timePicker, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, bindingAlarmPositionValueGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and so detach the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the bound object's position handler.
            this.value.onAlarmPositionClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.alarm.SetAlarmInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the confirm button to the bound object's onButtonClick.
            this.value.onButtonClick(arg0);
        }
    }
}
