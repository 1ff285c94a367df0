/*
 * Connects the five button views of control_main_controls to their typed fields and holds the
 * MainControlsInflatable variable without pushing any value into the views. Construction maps six
 * tagged views, clears their tags, attaches itself to the root and schedules a first pass.
 * setBinding and invalidateAll only set dirty bits and schedule. A pass clears the bits and reads
 * the variable, and no view state changes.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The buttons carry no binding expressions; MainControlsInflatable observes them directly.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class ControlMainControlsBindingImpl extends ControlMainControlsBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ControlMainControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0 and the buttons at 1 to 5, all found by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ControlMainControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the views' binding tags while the arguments follow the base
        // constructor's order, so the indices look shuffled: single up is 1, single down 2, multi
        // up 3, multi down 4, light 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.controlSingleUp.setTag(null);
        this.controlSingleDown.setTag(null);
        this.controlMultiUp.setTag(null);
        this.controlMultiDown.setTag(null);
        this.lightButton.setTag(null);
        setRootTag(root);
        // After this the flags hold only the full-rebind bit, so hasPendingBindings reports true
        // until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces anything pending, since a full pass covers a
                // replaced binding too.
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
        // Any variable id other than 1 is reported as not set by returning false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.control.MainControlsInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.control.MainControlsInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no outside change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock so a change made during the pass
            // sets a new bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.control.MainControlsInflatable binding = mBinding;

        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
