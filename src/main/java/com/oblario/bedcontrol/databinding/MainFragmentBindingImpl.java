/*
 * Maps the main_fragment layout into three slots (the root constraint layout, the fragment
 * container and the bottom navigation) and holds the MainFragment variable. The container is
 * located through the id table and kept only in a private field. Construction marks a full rebind
 * and schedules it, and setBinding marks the variable dirty and schedules again. Passes clear the
 * flags without writing to any view.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No binding expressions: MainFragment adds the tab fragments to the container by id and drives the navigation itself.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class MainFragmentBindingImpl extends MainFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with the main_fragment_container id in slot 1 during mapBindings.
        sViewsWithIds.put(com.oblario.bedcontrol.R.id.main_fragment_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, container at 1, bottom navigation at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bottom navigation is found by its binding tag in slot 2 and handed to the base class
        // as its public field.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root and the navigation, the container gets no setTag(null), since it was
        // located by id.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.bottomNavigation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, so hasPendingBindings stays true
                // until the pass runs.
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
        // Only variable id 1 is taken as the fragment; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.MainFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.MainFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no registered field, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes arriving during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.MainFragment binding = mBinding;

        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
