/*
 * Shows a WifiSetupChooseNetworkBindable in a single TextView, connectedToText: its ssid becomes
 * the text and clicks on the view go to its onClick. setBinding stores the object, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the instance lock and, if either bit is set, pushes text and listener to the
 * view. One listener object is cached and only its target is swapped on each rebind.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WifiSetupChooseNetworkItemBindingImpl extends WifiSetupChooseNetworkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily on the first rebind with a non-null binding, then reused with setValue.
     */
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public WifiSetupChooseNetworkItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot; slot 0 holds the TextView that the private constructor passes on
        // as connectedToText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WifiSetupChooseNetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.connectedToText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, but 0x2 alone still passes the 0x3
                // mask, so every value is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "binding" variable
        if (1 == variableId) {
            // A value of another type fails the cast with ClassCastException.
            setBinding((com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable) variable);
        }
        else {
            // Other ids return false to tell the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // OR keeps bit 0x2 if a full invalidate is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable maps to this property.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so outside changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setBinding that arrives during the
            // rebind leaves a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingSsid = null;
        com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable binding = mBinding;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after setBinding the flags are 0x1, after construction 0x2,
        // and either one rebinds.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null binding both locals stay null, so the view gets null text and its
                // click listener is removed.
                if (binding != null) {
                    // read binding.ssid
                    bindingSsid = binding.getSsid();


                    // read (binding::onClick)
                    OnClickListenerImpl androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl = mBindingOnClickAndroidViewViewOnClickListener;
                    if ((androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl == null)) {
                        mBindingOnClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl = new OnClickListenerImpl();
                    }
                    // The value is non-null in this branch, so setValue returns the cached
                    // listener itself.
                    bindingOnClickAndroidViewViewOnClickListener = androidxDatabindingViewDataBindingSafeUnboxOnClickListenerImpl.setValue(binding);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.connectedToText.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedToText, bindingSsid);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded click; replaced on each rebind.
         */
        private com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable value;
        /**
         * Returning null for a null value lets the caller install no listener at all.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current target's onClick.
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
