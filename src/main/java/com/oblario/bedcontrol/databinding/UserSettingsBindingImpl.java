/*
 * Connects the user settings screen to its UserSettingsFragment. The RecyclerView gets the
 * fragment's observable list of bindables and an item decoration, the sign-out button gets text
 * and a click handler, and the toolbar's navigation icon forwards to the fragment. Three bits in
 * mDirtyFlags drive executeBindings: 0x1 for a change inside the list, 0x2 for a new fragment and
 * 0x4 for invalidateAll. An edit to the list alone refreshes only the RecyclerView, while a new
 * fragment or full invalidation refreshes every view.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserSettingsBindingImpl extends UserSettingsBinding  {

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
    /**
     * Created on first use and re-pointed at the current fragment on later passes, so rebinding
     * does not allocate a new listener.
     */
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Decoration applied in the previous pass; setItemDecoration receives it together with the new
     * one.
     */
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;
    private OnClickListenerImpl1 mBindingOnSignOutButtonClickAndroidViewViewOnClickListener;

    public UserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root ConstraintLayout, 1 the toolbar, 2 the list, 3 the sign-out
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, number 0, used for the fragment's bindables list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signOutButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both the 0x7 and 0x6 masks in executeBindings
                // include it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 marks a new fragment; the list is re-read as well, since 0x2 falls under mask
            // 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the bindables list registered through updateRegistration; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingBindables((androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.binding.Bindable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingBindables(androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.binding.Bindable> Bindables, int fieldId) {
        // Only field id 0 marks the list dirty. Returning true makes the base class schedule a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes made during this pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment binding = mBinding;
        java.lang.CharSequence bindingButtonText = null;
        androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.binding.Bindable> bindingBindables = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;
        OnClickListenerImpl1 bindingOnSignOutButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only the list content changed (flags 0x1, and 0x1 & 0x6 = 0), so the
            // listeners, decoration and button text keep their values.
            if ((dirtyFlags & 0x6L) != 0) {

                if (binding != null) {
                    // read binding.itemDecoration
                    bindingItemDecoration = binding.getItemDecoration();
                }
                // setValue re-points the cached listener at the current fragment. With a null
                // fragment the variable stays null, and the setter below clears the handler.
                if (binding != null) {
                    // read (binding::onUpClick)
                    bindingOnUpClickAndroidViewViewOnClickListener = ((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding);
                }
                if (binding != null) {
                    // read (binding::onSignOutButtonClick)
                    bindingOnSignOutButtonClickAndroidViewViewOnClickListener = ((mBindingOnSignOutButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnSignOutButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnSignOutButtonClickAndroidViewViewOnClickListener).setValue(binding);
                }
                if (binding != null) {
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                }
            }

                if (binding != null) {
                    // read binding.bindables
                    bindingBindables = binding.getBindables();
                }
                // Moves the slot 0 listener onto the list just read, so a fragment that returns a
                // different list is tracked; a null list unregisters the slot.
                updateRegistration(0, bindingBindables);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits. A list edit (0x1) reaches this call but none of the
            // setters below.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.list, bindingBindables);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.list, mOldBindingItemDecoration, bindingItemDecoration);
            this.signOutButton.setOnClickListener(bindingOnSignOutButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signOutButton, bindingButtonText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Updated only after the adapter call, so the next pass hands over the decoration that
            // was actually applied.
            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only through setValue with a non-null fragment, so value is set when a
            // click arrives.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.user.settings.UserSettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's sign-out handler.
            this.value.onSignOutButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
