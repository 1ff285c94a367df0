/*
 * Keeps the massage screen in step with a MassageFragment: it places the fragment's bed view and
 * current error view into two frames and writes the intensity and mode hints into two text views.
 * Unlike the other bindings it observes one value, the fragment's error field. Each pass registers
 * a listener on that field through updateRegistration, so setting a new error reaches
 * onFieldChange and schedules another pass. Every pass re-reads all four values, hands each frame
 * its previous and new value, and then records the new ones as previous for the next pass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the bed view and the connection error into their containers and the hints into their labels; the error field is observed.
 * Dirty bits: 0x1 bindingErrorInflatable changed, 0x2 binding replaced, 0x4 full rebind.
 */
public class MassageBindingImpl extends MassageBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The values last handed to the container adapter, given back as the old value on the next
     * pass; both are null before the first pass.
     */
    private com.oblario.bedcontrol.binding.Inflatable mOldBindingBedInflatable;
    private com.oblario.bedcontrol.binding.Inflatable mOldBindingErrorInflatableGet;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, bed frame 1, error frame 2, intensity hint 3, increase 4, decrease
        // 5, mode hint 6, mode 7, power 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the error field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.intensityInc.setTag(null);
        this.intensityDec.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.modeBtn.setTag(null);
        this.powerButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces any pending bits.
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
            setBinding((com.oblario.bedcontrol.ui.massage.MassageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.massage.MassageFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Sets 0x2 rather than 0x1 because 0x1 belongs to the error field here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error field; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingErrorInflatable((androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingErrorInflatable(androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> bindingErrorInflatable, int fieldId) {
        // Only an _all notification, as ObservableField sends when its value is set, marks 0x1 and
        // returns true, which makes the base class schedule a pass; other field ids are ignored.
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
            // Copying and clearing under the lock means an error change during this pass sets 0x1
            // again and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.massage.MassageFragment binding = mBinding;
        androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> bindingErrorInflatable = null;
        com.oblario.bedcontrol.binding.Inflatable bindingBedInflatable = null;
        com.oblario.bedcontrol.binding.Inflatable bindingErrorInflatableGet = null;
        java.lang.CharSequence bindingIntensityHint = null;
        java.lang.CharSequence bindingModeHint = null;

        // Example: setting a new error leaves the flags at 0x1, and 0x1 & 0x7 is nonzero, so all
        // four values are re-read, not only the error.
        if ((dirtyFlags & 0x7L) != 0) {
            if (binding != null) {
                // read binding.getErrorInflatable()
                bindingErrorInflatable = binding.getErrorInflatable();
            }
            // Runs even when no fragment is set: registering null drops the listener on the
            // previous error field, and a different field replaces the old one, so only the
            // current fragment's error field can dirty this binding.
            updateRegistration(0, bindingErrorInflatable);
            // read binding != null ? binding.getBedInflatable() : null
            bindingBedInflatable = binding != null ? binding.getBedInflatable() : null;
            // read bindingErrorInflatable != null ? bindingErrorInflatable.get() : null
            bindingErrorInflatableGet = bindingErrorInflatable != null ? bindingErrorInflatable.get() : null;
            // read binding != null ? binding.getIntensityHint() : null
            bindingIntensityHint = binding != null ? binding.getIntensityHint() : null;
            // read binding != null ? binding.getModeHint() : null
            bindingModeHint = binding != null ? binding.getModeHint() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The bed view goes to frame 1 and the error view to frame 2, each with the value from
            // the previous pass; with no fragment both new values are null.
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView1, mOldBindingBedInflatable, bindingBedInflatable);
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView2, mOldBindingErrorInflatableGet, bindingErrorInflatableGet);
            // With no fragment both hint texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingIntensityHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindingModeHint);
            // Updated only after both adapter calls so each call still sees the previous pass's
            // value; moving these up would pass the new value as both old and new.
            this.mOldBindingBedInflatable = bindingBedInflatable;
            this.mOldBindingErrorInflatableGet = bindingErrorInflatableGet;
        }
    }
}
