/*
 * Binds a terms dialog object to a layout that holds a toolbar, two text views and two buttons.
 * The constructor maps the inflated views into an array by slot, hands five of them to the parent
 * and keeps the rest, then calls invalidateAll so that the first pass fills every view. setBinding
 * or setVariable stores the dialog, marks bit 0x1 dirty and schedules a rebind. executeBindings
 * later takes the dirty bits, reads the texts and the two click handlers from the dialog, and
 * writes them onto the views. The dirty word is shared between setters and the rebind pass, so
 * each access to it happens inside synchronized(this).
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class AutomaticDriveTermsBindingImpl extends AutomaticDriveTermsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression are listed here, so mapBindings places the
        // scroll view in slot 6 and the card in slot 7, where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms, 6);
        sViewsWithIds.put(R.id.card, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mBindingOnNegativeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnPositiveClickAndroidViewViewOnClickListener;

    public AutomaticDriveTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, numbered 0 to
        // 7, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AutomaticDriveTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout watches no observables. The slots go to the
        // parent in its parameter order: 7 is the card, 4 the negative button, 5 the positive
        // button, 6 the scroll view and 1 the toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Slots 0, 2 and 3 are the root and the two text views that only this class writes.
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup on the same view returns
        // this object.
        setRootTag(root);
        // This marks everything dirty, so the first executeBindings writes every view even if
        // setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the binding bit 0x1 refreshes all values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so any set dirty bit is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one this layout knows, and any other id returns false. A value
        // of the wrong type fails on the cast.
        boolean variableSet = true;
        // variable id 1 is "binding"
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit. requestRebind only schedules executeBindings
            // and does not run it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binding
        com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog binding = mBinding;
        // binding.cardText
        java.lang.CharSequence bindingCardText = null;
        // binding.negativeButtonText
        java.lang.CharSequence bindingNegativeButtonText = null;
        // binding::onNegativeClick
        OnClickListenerImpl bindingOnNegativeClickAndroidViewViewOnClickListener = null;
        // binding::onPositiveClick
        OnClickListenerImpl1 bindingOnPositiveClickAndroidViewViewOnClickListener = null;
        // binding.positiveButtonText
        java.lang.CharSequence bindingPositiveButtonText = null;
        // binding.toolbarTitle
        java.lang.CharSequence bindingToolbarTitle = null;
        // binding.terms
        java.lang.CharSequence bindingTerms = null;

        // Either dirty bit refreshes all seven values. If the dialog is null, every local stays
        // null, so the texts are cleared and both buttons lose their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created once and reused on later passes. setValue points
                // it at the current dialog.
                if (binding != null) {
                    // read binding.cardText
                    bindingCardText = binding.getCardText();
                    // read binding.negativeButtonText
                    bindingNegativeButtonText = binding.getNegativeButtonText();
                    // read binding::onNegativeClick
                    bindingOnNegativeClickAndroidViewViewOnClickListener = (((mBindingOnNegativeClickAndroidViewViewOnClickListener == null) ? (mBindingOnNegativeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnNegativeClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding::onPositiveClick
                    bindingOnPositiveClickAndroidViewViewOnClickListener = (((mBindingOnPositiveClickAndroidViewViewOnClickListener == null) ? (mBindingOnPositiveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnPositiveClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.positiveButtonText
                    bindingPositiveButtonText = binding.getPositiveButtonText();
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.terms
                    bindingTerms = binding.getTerms();
                }
        }
        // This uses the same mask as the read step, so views are only written with values read in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingCardText);
            // A null listener removes any handler set on an earlier pass.
            this.negativeButton.setOnClickListener(bindingOnNegativeClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, bindingNegativeButtonText);
            this.positiveButton.setOnClickListener(bindingOnPositiveClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, bindingPositiveButtonText);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    /**
     * Forwards clicks on the negative button to the dialog's onNegativeClick. The class is static,
     * so it holds only the dialog and not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog value) {
            this.value = value;
            // For a null dialog this returns null, so the caller installs no listener and onClick
            // cannot run while value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNegativeClick(arg0); 
        }
    }
    /**
     * Does the same for the positive button, forwarding to onPositiveClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveTermsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPositiveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
