/*
 * Binds a BenefitsFragment to the benefits screen: the fragment supplies the pager's pages, the
 * two button texts, the secondary button's visibility and both click handlers, and executeBindings
 * pushes them onto the views. Two dirty bits drive the work: 0x1 is set when a fragment is bound
 * and 0x2 is set for a full refresh. The page indicator is linked to the pager only on a full
 * refresh, and mOldPager keeps the pager handed over last time so the indicator adapter gets both
 * the old and the new pager. Nothing observable is registered, so only setBinding or invalidateAll
 * triggers a pass.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BenefitsBindingImpl extends BenefitsBinding  {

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
    @NonNull
    private final com.oblario.ui.commons.OblarioCirclePageIndicator mboundView2;
    // values
    private androidx.viewpager.widget.ViewPager mOldPager;
    // listeners
    private OnClickListenerImpl mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener;

    public BenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: the root at 0, the pager at 1, the indicator at 2 and the
        // primary and secondary buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched here.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.oblario.ui.commons.OblarioCirclePageIndicator) bindings[2];
        this.mboundView2.setTag(null);
        this.pager.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside both masks, 0x3 and 0x2, so a full refresh also relinks the
                // indicator; on the first pass mOldPager is still null.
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
            setBinding((com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x1 falls inside 0x3 but not 0x2, so binding a new fragment refreshes pages, texts,
            // listeners and visibility while leaving the indicator link as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields the switch has no cases, and every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannedString bindingSecondaryButtonText = null;
        java.util.List bindingPages = null;
        java.lang.String bindingPrimaryButtonText = null;
        com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment Binding = mBinding;
        boolean bindingSecondaryButtonVisible = false;
        OnClickListenerImpl1 bindingOnPrimaryButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl bindingOnSecondaryButtonClickAndroidViewViewOnClickListener = null;

        // With a null fragment, the locals stay at null pages, null texts, false visibility and
        // null listeners, and those are applied below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Binding != null) {
                    // read Binding.secondaryButtonText
                    bindingSecondaryButtonText = Binding.getSecondaryButtonText();
                    // read Binding.pages
                    bindingPages = Binding.getPages();
                    // read Binding.primaryButtonText
                    bindingPrimaryButtonText = Binding.getPrimaryButtonText();
                    // read Binding::onSecondaryButtonClick
                    if (mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener == null) {
                        // Each listener holder is created once and reused; later passes only
                        // retarget it to the current fragment.
                        mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnSecondaryButtonClickAndroidViewViewOnClickListener = mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener.setValue(Binding);
                    // read Binding.secondaryButtonVisible
                    bindingSecondaryButtonVisible = Binding.getSecondaryButtonVisible();
                    // read Binding::onPrimaryButtonClick
                    if (mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // setValue returns null for a null fragment, so both buttons lose their click
                    // listeners in that case.
                    bindingOnPrimaryButtonClickAndroidViewViewOnClickListener = mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener.setValue(Binding);
                }
        }
        // Runs only on a full refresh; for example, the first pass after construction has flags
        // 0x2, so the indicator gets a null old pager and the current pager.
        if ((dirtyFlags & 0x2L) != 0) {

            com.oblario.bedcontrol.binding.adapters.CirclePagerIndicatorBindingsKt.setViewPager(this.mboundView2, mOldPager, this.pager);
        }
        // The third argument to setBindables is passed as null on every pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.ViewPagerBindingsKt.setBindables(this.pager, bindingPages, null);
            this.primaryButton.setOnClickListener(bindingOnPrimaryButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            this.secondaryButton.setOnClickListener(bindingOnSecondaryButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonText);
            // When no fragment is bound, false is passed to setVisible.
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.secondaryButton, bindingSecondaryButtonVisible);
        }
        // Placed after the setViewPager call, so that call sees the previous pager before this
        // field is overwritten.
        if ((dirtyFlags & 0x2L) != 0) {
            // remember the pager handed to the indicator for the next binding pass
            mOldPager = this.pager;
        }
    }
    /**
     * This holder forwards clicks to onSecondaryButtonClick and is attached to the secondary
     * button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
    /**
     * This holder forwards clicks to onPrimaryButtonClick and is attached to the primary button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.introduction.benefits.BenefitsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Binding
        flag 1 (0x2L): null
    flag mapping end*/
}
