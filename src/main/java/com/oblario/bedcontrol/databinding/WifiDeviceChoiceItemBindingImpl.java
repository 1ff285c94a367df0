/*
 * Shows one WifiDeviceChoiceItemBindable as a clickable row. Its text and value go into two text
 * views, and a click anywhere on the row reaches the item. setBinding and invalidateAll set dirty
 * bits and request a rebind. executeBindings clears the bits under the lock and rewrites all three
 * views whenever either bit was set. A single click listener instance is reused and repointed at
 * each new item.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One Wi-Fi module row: bed name, module state and click.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class WifiDeviceChoiceItemBindingImpl extends WifiDeviceChoiceItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mbindingOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public WifiDeviceChoiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the text view for getText and 2 the one
        // for getValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WifiDeviceChoiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 and onFieldChange returning false, changes inside the item
        // do not cause a rebind by themselves; only setBinding or invalidateAll do.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes the row even before an item is set.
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
        // Accepts only id 1; other ids return false. A value that is not an item fails the cast.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // The replaced bit is set before notifying and requesting a rebind, so the pending
            // pass picks up the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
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
            // Copying and clearing under the lock means a setBinding during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable binding = mBinding;
        java.lang.CharSequence bindingText = null;
        java.lang.CharSequence bindingValue = null;
        android.view.View.OnClickListener bindingOnClick = null;

        // Any bit under 0x3 rewrites the whole row. With a null item both text views get null and
        // the row's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (binding != null) {
                // read binding::onClick
                bindingOnClick = (((mbindingOnClickListener == null) ? (mbindingOnClickListener = new OnClickListenerImpl()) : mbindingOnClickListener).setValue(binding));
            }
            // read binding != null ? binding.getText() : null
            bindingText = binding != null ? binding.getText() : null;
            // read binding != null ? binding.getValue() : null
            bindingValue = binding != null ? binding.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(bindingOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.wifi.devicechoice.WifiDeviceChoiceItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row view to the item's onClick.
            this.value.onClick(arg0); 
        }
    }
}
