/*
 * Fills the voice control details screen from a VoiceControlDetailsFragment. It sets the body
 * text, logo image, button label and toolbar title, plus two click handlers: one for the toolbar's
 * up button and one for the primary button. setBinding stores the fragment and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and either triggers requestRebind. executeBindings then takes the
 * flags under lock, reads every value from the fragment once and writes them all to the views.
 * Each handler lives in a cached listener object that forwards clicks to the current fragment.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class VoiceControlDetailsBindingImpl extends VoiceControlDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card is found by id and lands at slot 5; slots 0 to 4 hold the other bound
        // views, which is why mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.card, 5);
    }
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Two listener classes exist because each forwards to a different fragment method; both are
     * created on first use and then reused.
     */
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public VoiceControlDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VoiceControlDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough: executeBindings tests 0x3, so any invalidation
                // reruns every read and write.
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
        // Under id 1 the value is cast to the fragment type, so passing another type there throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment Binding) {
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
            // Reading and clearing in one locked block means a setBinding during the pass sets a
            // new flag and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingRedirectButtonText = null;
        java.lang.CharSequence bindingBodyText = null;
        java.lang.CharSequence bindingToolbarTitle = null;
        com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment binding = mBinding;
        // Stays 0 when no fragment is bound, and that 0 is what setImageResource receives.
        int bindingLogo = 0;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a fragment every text local and both listeners stay null, so the views
                // get null text and null click listeners.
                if (binding != null) {
                    // read binding::onUpClick
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.redirectButtonText
                    bindingRedirectButtonText = binding.getRedirectButtonText();
                    // read binding.bodyText
                    bindingBodyText = binding.getBodyText();
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.logo
                    bindingLogo = binding.getLogo();
                    // read binding::onButtonClick
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        // Every value depends only on the fragment, so all six writes share one test; e.g. after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so texts, logo and listeners are
        // all reapplied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bindingBodyText);
            this.mboundView2.setImageResource(bindingLogo);
            this.primaryButton.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingRedirectButtonText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment value;
        /**
         * Stores the fragment and returns null when it is null, so the toolbar gets no listener
         * instead of one whose onClick would hit a null reference.
         */
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment value;
        /**
         * Follows the same null rule as OnClickListenerImpl, but onClick forwards to onButtonClick
         * and is attached to the primary button.
         */
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlDetailsFragment value) {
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
