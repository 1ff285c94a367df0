/*
 * Connects a SearchScanningFragment to the scanning screen's views through a dirty-flag cycle.
 * setBinding or setVariable stores the fragment, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the object lock. It reads the toolbar
 * title, searching label and body text from the fragment and assigns them. It also routes clicks
 * on the ImageView to the fragment's onClick and toolbar navigation clicks to its onUpClick, using
 * two reusable listener objects. The constructor calls invalidateAll so that the first pass fills
 * every view.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.bedcontrol.R;

public class SearchScanningBindingImpl extends SearchScanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pulse view is found by its id, at slot 5. Slots 0 to 4 hold the root, toolbar,
        // body, ImageView and searching label.
        sViewsWithIds.put(R.id.pulse, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnUpClickAndroidViewViewOnClickListener;

    public SearchScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 matches indexes 0 to 5 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.oblario.ui.commons.OblarioPulseView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.searchingLabel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views get null texts and null listeners until a
        // fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 instead of OR-ing discards a pending 0x1 bit; that is
                // harmless because executeBindings tests mask 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; other ids return false without side effects, and a
        // value that is not this fragment type throws ClassCastException on the cast.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 records the new fragment; the property notification and the rebind request
            // follow it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock lets a concurrent setBinding set a fresh
        // bit that schedules another pass, rather than having it cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence bindingToolbarTitle = null;
        java.lang.CharSequence bindingSearchingLabel = null;
        java.lang.CharSequence bindingBodyText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null fragment leaves all five locals null: the three texts become null and
                // both click listeners are removed.
                if (binding != null) {
                    // The listener objects are built once and re-pointed at the current fragment
                    // on each pass, so rebinding does not allocate new ones.
                    if (mBindingOnClickAndroidViewViewOnClickListener == null) {
                        mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnClickAndroidViewViewOnClickListener = mBindingOnClickAndroidViewViewOnClickListener.setValue(binding);
                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    bindingToolbarTitle = binding.getToolbarTitle();
                    bindingSearchingLabel = binding.getSearchingLabel();
                    bindingBodyText = binding.getBodyText();
                }
        }
        // Same mask as the read step: the views are written only when the fragment changed or a
        // full invalidate is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            // read body.text
            TextViewBindingAdapter.setText(this.body, bindingBodyText);
            // read mboundView3.onClick(android.view.View.OnClickListener)
            this.mboundView3.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            // read searchingLabel.text
            TextViewBindingAdapter.setText(this.searchingLabel, bindingSearchingLabel);
            // read toolbar.navigationOnClick(android.view.View.OnClickListener)
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            // read toolbar.title
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; executeBindings replaces it on each pass.
         */
        private com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller remove the view's listener
            // instead of installing one that would throw on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends clicks on the ImageView to the fragment's onClick.
            this.value.onClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.search.scanning.SearchScanningFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends toolbar navigation clicks to the fragment's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
