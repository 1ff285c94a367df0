/*
 * Binds one list row, a single TextView, to a WifiNetworkItemBindable: the row shows the item's
 * SSID and forwards clicks to the item's onClick. setBinding and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then takes a copy of those bits and clears
 * them, reads the SSID and points one reused click listener at the current item. When no item is
 * set, the row's text and click listener are both set to null.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WifiNetworkItemBindingImpl extends WifiNetworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public WifiNetworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, the root, so index 0 of the bindings array is the TextView passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WifiNetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.connectedToText.setTag(null);
        setRootTag(root);
        // Schedules a first pass straight away, so the row is rendered with null text and no
        // listener even if setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x3 mask in executeBindings covers both flags, so
                // the binding bit needs no keeping.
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
        // Variable id 1 is the only one accepted; any other id returns false so the caller knows
        // nothing was set, and a wrong object type fails at the cast.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass sets fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bindingSsid = null;
        com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable binding = mBinding;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (binding != null) {
                    // read binding.ssid
                    bindingSsid = binding.getSsid();
                    {
                        bindingOnClickAndroidViewViewOnClickListener = mBindingOnClickAndroidViewViewOnClickListener;
                        if (bindingOnClickAndroidViewViewOnClickListener == null) {
                            bindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mBindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener;
                        }
                        // The item is non-null here, so setValue returns the listener itself
                        // rather than null.
                        bindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener.setValue(binding);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item both values are still null here, so the click handler is removed and
            // the text cleared.
            this.connectedToText.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedToText, bindingSsid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.wifi.networkslist.WifiNetworkItemBindable value) {
            this.value = value;
            // Returning null for a null target makes the view get no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
