/*
 * Connects a TermsSummaryFragment to the terms_summary views. The fragment's title, items and two
 * button texts go into the title, list and buttons, and clicks on the toolbar's navigation icon
 * and on both buttons go back to fragment methods. setBinding and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit was set, rewrites every view. Three listener objects are made
 * on first use and repointed at the current fragment on each pass; a null fragment clears the
 * texts, the items and the listeners.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the terms summary items with the agree and read-full buttons.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class TermsSummaryBindingImpl extends TermsSummaryBinding  {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no extra id lookup
     * table for this layout.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mbindingOnUpClickListener;
    /**
     * Each listener field is created lazily in executeBindings and then reused; only the fragment
     * it targets changes between passes.
     */
    private OnClickListenerImpl1 mbindingOnPrimaryButtonClickListener;
    private OnClickListenerImpl2 mbindingOnSecondaryButtonClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 6 views, read by index in the private constructor: 0 the
     * root ConstraintLayout, 1 toolbar, 2 title, 3 list, 4 primary button, 5 secondary button.
     */
    public TermsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TermsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing on the fragment is observed, and onFieldChange
        // accordingly never reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapping has found it. setRootTag then ties this binding
        // to the root, so a later bind on that view returns this binding.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.title.setTag(null);
        this.list.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings fills every view even
        // if setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
                // every view and a pending 0x1 would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setBinding or invalidateAll until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled. For any other id nothing changes, and false tells the
        // caller this layout has no such variable.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment Binding) {
        // The field is written before the dirty bit is set, so the pass that sees 0x1 reads the
        // new fragment. For example, setting it while the first pass is still pending gives 0x2 |
        // 0x1 = 0x3, which is still a single pass.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for its binding property; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setBinding made during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mBinding is read once so that every value in this pass comes from the same fragment.
        com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment binding = mBinding;
        java.lang.CharSequence bindingTitle = null;
        java.util.List<com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryBindable> bindingItems = null;
        java.lang.CharSequence bindingPrimaryButtonText = null;
        java.lang.CharSequence bindingSecondaryButtonText = null;
        android.view.View.OnClickListener bindingOnUpClick = null;
        android.view.View.OnClickListener bindingOnPrimaryButtonClick = null;
        android.view.View.OnClickListener bindingOnSecondaryButtonClick = null;

        // 0x3 covers both bits the class uses, so any pass that finds a dirty bit reads all four
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // setValue never returns null inside this block, because binding is non-null here.
            // With a null fragment the three listeners stay null, and the views' handlers are
            // cleared below.
            if (binding != null) {
                // read binding::onUpClick
                bindingOnUpClick = (((mbindingOnUpClickListener == null) ? (mbindingOnUpClickListener = new OnClickListenerImpl()) : mbindingOnUpClickListener).setValue(binding));
                // read binding::onPrimaryButtonClick
                bindingOnPrimaryButtonClick = (((mbindingOnPrimaryButtonClickListener == null) ? (mbindingOnPrimaryButtonClickListener = new OnClickListenerImpl1()) : mbindingOnPrimaryButtonClickListener).setValue(binding));
                // read binding::onSecondaryButtonClick
                bindingOnSecondaryButtonClick = (((mbindingOnSecondaryButtonClickListener == null) ? (mbindingOnSecondaryButtonClickListener = new OnClickListenerImpl2()) : mbindingOnSecondaryButtonClickListener).setValue(binding));
            }
            // read binding != null ? binding.getTitle() : null
            bindingTitle = binding != null ? binding.getTitle() : null;
            // read binding != null ? binding.getItems() : null
            bindingItems = binding != null ? binding.getItems() : null;
            // read binding != null ? binding.getPrimaryButtonText() : null
            bindingPrimaryButtonText = binding != null ? binding.getPrimaryButtonText() : null;
            // read binding != null ? binding.getSecondaryButtonText() : null
            bindingSecondaryButtonText = binding != null ? binding.getSecondaryButtonText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written from the locals above, so a null fragment leaves null title
            // and button texts, a null item list and no click handlers.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bindingTitle);
            // The item list, null when there is no fragment, is handed to the project's
            // RecyclerView helper rather than applied directly.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.list, bindingItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            this.primaryButton.setOnClickListener(bindingOnPrimaryButtonClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonText);
            this.secondaryButton.setOnClickListener(bindingOnSecondaryButtonClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value;
        /**
         * Returns null for a null fragment, so the view ends up with no listener rather than one
         * with no target; otherwise it returns this same reused object.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the last setValue.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value;
        public OnClickListenerImpl2 setValue(com.oblario.bedcontrol.ui.onboarding.termssummary.TermsSummaryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
}
