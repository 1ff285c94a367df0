/*
 * Shows the fragment's current Inflatable inside the layout's FrameLayout. Unlike a plain variable
 * binding, it registers the fragment's ObservableField in local slot 0, so setting a new value
 * there marks bit 0x1 and requests a rebind without any call to setBinding. executeBindings reads
 * the field, re-registers it and unwraps its value. It then hands the old and new Inflatable to
 * setInflatable and remembers the new one.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.BR;

public class AlarmBindingImpl extends AlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at index 1 that hosts the inflated content.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    @Nullable
    private com.oblario.bedcontrol.binding.Inflatable mOldBindingInflatableGet;

    public AlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root ConstraintLayout at index 0 and the FrameLayout at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the inflatable ObservableField.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-rebind bit, because bits 0x1 and 0x2 belong to the field
                // and the fragment.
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
        if (BR.binding == variableId) {
            setBinding((com.oblario.bedcontrol.ui.alarm.AlarmFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.AlarmFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 marks the fragment as replaced, so the next pass rereads its inflatable
            // field and moves the registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingInflatable((androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingInflatable(androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> BindingInflatable, int fieldId) {
        // Only notifications for BR._all (0), the id ObservableField.set reports, set bit 0x1 and
        // return true, which makes the base class request a rebind; other property ids are
        // ignored.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.oblario.bedcontrol.binding.Inflatable bindingInflatableGet = null;
        com.oblario.bedcontrol.ui.alarm.AlarmFragment binding = mBinding;
        androidx.databinding.ObservableField<com.oblario.bedcontrol.binding.Inflatable> bindingInflatable = null;

        // Mask 0x7 covers all three bits. Example: the fragment sets a new Inflatable, the field
        // reports id 0, the flags become 0x1, and 0x1 & 0x7 = 0x1, so this block rereads the
        // field.
        if ((dirtyFlags & 0x7L) != 0) {




            if (binding != null) {
                // read binding.inflatable
                bindingInflatable = binding.getInflatable();
            }
            // Moves the slot-0 listener to the field just read; with a null fragment it passes
            // null, which drops any earlier registration.
            updateRegistration(0, bindingInflatable);


            if (bindingInflatable != null) {
                // read binding.inflatable.get()
                bindingInflatableGet = bindingInflatable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the previous pass's Inflatable from mOldBindingInflatableGet together with
            // the new one; a null fragment or field gives null as the new value.
            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView1, mOldBindingInflatableGet, bindingInflatableGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Saved only after setInflatable, so the next pass hands this value over as the old
            // one.
            mOldBindingInflatableGet = bindingInflatableGet;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.inflatable
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
