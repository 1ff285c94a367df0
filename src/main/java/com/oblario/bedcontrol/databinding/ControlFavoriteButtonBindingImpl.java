/*
 * Copies a FavoriteButtonInflatable's icon onto the FavoritePositionButton and its label into the
 * TextView beside it. No observable is watched, so setBinding and invalidateAll are the only
 * sources of change: each sets a bit and requests a rebind, and executeBindings clears the bits
 * and re-reads both getters.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ControlFavoriteButtonBindingImpl extends ControlFavoriteButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every view is found by its tag, which gives the three slots read in
        // the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ControlFavoriteButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlFavoriteButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.oblario.ui.favoritebutton.FavoritePositionButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh and setBinding uses 0x1; executeBindings treats the two
                // the same way through the 0x3 mask.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable Binding) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer bindingIcon = null;
        java.lang.CharSequence bindingLabel = null;
        com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable binding = mBinding;

        // With a null inflatable both values stay null, so the button gets a null icon and the
        // label text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.icon
                    bindingIcon = binding.getIcon();
                    // read binding.label
                    bindingLabel = binding.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is a boxed Integer and may be null.
            this.button.setIcon(bindingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
