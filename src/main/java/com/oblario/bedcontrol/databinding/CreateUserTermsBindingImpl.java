/*
 * Binds the terms screen layout to a CreateUserTermsFragment. The constructor takes the root
 * layout, toolbar, headline, list and two buttons from the inflated view, marks everything dirty
 * and requests a rebind. setBinding stores a fragment and sets flag 0x1. executeBindings later
 * takes and clears the flags under the lock, reads texts, the item list and three click handlers
 * from the fragment, and writes them into the views. Either flag, 0x1 for a new fragment or 0x2
 * for a full invalidation, leads to the same complete refresh, since nothing here is observed.
 */
package com.oblario.bedcontrol.databinding;

import android.text.SpannedString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment;

import java.util.List;

public class CreateUserTermsBindingImpl extends CreateUserTermsBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views that mapBindings must find
     * by id alone.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The three listener fields start null, are created on the first pass that has a fragment, and
     * are then reused; setValue repoints them at the current fragment on each pass.
     */
    @Nullable
    private OnClickListenerImpl2 mPrimaryButtonClickListener;
    @Nullable
    private OnClickListenerImpl1 mSecondaryButtonClickListener;
    @Nullable
    private OnClickListenerImpl mUpClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CreateUserTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5: 0 is the root layout, 1 the toolbar, 2 the headline, 3 the
        // list, 4 the secondary button and 5 the primary button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreateUserTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable values are tracked, which is why onFieldChange can
        // always answer false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.headline.setTag(null);
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings sees all views; with
        // no fragment yet, that pass writes null texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; nothing is lost
                // because executeBindings tests the mask 0x3 and refreshes everything for either
                // bit.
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
            setBinding((com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then clears every text and removes every click handler,
     * because all locals keep their null defaults.
     */
    public void setBinding(@Nullable CreateUserTermsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding variable are told first, then executeBindings is scheduled; the
        // OR keeps any 0x2 already pending.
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
        // Copying and zeroing the flags inside the lock means a setBinding that arrives during the
        // pass sets fresh bits and schedules another pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence bindingSecondaryButtonText = null;
        List bindingItems = null;
        com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment binding = mBinding;
        java.lang.CharSequence bindingHeadlineText = null;
        java.lang.CharSequence bindingPrimaryButtonText = null;
        OnClickListenerImpl2 BindingPrimaryButtonOnClick = null;
        OnClickListenerImpl1 BindingSecondaryButtonOnClick = null;
        OnClickListenerImpl BindingOnClick = null;

        // Mask 0x3 covers both flags, so this runs on any pass with pending work; for example, 0x2
        // from invalidateAll gives 0x2 & 0x3 = 2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.secondaryButtonText
                    bindingSecondaryButtonText = binding.getSecondaryButtonText();
                    // read binding::onUpClick
                    BindingOnClick = ((mUpClickListener == null) ? (mUpClickListener = new OnClickListenerImpl()) : mUpClickListener).setValue(binding);
                    // read binding.headlineText
                    bindingHeadlineText = binding.getHeadlineText();
                    // read binding.primaryButtonText
                    bindingPrimaryButtonText = binding.getPrimaryButtonText();
                    // read binding.items
                    bindingItems = binding.getItems();
                    // read binding::onSecondaryButtonClick
                    BindingSecondaryButtonOnClick = ((mSecondaryButtonClickListener == null) ? (mSecondaryButtonClickListener = new OnClickListenerImpl1()) : mSecondaryButtonClickListener).setValue(binding);
                    // read binding::onPrimaryButtonClick
                    BindingPrimaryButtonOnClick = ((mPrimaryButtonClickListener == null) ? (mPrimaryButtonClickListener = new OnClickListenerImpl2()) : mPrimaryButtonClickListener).setValue(binding);
                }
        }
        // Listeners and texts are written even when null, which is how a cleared fragment removes
        // old handlers and text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.list, bindingItems);
            this.primaryButton.setOnClickListener(BindingPrimaryButtonOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            this.secondaryButton.setOnClickListener(BindingSecondaryButtonOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonText);
            this.toolbar.setNavigationOnClickListener(BindingOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value;
        public OnClickListenerImpl2 setValue(com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the view no listener at all, so onClick
            // never runs with value unset.
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the fragment's primary button handler.
            this.value.onPrimaryButtonClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecondaryButtonClick(view); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.createuser.terms.CreateUserTermsFragment value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
