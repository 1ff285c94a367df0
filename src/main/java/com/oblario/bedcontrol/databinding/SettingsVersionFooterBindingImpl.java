/*
 * Puts a SettingsVersionFooterBindable's version text into the layout's single TextView. There are
 * no observable fields, so the text is refreshed only when setBinding or invalidateAll sets a
 * dirty bit and the scheduled executeBindings pass reads getVersionText again.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the version text.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class SettingsVersionFooterBindingImpl extends SettingsVersionFooterBinding  {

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
    private final android.widget.TextView mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SettingsVersionFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-element array whose index 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SettingsVersionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are reserved, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs. Without a bindable, that pass sets the text from null and the
        // TextView ends up empty.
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
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable slots, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setBinding during the pass
            // leaves a new bit set and schedules another pass.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.settings.SettingsVersionFooterBindable binding = mBinding;
        java.lang.CharSequence bindingVersionText = null;

        // Mask 0x3 covers both bits, so replacing the bindable and a full rebind take the same
        // path. A version text change inside the bindable is not picked up until one of them
        // happens.
        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
            }
            // read binding != null ? binding.getVersionText() : null
            bindingVersionText = binding != null ? binding.getVersionText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter leaves the TextView unchanged when the new text matches what it already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, bindingVersionText);
        }
    }
}
