/*
 * Fills one terms list row from a CreateUserTermsItemBindable. The constructor collects the root
 * layout, icon and text view, marks the row dirty and requests a rebind. setBinding stores a new
 * item and sets flag 0x1, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock and, for either flag, copies the item's icon resource id and text into the row.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsItemBindable;

public class CreateUserTermsItemBindingImpl extends CreateUserTermsItemBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView contentText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CreateUserTermsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text view, which this class
        // keeps in its own field since the base type exposes only the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateUserTermsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; either bit triggers the same full refresh.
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
        // variable id 1 is the binding variable
        if (1 == variableId) {
            // Only id 1 is handled; other ids return false.
            setBinding((com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed; the next pass then writes resource id 0 to the icon and null text to
     * the text view.
     */
    public void setBinding(@Nullable CreateUserTermsItemBindable Binding) {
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
            // Snapshot and clear under the lock, so an item set during the pass marks the flags
            // again and is bound by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingText = null;
        // 0 is the fallback resource id when there is no item.
        int bindingIcon = 0;
        com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsItemBindable binding = mBinding;

        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.icon
                    bindingIcon = binding.getIcon();
                    // read binding.text
                    bindingText = binding.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Icon and text are always written together, so a new item replaces both values of the
            // previous one.
            this.icon.setImageResource(bindingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, bindingText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
