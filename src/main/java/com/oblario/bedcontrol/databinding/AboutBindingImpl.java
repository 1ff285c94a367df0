/*
 * Copies an AboutDialog's toolbar title, text, link list, item decoration and up-click handler
 * into the about layout's views. setBinding or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * dialog's getters once, and pushes the values to the toolbar, text view and RecyclerView. No
 * observable field is registered, so a change inside the dialog reaches the views only through
 * another setBinding or invalidateAll.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.BR;

public class AboutBindingImpl extends AboutBinding {

    /**
     * Both are null because the layout has no include tags and no views kept only for their ids.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The RecyclerView at binding index 3 shows the dialog's links; it has no public field, so
     * only executeBindings touches it.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * The decoration applied on the last pass, kept so that setItemDecoration receives both the
     * previous and the new decoration.
     */
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;

    public AboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of four views indexed by binding tag:
        // 0 root, 1 toolbar, 2 text, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is registered; index 2 is passed as the text
        // view and index 1 as the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.text.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding as the root's tag so that a later lookup on the same view returns
        // it.
        setRootTag(root);
        // Forces a first full pass; if no dialog has been set by then, every view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the full-rebind bit 0x2. Since 0x2
                // & 0x3 is nonzero, the next pass updates every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, while a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.binding (1) is known; any other id returns false and leaves the
        // binding unchanged.
        if (BR.binding == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.support.AboutDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.support.AboutDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 marks the dialog as replaced; executeBindings handles it the same way as a
            // full rebind because both bits fall inside mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeros the flags inside the lock, so a bit set by setBinding during the
        // pass survives for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.CharSequence bindingToolbarTitle = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;
        com.oblario.bedcontrol.ui.more.support.AboutDialog binding = mBinding;
        java.util.List bindingLinks = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence bindingText = null;

        // Mask 0x3 covers both the dialog bit and the full-rebind bit, so any recorded change
        // rereads every getter. The OnClickListenerImpl is created once and reused, with only its
        // target dialog replaced.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null dialog every local stays null, so the pass hands null to the title,
            // text, links, decoration and navigation listener.
            if (binding != null) {
                    // read binding.itemDecoration
                    bindingItemDecoration = binding.getItemDecoration();
                    // read binding.links
                    bindingLinks = binding.getLinks();
                    // read binding::onUpClick
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.text
                    bindingText = binding.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The link list and the decoration go through the project's RecyclerView adapters. The
            // decoration call gets the previous value from mOldBindingItemDecoration alongside the
            // new one.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView3, bindingLinks);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.mboundView3, mOldBindingItemDecoration, bindingItemDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, bindingText);
            // When setValue returned null, the toolbar's navigation button is left with no
            // handler.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Saved only after the views are updated, so the next pass hands this decoration over
            // as the old one.
            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that receives clicks; setValue replaces it on each pass that reads the
         * dialog.
         */
        private com.oblario.bedcontrol.ui.more.support.AboutDialog value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.support.AboutDialog value) {
            this.value = value;
            // Returning null for a null dialog makes the caller install no listener, rather than
            // one that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the dialog's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
