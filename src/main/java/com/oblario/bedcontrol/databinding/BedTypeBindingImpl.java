/*
 * Copies a BedTypeFragment's headline, list items and button text into the bed_type layout, and
 * routes button clicks to the fragment's onButtonClick. setBinding and invalidateAll set dirty
 * bits and request a rebind. executeBindings then reads all four values at once and applies them
 * to the headline, to the RecyclerView through RecyclerViewBindingsKt.setBindables, and to the
 * MaterialButton. Nothing is observed, so later changes in the fragment show only after another
 * setBinding or invalidateAll. One reusable OnClickListenerImpl holds the current fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BedTypeBindingImpl extends BedTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Created on first use and reused; each pass swaps the fragment it forwards to instead of
     * allocating a new listener.
     */
    private OnClickListenerImpl mBindingOnButtonClickAndroidViewViewOnClickListener;
    // Change flags
    private long mDirtyFlags = -1;

    public BedTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: root, headline, list and button at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BedTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots; the headline at bindings[1] is stored by the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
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
        // 1 is the id of the binding variable; other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment Binding) {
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binding
        com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment binding = mBinding;
        // binding.buttonText
        java.lang.String bindingButtonText = null;
        // binding::onButtonClick
        android.view.View.OnClickListener bindingButtonOnClickAndroidViewViewOnClickListener = null;
        // binding.items
        java.util.List<com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeItemBindable> bindingItems = null;
        // binding.headline
        java.lang.String bindingHeadline = null;

        // Either bit triggers a full read. With a null fragment every local stays null, so the
        // views receive null text, null items and a null click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.items
                    bindingItems = binding.getItems();
                    // read binding.headline
                    bindingHeadline = binding.getHeadline();

                    if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because the fragment is non-null.
                    bindingButtonOnClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadline);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView2, bindingItems);
            // A null listener here removes any click handling set by an earlier pass.
            this.mboundView3.setOnClickListener(bindingButtonOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingButtonText);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the fragment stored by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.bedtype.BedTypeFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onButtonClick(arg0); 
        }
    }
}
