/*
 * Binds a MotorsOptionBindable to a card view that shows one option's text and selected state.
 * setBinding and changes to the model's ObservableField of Boolean set dirty bits and schedule
 * executeBindings. That method reads the model once and updates the card's click listener, the
 * label and setSelected. Clicks on the card go to the model's onSelect through a cached listener.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MotorsOptionBindingImpl extends MotorsOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mBindingOnSelectAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MotorsOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two mapped views: index 0 is the card and index 1 is its text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MotorsOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which holds the Selected ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags; 0x4 satisfies both masks checked in executeBindings.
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
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 only ever holds the Boolean ObservableField registered
                // in executeBindings.
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> BindingSelected, int fieldId) {
        // Field id 0 is the id ObservableField.set notifies with, so that change marks bit 0x1 and
        // triggers a rebind.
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
            // The flags are snapshot and cleared under the lock, so later changes queue a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        java.lang.Boolean bindingSelectedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet = false;
        java.lang.String bindingText = null;
        android.view.View.OnClickListener bindingOnSelectAndroidViewViewOnClickListener = null;
        com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listener and text are read only for a new model or a full invalidate, not when
            // only Selected changed.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (binding != null) {
                        // read binding::onSelect
                        bindingOnSelectAndroidViewViewOnClickListener = (((mBindingOnSelectAndroidViewViewOnClickListener == null) ? (mBindingOnSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnSelectAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.getText()
                        bindingText = binding.getText();
                    }
            }

                if (binding != null) {
                    // read binding.getSelected()
                    bindingSelected = binding.getSelected();
                }
                // This points slot 0 at the current Selected field, and a null model drops the old
                // registration.
                updateRegistration(0, bindingSelected);

                // A null field or null value leaves bindingSelectedGet null, and safeUnbox turns
                // that into false, so the card shows as unselected.
                if (bindingSelected != null) {
                    // read binding.getSelected().get()
                    bindingSelectedGet = bindingSelected.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(binding.getSelected().get())
                androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(bindingSelectedGet);
        }
        // With a null model the listener and text are null, so the card loses its click handler
        // and the label is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(bindingOnSelectAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingText);
        }
        // Any dirty bit reapplies the selected state. For example, a Selected change alone gives
        // dirtyFlags 0x1, which reaches this branch but skips the 0x6 one.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxBindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsOptionBindable value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener receives null and onSelect is
            // never called on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The call goes to whichever model was last passed to setValue.
            this.value.onSelect(view); 
        }
    }
}
