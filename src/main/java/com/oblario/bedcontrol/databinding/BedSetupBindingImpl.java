/*
 * Pushes the fragment's MotorsAndMassageInflatable into the layout's root FrameLayout through
 * ViewGroupBindingsKt.setInflatable, passing both the previously applied value and the new one.
 * setBinding or invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads
 * the flags, fetches the inflatable from the fragment and calls the adapter. No observables are
 * registered, so later changes inside the fragment reach the view only after another setBinding or
 * invalidateAll.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable;

public class BedSetupBindingImpl extends BedSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Inflatable applied on the previous pass; passed as the old value, then replaced.
     */
    private MotorsAndMassageInflatable mOldBindingInflatable;
    // Change flags
    private long mDirtyFlags = -1;

    public BedSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BedSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the binding variable; other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binding.inflatable
        com.oblario.bedcontrol.ui.onboarding.configuration.motorsandmassage.MotorsAndMassageInflatable bindingInflatable = null;
        // binding
        com.oblario.bedcontrol.ui.more.bedsetup.BedSetupFragment binding = mBinding;

        // 0x3 covers both bits, so a new fragment or a full invalidation triggers the read; a null
        // fragment yields a null inflatable.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.inflatable
                    bindingInflatable = binding.getInflatable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView0, mOldBindingInflatable, bindingInflatable);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Updated after the adapter call so the next pass receives this value as the old
                // one.
                mOldBindingInflatable = bindingInflatable;
        }
    }
}
