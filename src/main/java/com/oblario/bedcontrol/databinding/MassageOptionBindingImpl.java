/*
 * Keeps one massage_option card in step with a MassageOptionBindable. The card shows the
 * bindable's text, reflects its observable selected flag through setSelected and forwards clicks
 * to its onSelect. setBinding and changes to the watched field set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes the flags and clears them under the lock, and if any bit
 * was set it rereads every value and writes all three view properties. The observed field is
 * registered again on every pass, so replacing the bindable moves the listener to the new object's
 * field.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a MassageOptionBindable to a card and its text; the selected field is observed.
 * Dirty bits: 0x1 bindingSelected changed, 0x2 binding replaced, 0x4 full rebind.
 */
public class MassageOptionBindingImpl extends MassageOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mbindingOnSelectListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MassageOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views into an array indexed by their tag
        // number: index 0 is the card root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MassageOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable slot. Slot 0 holds the bindable's selected field, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The tags served only to locate the views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Guarantees a first executeBindings pass even if no bindable is ever set. With none set,
        // that pass clears the text, leaves the card unselected and installs no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. Any pending bits are replaced, because every bit
                // leads to the same full update.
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
        // Id 1 is the only variable this layout accepts, and the cast throws ClassCastException
        // for any other type. Any other id returns false and leaves the binding untouched.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that getBinding now returns a different value.
        // This is separate from the view refresh requested on the next line.
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 only ever receives what
                // updateRegistration(0, …) stored, which is the selected field.
                return onChangeBindingSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected, int fieldId) {
        // Only a whole-object change notice sets the bit. A notice for any other property id
        // returns false and schedules nothing.
        if (fieldId == com.oblario.bedcontrol.BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable binding = mBinding;
        androidx.databinding.ObservableField<java.lang.Boolean> bindingSelected = null;
        java.lang.CharSequence bindingText = null;
        boolean bindingSelectedGet = false;
        android.view.View.OnClickListener bindingOnSelect = null;

        // Mask 0x7 covers all three bits, so even a selected-only change (0x1) rereads the text
        // and retargets the listener. The text is read plainly and not observed, so a text change
        // inside the bindable appears only after such a pass.
        if ((dirtyFlags & 0x7L) != 0) {
            if (binding != null) {
                // read binding.getSelected()
                bindingSelected = binding.getSelected();
                // read binding::onSelect
                bindingOnSelect = (((mbindingOnSelectListener == null) ? (mbindingOnSelectListener = new OnClickListenerImpl()) : mbindingOnSelectListener).setValue(binding));
            }
            // Runs even when binding is null. With a null field this drops the listener on the
            // previous bindable's field, so the old object can no longer mark this view dirty.
            updateRegistration(0, bindingSelected);
            // read binding != null ? binding.getText() : null
            bindingText = binding != null ? binding.getText() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(bindingSelected != null ? bindingSelected.get() : null)
            bindingSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(bindingSelected != null ? bindingSelected.get() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // bindingOnSelect is null when binding is null or when setValue returned null, and in
            // that case the card's click listener is cleared.
            this.mboundView0.setOnClickListener(bindingOnSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingText);
            // safeUnbox turns a missing field or a null value into false, so the card shows as
            // unselected in both cases.
            this.mboundView0.setSelected(bindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MassageOptionBindable value) {
            this.value = value;
            // Returns null for a null bindable so that no listener is installed. One instance per
            // binding is reused across passes and only retargeted.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked here. setValue returns this instance only after storing a
            // non-null value.
            this.value.onSelect(arg0); 
        }
    }
}
