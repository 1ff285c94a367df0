/*
 * Binds a BenefitsItemBindable to a row holding an image and a text: executeBindings reads the
 * item's icon resource and text and applies them. setBinding sets bit 0x1 and invalidateAll sets
 * 0x2, and both lie inside the single mask 0x3, so any pending bit refreshes both views together.
 * No observable fields are registered, so only those two calls schedule a pass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BenefitsItemBindableBindingImpl extends BenefitsItemBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BenefitsItemBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BenefitsItemBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after all view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 on its own falls inside 0x3, so it refreshes both
                // views.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so any change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setBinding that arrives mid-pass
            // leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingIconRes = 0;
        com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsItemBindable Binding = mBinding;
        java.lang.String bindingText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the icon stays 0 and the text stays null, and both are still
                // applied below.
                if (Binding != null) {
                    // read Binding.iconRes
                    bindingIconRes = Binding.getIconRes();
                    // read Binding.text
                    bindingText = Binding.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever any bit was set; there is no per-view mask here.
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.image, bindingIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, bindingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Binding
        flag 1 (0x2L): null
    flag mapping end*/
}
