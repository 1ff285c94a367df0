/*
 * Binds a troubleshooting page's icon, headline and body views to a TroubleshootingPageBindable.
 * setBinding and invalidateAll set a bit in mDirtyFlags and schedule a rebind. executeBindings
 * then takes those bits and, when any is set, reads all three values and pushes them to the views.
 * Nothing inside the bindable is observed, so a changed value shows only after setBinding or
 * invalidateAll runs again.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TroubleshootingPageBindingImpl extends TroubleshootingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TroubleshootingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout, 1 the icon, 2 the headline and 3 the body, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TroubleshootingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.body.setTag(null);
        this.headline.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full pass, so with no bindable yet the texts are set to null and the icon
        // id to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything; it replaces rather than ORs into the
                // initial all-ones value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; a value of another type fails the cast
        // with ClassCastException.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBinding made during this pass sets a fresh bit
            // and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable binding = mBinding;
        java.lang.CharSequence bindingBodyText = null;
        int bindingIcon = 0;
        java.lang.CharSequence bindingHeadlineText = null;

        // Mask 0x3 covers both bits. For example, after setBinding the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all three views refresh together.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read binding.icon
                    bindingIcon = binding.getIcon();
                    // read binding.headlineText
                    bindingHeadlineText = binding.getHeadlineText();
                    // read binding.bodyText
                    bindingBodyText = binding.getBodyText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bindingBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            // With a null bindable the id is still 0, and setImageResource(0) leaves the ImageView
            // with no drawable.
            this.icon.setImageResource(bindingIcon);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
