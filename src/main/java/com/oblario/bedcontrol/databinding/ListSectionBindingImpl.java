/*
 * Binds a section header row: the root ConstraintLayout and the header TextView are mapped once in
 * the constructor, and each rebind copies ListSectionBindable.getHeader() into the header. Dirty
 * bits carry state between calls: setBinding raises 0x1, invalidateAll writes 0x2, and
 * executeBindings acts when either bit of 0x3 is set. No observable fields are registered, so the
 * header changes only after setBinding or invalidateAll.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.common.ListSectionBindable;

public class ListSectionBindingImpl extends ListSectionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        header.setTag(null);

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a full refresh replaces any pending bits, and 0x2 alone
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setBinding during this pass raises its bit
        // again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ListSectionBindable binding = mBinding;
        java.lang.String bindingHeader = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bindable, bindingHeader stays null and the header text is cleared rather
            // than left stale.
            if (binding != null) {
                bindingHeader = binding.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, bindingHeader);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.common.ListSectionBindable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.common.ListSectionBindable Binding) {
        this.mBinding = Binding;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
