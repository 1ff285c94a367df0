/*
 * Shows the drawable of a SpaceBindable in the single ImageView that makes up the space layout.
 * The constructor marks everything dirty, and setBinding stores the bindable and requests a
 * rebind. executeBindings then sets the drawable on the view, or null when nothing is bound.
 * mDirtyFlags, guarded by synchronized(this), is shared between setBinding and the rebind pass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An empty gap sized by the bindable's transparent drawable.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class SpaceBindingImpl extends SpaceBinding  {

    /**
     * Both stay null, so mapBindings uses neither included layouts nor an id map.
     */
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
    private final android.widget.ImageView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the lookup marker from the view's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even without a bindable, leaving the view with a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any 0x1, which is harmless because both bits lead to the
                // same work.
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
        // Only id 1 is accepted. Other ids return false without storing anything.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.utils.SpaceBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.utils.SpaceBindable Binding) {
        // The bindable is stored before the dirty bit is set, so the scheduled pass sees it.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers, then defers the drawable update to executeBindings.
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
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
            // Copies and clears the flags under the lock, so a change made during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.utils.SpaceBindable binding = mBinding;
        android.graphics.drawable.GradientDrawable bindingSpaceDrawable = null;

        // Either bit causes the drawable to be reread, and this happens before the view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
            }
            // read binding != null ? binding.getSpaceDrawable() : null
            bindingSpaceDrawable = binding != null ? binding.getSpaceDrawable() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Sets whatever drawable the bindable returns. Null removes the image.
            this.mboundView0.setImageDrawable(bindingSpaceDrawable);
        }
    }
}
