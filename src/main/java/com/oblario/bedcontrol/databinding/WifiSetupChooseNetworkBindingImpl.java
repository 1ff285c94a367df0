/*
 * Connects the network-choice screen to a WifiSetupChooseNetworkFragment in one direction only.
 * The fragment's item list goes into the RecyclerView and its scanning flag drives the
 * SwipeRefreshLayout spinner, along with two texts, an item decoration and up navigation. It uses
 * the same dirty-flag scheme as the password binding: 0x1 items, 0x2 scanningAccessPoints, 0x4 the
 * fragment, and 0x8 a full invalidation. executeBindings applies each snapshot. The decoration set
 * on one pass is kept in mOldBindingItemDecoration and handed, with the new one, to the adapter on
 * the next.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment;

public class WifiSetupChooseNetworkBindingImpl extends WifiSetupChooseNetworkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; mapBindings finds all six views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // values
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;
    // listeners
    private OnClickListenerImpl onUpClickListener;

    public WifiSetupChooseNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array slots: 0 root layout, 1 toolbar, 2 headline, 3 section text, 4 refresh layout, 5
        // network list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiSetupChooseNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 covers the slots for items (0) and scanningAccessPoints (1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.availableNetworks.setTag(null);
        this.availableNetworksSection.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x8, which masks 0xc, 0xd and 0xe all contain, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing them; 0x8 alone already selects every
                // branch.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id leaves mBinding alone and returns false.
        if (1 == variableId) {
            setBinding((WifiSetupChooseNetworkFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable WifiSetupChooseNetworkFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x4 makes the next pass re-read items, the scanning flag, the texts, the decoration
            // and the up listener from the new fragment or from null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item list and slot 1 the scanning flag, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingItems((me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.oblario.bedcontrol.binding.DiffBindable>) object, fieldId);
            case 1 :
                return onChangeBindingScanningAccessPoints((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingItems(me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.oblario.bedcontrol.binding.DiffBindable> BindingItems, int fieldId) {
        // Only a fieldId of 0 marks the list dirty; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingScanningAccessPoints(androidx.databinding.ObservableBoolean BindingScanningAccessPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing under the lock keeps bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment = mBinding;
        java.lang.CharSequence bindingSectionText = null;
        boolean bindingScanningAccessPointsGet = false;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;
        me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<com.oblario.bedcontrol.binding.DiffBindable> bindingItems = null;
        android.view.View.OnClickListener bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull = null;
        java.lang.CharSequence bindingHeadlineText = null;
        androidx.databinding.ObservableBoolean bindingScanningAccessPoints = null;
        // read binding != null
        boolean bindingJavaLangObjectNull = (bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment) != (null);

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                    // With no fragment, the decoration, listener and both texts stay null, so the
                    // views are cleared.
                    if (bindingJavaLangObjectNull) {
                        // read binding.itemDecoration
                        bindingItemDecoration = bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment.getItemDecoration();

                        // read binding.onUpClick
                        if (onUpClickListener == null) { onUpClickListener = new OnClickListenerImpl(); }
                        bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull = onUpClickListener.setValue(bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment);

                        // read binding.headlineText
                        bindingHeadlineText = bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment.getHeadlineText();
                        // read binding.sectionText
                        bindingSectionText = bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment.getSectionText();
                    }
            }
            // The list object itself is read, not a value from it; setBindables receives the list,
            // or null when there is no fragment.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (bindingJavaLangObjectNull) {
                        // read binding.items
                        bindingItems = bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment.getItems();
                    }
                    // Watching the list in slot 0 means changes to it mark 0x1 and lead to another
                    // setBindables call.
                    updateRegistration(0, bindingItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (bindingJavaLangObjectNull) {
                        // read binding.scanningAccessPoints
                        bindingScanningAccessPoints = bindingPtrOnboardingWifiSetupChooseNetworkWifiSetupChooseNetworkFragment.getScanningAccessPoints();
                    }
                    updateRegistration(1, bindingScanningAccessPoints);


                    // With no fragment or no flag, the value stays false, which stops the refresh
                    // spinner.
                    if (bindingScanningAccessPoints != null) {
                        // read binding.scanningAccessPoints.get()
                        bindingScanningAccessPointsGet = bindingScanningAccessPoints.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a list change (0x1), a new fragment (0x4) or a full invalidation (0x8).
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.availableNetworks, bindingItems);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives both the decoration from the previous pass and the current one.
            // mOldBindingItemDecoration is updated only further down; doing it earlier would pass
            // the same object as both old and new.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.availableNetworks, mOldBindingItemDecoration, bindingItemDecoration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableNetworksSection, bindingSectionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickJavaLangObjectNullBindingOnUpClickAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows or hides the pull-to-refresh spinner to follow scanningAccessPoints.
            this.refreshLayout.setRefreshing(bindingScanningAccessPointsGet);
        }
        // Shares mask 0xc with the setItemDecoration call, so the remembered value changes only on
        // passes where the adapter was given it.
        if ((dirtyFlags & 0xcL) != 0) {
            // remember the decoration so it can be replaced on the next rebind
                mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.wifisetup.choosenetwork.WifiSetupChooseNetworkFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the toolbar's navigation listener is cleared
            // instead of pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the navigation tap on to the fragment from the last setValue.
            this.value.onUpClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.items
        flag 1 (0x2L): binding.scanningAccessPoints
        flag 2 (0x4L): binding
        flag 3 (0x8L): null
    flag mapping end*/
}
