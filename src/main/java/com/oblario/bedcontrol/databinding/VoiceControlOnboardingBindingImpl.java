/*
 * Connects a VoiceControlOnboardingFragment to the voice control onboarding views. The fragment's
 * headline, body and button texts go to the two TextViews and the primary button, and button
 * clicks go to the fragment's onNextClicked. setBinding and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and rewrites
 * the texts and listener when any bit was set. One listener object is made on first use and
 * pointed at the current fragment; a null fragment clears the texts and the listener.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the voice control guide and passes the next click to the fragment.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class VoiceControlOnboardingBindingImpl extends VoiceControlOnboardingBinding  {

    /**
     * Both are null, meaning there are no included layouts and no extra id lookup for mapBindings.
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
    private OnClickListenerImpl mbindingOnNextClickedListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VoiceControlOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are mapped: index 0 is the root ConstraintLayout, 1 an ImageView, 2 and 3
        // TextViews and 4 the MaterialButton; the private constructor hands indices 1 to 4 to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoiceControlOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.headline.setTag(null);
        this.body.setTag(null);
        this.primaryButton.setTag(null);
        // setRootTag lets a later bind on the root return this binding, and invalidateAll sets the
        // full-rebind bit so the first pass fills the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, since 0x2 alone forces a full rewrite.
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
        // Only id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Set after mBinding is stored, so the pass that sees this bit reads the new fragment.
            // Combined with a pending full rebind it gives 0x3, which is one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only setBinding or invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that setBinding uses means bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment binding = mBinding;
        java.lang.CharSequence bindingHeadlineText = null;
        java.lang.CharSequence bindingBodyText = null;
        java.lang.CharSequence bindingPrimaryButtonText = null;
        android.view.View.OnClickListener bindingOnNextClicked = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is only attached when a fragment exists; otherwise it stays null and
            // the button's click handler is removed.
            if (binding != null) {
                // read binding::onNextClicked
                bindingOnNextClicked = (((mbindingOnNextClickedListener == null) ? (mbindingOnNextClickedListener = new OnClickListenerImpl()) : mbindingOnNextClickedListener).setValue(binding));
            }
            // read binding != null ? binding.getHeadlineText() : null
            bindingHeadlineText = binding != null ? binding.getHeadlineText() : null;
            // read binding != null ? binding.getBodyText() : null
            bindingBodyText = binding != null ? binding.getBodyText() : null;
            // read binding != null ? binding.getPrimaryButtonText() : null
            bindingPrimaryButtonText = binding != null ? binding.getPrimaryButtonText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bindingBodyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            // Reattached on every dirty pass, so clicks reach the fragment from the latest
            // setBinding, or nothing when that fragment is null.
            this.primaryButton.setOnClickListener(bindingOnNextClicked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.voicecontrol.VoiceControlOnboardingFragment value) {
            this.value = value;
            // A null fragment gives a null listener, so the button gets none; otherwise the same
            // object is returned on each pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment stored by the last setValue.
            this.value.onNextClicked(arg0); 
        }
    }
}
