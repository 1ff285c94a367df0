/*
 * Connects the RecyclerView root of favourite_positions to a FavouritePositionsInflatable through
 * two dirty bits. setBinding raises 0x1 and invalidateAll raises 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the lock, reads the bindables list and
 * item decoration from the object, and passes them to the RecyclerView binding adapters.
 * setHasFixedSize depends only on bit 0x2, so it repeats after invalidateAll but not after a plain
 * variable change.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FavouritePositionsBindingImpl extends FavouritePositionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings with size 1 fills only slot 0,
        // the root RecyclerView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    // variables
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;

    public FavouritePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FavouritePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag used to find this view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; 0x2 alone still passes every
                // mask in executeBindings, because 0x2 & 0x3 and 0x2 & 0x2 are both non-zero.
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
        // Id 1 is the only variable; any other id leaves state unchanged and returns false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the object without repeating the one-time
            // setHasFixedSize call.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setBinding that arrives mid-pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List bindingBindables = null;
        com.oblario.bedcontrol.ui.favourites.FavouritePositionsInflatable binding = mBinding;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null binding both locals stay null, so the adapters receive a null list
                // and a null decoration.
                if (binding != null) {
                    // read binding.itemDecoration
                    bindingItemDecoration = binding.getItemDecoration();
                    // read binding.bindables
                    bindingBindables = binding.getBindables();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView0, bindingBindables);
            // Example: after only setBinding, dirty is 0x1, and 0x1 & 0x3 = 1, so the list and
            // decoration are reapplied, while 0x1 & 0x2 = 0 skips setHasFixedSize below.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.mboundView0, this.mOldBindingItemDecoration, bindingItemDecoration);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved after use so the next pass can pass it as the old decoration.
            this.mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
