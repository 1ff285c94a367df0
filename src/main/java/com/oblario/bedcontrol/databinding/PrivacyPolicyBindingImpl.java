/*
 * Fills the privacy policy layout's text view, toolbar title and toolbar up-navigation from a
 * PrivacyPolicyDialog. In mDirtyFlags, bit 0x1 marks a new dialog from setBinding and 0x2 marks a
 * full invalidate. executeBindings takes both bits and, when either is set, reads the three values
 * from the dialog and writes them into the views. No observable is registered, so the views
 * refresh only after setBinding or invalidateAll.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    @Nullable
    private OnClickListenerImpl upClickListener;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public PrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, toolbar at 1, text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is ever registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x2, which falls inside the 0x3 mask, so the next pass
     * refreshes all three views.
     */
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
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the dialog, marks 0x1 and schedules a rebind; a null dialog makes the next pass clear
     * the text, the title and the navigation listener.
     */
    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, because no observable is registered with this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binding.getText()
        java.lang.CharSequence bindingText = null;
        // binding
        com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog binding = mBinding;
        // binding::onUpClick
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        // binding != null
        boolean bindingJavaLangObjectNull = false;
        // binding.getToolbarTitle()
        java.lang.CharSequence bindingToolbarTitle = null;


        bindingJavaLangObjectNull = (binding) != (null);
        // Values are read only when a bit is set and the dialog is non-null; otherwise they stay
        // null, and the writes below then apply those nulls.
        if ((dirtyFlags & 0x3L) != 0 && bindingJavaLangObjectNull) {


                // read binding.getText()
                bindingText = binding.getText();
                // read binding::onUpClick
                bindingOnUpClickAndroidViewViewOnClickListener = (((upClickListener == null) ? (upClickListener = new OnClickListenerImpl()) : upClickListener).setValue(binding));
                // read binding.getToolbarTitle()
                bindingToolbarTitle = binding.getToolbarTitle();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bindingText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog value;
        /**
         * Returns null for a null dialog, so no navigation listener is installed.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.support.PrivacyPolicyDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
}
