/*
 * Concrete binding for the factory reset screen: it locates the layout's views, copies the
 * fragment's headline, subtitle and button text into them, and routes the toolbar navigation click
 * and the button click back to the fragment. Changes are tracked in a dirty-flag word guarded by
 * synchronized(this). setBinding and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits and applies every value in one pass. Two
 * reusable listener objects forward clicks to whichever fragment was bound last.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class FactoryResetBindingImpl extends FactoryResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is located by id, into array slot 5; the views in slots 0 to 4 carry
        // binding expressions and are located through their layout tags.
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    // variables
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Each listener instance is created on first use and then reused, with setValue swapping the
     * fragment it forwards to.
     */
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public FactoryResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots match the six views, indexed 0 to 5, that the private constructor casts out of
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FactoryResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags that mapBindings read to place these views in the array.
        this.button.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, even before any fragment is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; plain assignment also replaces the initial
                // all-ones value.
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
            // Variable id 1 is the only id this layout accepts; any other id returns false, so the
            // caller knows the value was not applied.
            if (1 == variableId) {
                setBinding((com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 records a new fragment; notifyPropertyChanged then tells this binding's
            // observers that property 1 changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means that a setBinding arriving
            // during this pass sets fresh bits and requests another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingSubtitle = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingButtonText = null;
        com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment binding = mBinding;
        java.lang.String bindingHeadline = null;
        android.view.View.OnClickListener bindingOnButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a new fragment (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment every local stays null, so the texts are set to null and
                // both click listeners are removed.
                if (binding != null) {
                    // read binding.subtitle
                    bindingSubtitle = binding.getSubtitle();
                    // read binding::onUpClick
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.headline
                    bindingHeadline = binding.getHeadline();
                    // read binding::onButtonClick
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadline);
            // The toolbar's navigation click goes to the fragment's onUpClick; the button click,
            // set at the start of this block, goes to onButtonClick.
            this.mboundView1.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, bindingSubtitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment value) {
            this.value = value;
            // Returning null for a null fragment makes executeBindings install no listener at all,
            // rather than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.factoryreset.FactoryResetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
