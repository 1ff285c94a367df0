/*
 * Connects the settings screen's RecyclerView and toolbar to a SettingsFragment. The list shows
 * the fragment's merged observable list of Bindable items and uses the fragment's item decoration,
 * and the toolbar shows its title. setBinding and changes to the observed list set dirty bits
 * under the lock and request a rebind. executeBindings then takes the mask and updates only the
 * affected parts; the fixed-size setting is applied only on a full invalidation.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.more.settings.SettingsFragment;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // values
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;
    // local ids of the observed fields
    private static final int BR_BINDABLES = 0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root layout, slot 1 the toolbar and slot 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the bindables list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.list.setTag(null);
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x7, 0x6 and 0x4 groups in
                // executeBindings all contain.
                mDirtyFlags = 0x4L;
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
        // 1 is the variable id of "binding"
        if (1 == variableId) {
            setBinding((SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the decoration, title and list are all reread on the next pass.
     */
    public void setBinding(@Nullable SettingsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case BR_BINDABLES :
                return onChangeBindingBindables((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.bedcontrol.binding.Bindable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingBindables(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.bedcontrol.binding.Bindable> BindingObj, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a change arriving mid-pass is kept for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.settings.SettingsFragment bindingSettingsFragmentBindingGet = mBinding;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingSettingsFragmentBindingGetItemDecoration = null;
        java.lang.CharSequence bindingToolbarTitle = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.bedcontrol.binding.Bindable> bindingBindables = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Decoration and title depend only on the fragment reference, so a list change
                // alone (0x1) leaves them untouched.
                if ((dirtyFlags & 0x6L) != 0 && bindingSettingsFragmentBindingGet != null) {
                    // read Binding.getItemDecoration()
                    bindingSettingsFragmentBindingGetItemDecoration = bindingSettingsFragmentBindingGet.getItemDecoration();
                    // read Binding.getToolbarTitle()
                    bindingToolbarTitle = bindingSettingsFragmentBindingGet.getToolbarTitle();
                }
                // The list is reread on every pass, so the registration below always follows the
                // current fragment; a null fragment passes null.
                if (bindingSettingsFragmentBindingGet != null) {
                    // read Binding.getBindables()
                    bindingBindables = bindingSettingsFragmentBindingGet.getBindables();
                }

                updateRegistration(BR_BINDABLES, bindingBindables);
        }
            if ((dirtyFlags & 0x7L) != 0) {
                // Any of the three bits reapplies the list, so a change inside the observed list
                // also reaches setBindables.
                com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.list, bindingBindables);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on a full invalidation, such as the one the constructor triggers, not
                // on each list or fragment change.
                this.list.setHasFixedSize(true);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Both the old and the new decoration go to the adapter; the new one is then
                // stored for the next pass.
                com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.list, mOldBindingItemDecoration, bindingSettingsFragmentBindingGetItemDecoration);
                this.toolbar.setTitle(bindingToolbarTitle);
                this.mOldBindingItemDecoration = bindingSettingsFragmentBindingGetItemDecoration;
            }
    }

}
