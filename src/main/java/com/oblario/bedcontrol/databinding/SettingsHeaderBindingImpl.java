/*
 * Binds a settings header row to a SettingsHeaderBindable. The bed name and address go into two
 * text views, the inner ConstraintLayout forwards clicks to onDeviceClick, and the dot ImageView
 * is tinted from an observable int. The variable setter and the tint observable set bits in a
 * shared dirty mask under the lock and request a rebind. executeBindings then takes the mask and
 * updates only the views whose bits are set.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.more.settings.SettingsHeaderBindable;

public class SettingsHeaderBindingImpl extends SettingsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnDeviceClickAndroidViewViewOnClickListener;
    // local ids of the observed fields
    private static final int BR_DOT_TINT = 0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public SettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: 0 is the root LinearLayout, 1 the clickable ConstraintLayout, 2 the
        // name, 3 the address and 4 the dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.address.setTag(null);
        this.dot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which the 0x7, 0x6 groups in executeBindings
                // contain.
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
            setBinding((SettingsHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the texts, listener and tint are all reread on the next pass.
     */
    public void setBinding(@Nullable SettingsHeaderBindable Binding) {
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
            case BR_DOT_TINT :
                return onChangeBindingDotTint((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDotTint(androidx.databinding.ObservableInt BindingObj, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind; other ids are ignored.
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
        // The mask is read and cleared under the lock, so a tint change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsHeaderBindable binding = mBinding;
        int bindingDotTintValue = 0;
        java.lang.String bindingBedAddress = null;
        androidx.databinding.ObservableInt bindingDotTint = null;
        java.lang.String bindingBedName = null;
        OnClickListenerImpl bindingOnDeviceClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Name, address and listener depend only on the bindable reference, so a tint
                // change alone (0x1) skips them; with a null bindable they stay null and the views
                // are cleared.
                if ((dirtyFlags & 0x6L) != 0 && binding != null) {
                        if (mBindingOnDeviceClickAndroidViewViewOnClickListener == null) {
                            mBindingOnDeviceClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        bindingOnDeviceClickAndroidViewViewOnClickListener = mBindingOnDeviceClickAndroidViewViewOnClickListener.setValue(binding);

                    // read Binding.bedName
                    bindingBedName = binding.getBedName();
                    // read Binding.bedAddress
                    bindingBedAddress = binding.getBedAddress();
                }

                // The tint observable is reread on every pass, so the registration below follows
                // the current bindable, or is given null when there is none.
                if (binding != null) {
                    // read Binding.dotTint
                    bindingDotTint = binding.getDotTint();
                }
                updateRegistration(BR_DOT_TINT, bindingDotTint);

                // With no bindable or no observable, the tint value stays 0 and is still passed to
                // setTintResource.
                if (bindingDotTint != null)
                {
                    // read Binding.dotTint.get()
                    bindingDotTintValue = bindingDotTint.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, bindingBedAddress);
            // Clicks on the inner layout, not on the outer root, reach onDeviceClick.
            this.mboundView1.setOnClickListener(bindingOnDeviceClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bindingBedName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits reapplies the tint; a tint change alone sets only 0x1, so only
            // the dot is updated.
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setTintResource(this.dot, bindingDotTintValue);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingsHeaderBindable value;
        public OnClickListenerImpl setValue(SettingsHeaderBindable value) {
            this.value = value;
            // Returns null for a null bindable, so the row gets no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onDeviceClick(arg0);
        }
    }

}
