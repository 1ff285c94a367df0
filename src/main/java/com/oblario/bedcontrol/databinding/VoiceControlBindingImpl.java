/*
 * Connects a VoiceControlFragment to the voice control screen: the fragment's item list and item
 * decoration go to the RecyclerView, and its up-click handler goes to the toolbar's navigation
 * button. setBinding stores the fragment and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * both ask for a rebind. executeBindings then takes and clears the flags under the object's lock
 * and pushes the fragment's values into the views. The decoration applied on one pass is kept for
 * the next, so the adapter receives both the old and the new decoration.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class VoiceControlBindingImpl extends VoiceControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the headline is looked up by id and placed at slot 3 of the bindings array; slots 0
        // to 2 hold the other bound views, which gives the count of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;
    /**
     * Created on the first pass with a fragment and reused afterwards; each pass only changes the
     * fragment it forwards to.
     */
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

    public VoiceControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoiceControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes every view even before any fragment has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing still leads to a full pass, because
                // executeBindings tests the mask 0x3 and 0x2 falls inside it.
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
        // Id 1 is the only variable this layout accepts; any other id returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 1 changed, and requestRebind then
        // schedules executeBindings.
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
            // Flags are copied and cleared inside the lock, so a setBinding that runs during this
            // pass marks a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.oblario.bedcontrol.binding.Bindable> bindingItems = null;
        com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment binding = mBinding;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;

        // Both flags lead to the same work, so any change re-reads everything; e.g. after
        // setBinding alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no fragment all three locals stay null, so null is passed to both RecyclerView
            // adapters and the toolbar gets a null navigation listener.
            if (binding != null) {
                // read binding.items
                bindingItems = binding.getItems();
                // read binding.itemDecoration
                bindingItemDecoration = binding.getItemDecoration();
                // read binding::onUpClick
                bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView2, bindingItems);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.mboundView2, mOldBindingItemDecoration, bindingItemDecoration);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only after the adapters ran, so on the next pass this value is handed over as
            // the old decoration.
            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment value;
        /**
         * Returns null when the fragment is null, so the toolbar receives no listener rather than
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
