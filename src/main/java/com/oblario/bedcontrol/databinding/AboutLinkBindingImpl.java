/*
 * Shows an AboutLinkBindable's text in the layout's single TextView and routes that view's clicks
 * to the item's onClick. setBinding sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings clears the bits under the lock and rewrites both the text and
 * the listener whenever either bit was set. Nothing observable is registered, so later changes
 * inside the item appear only after another setBinding or invalidateAll.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.BR;

public class AboutLinkBindingImpl extends AboutLinkBinding {

    /**
     * Both are null because the layout has no includes and no id-only views.
     */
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
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public AboutLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds one tagged view, so mapBindings returns an array of length one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AboutLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields; the root itself is the TextView at index 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x2 replaces the all-ones initial flags, so the first pass
                // runs after construction.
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
        if (BR.binding == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.support.AboutLinkBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.support.AboutLinkBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; mask 0x3 in executeBindings treats it like a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slot exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeros the flags under the lock, so bits set during the pass stay for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.oblario.bedcontrol.ui.more.support.AboutLinkBindable binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingText = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so both getters are
        // read and both view properties are written.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the text and listener null, so the click handler is removed and
            // the text is cleared.
            if (binding != null) {
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.text
                    bindingText = binding.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both values come from the single read of mBinding at the top of the pass.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, bindingText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that receives clicks; it is replaced on each pass that reads the item.
         */
        private com.oblario.bedcontrol.ui.more.support.AboutLinkBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.support.AboutLinkBindable value) {
            this.value = value;
            // A null target yields a null listener, so no click handler is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
