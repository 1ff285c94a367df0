/*
 * Connects a SearchRequirementsFragment to the views of its layout by way of a dirty-flag cycle.
 * setBinding or setVariable stores the fragment, raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the object lock. It reads the
 * headline and button texts from the fragment and routes the button and toolbar-navigation clicks
 * back to it through two reusable listener objects. The constructor takes the views from the array
 * that mapBindings fills, then calls invalidateAll, so the first pass binds every view even before
 * any fragment is set.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.bedcontrol.R;

public class SearchRequirementsBindingImpl extends SearchRequirementsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the pulse view is found by its id; it goes to slot 4 of the bindings array, after
        // the root, toolbar, headline TextView and button in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pulse, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public SearchRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers indexes 0 to 4, which the private constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange never has anything
        // to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.oblario.ui.commons.OblarioPulseView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a full first pass; with no fragment set yet, the views receive null texts and
        // null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1 bit. Nothing is lost,
                // because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts; any other id returns false and
        // changes nothing, while a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed. notifyPropertyChanged(1) then tells observers
            // of variable 1, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBinding call made during this
        // pass sets a fresh bit and gets its own pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment binding = mBinding;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence bindingButtonText = null;
        java.lang.CharSequence bindingHeadlineText = null;
        android.view.View.OnClickListener bindingOnButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null fragment every local stays null, so both texts are set to null and
                // both click listeners are cleared.
                if (binding != null) {
                    // Each listener object is created once and re-pointed at the current fragment
                    // on every pass, so rebinding reuses the same instances.
                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.headlineText
                    bindingHeadlineText = binding.getHeadlineText();
                    if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingOnButtonClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                }
        }
        // Uses the same mask as above: the views are only touched when the fragment changed or a
        // full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            // read button.onClick(android.view.View.OnClickListener)
            button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            // read button.text
            TextViewBindingAdapter.setText(this.button, bindingButtonText);
            // read mboundView2.text
            TextViewBindingAdapter.setText(this.mboundView2, bindingHeadlineText);
            // read toolbar.navigationOnClick(android.view.View.OnClickListener)
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; executeBindings replaces it on each
         * pass.
         */
        private com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the view's listener rather
            // than install one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards toolbar navigation clicks to the fragment's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.search.requirements.SearchRequirementsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on the main button to the fragment's onButtonClick.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
