/*
 * Connects a bed connection fragment to its layout. The toolbar title and navigation click come
 * from the fragment, and so do the button's text and click. The image, label and bedNames views
 * are only looked up by id. The constructor unpacks six mapped views and invalidates everything.
 * setBinding marks bit 0x1 and schedules a rebind, and executeBindings reads from the fragment,
 * then writes the views. A null fragment yields nulls, which clears the title and text and removes
 * both listeners.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class BedConnectionBindingImpl extends BedConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three id-only views go into slots 3, 4 and 5 of the bindings array.
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.bedNames, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

    public BedConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 6 views, so the array holds slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BedConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes bedNames, 2 the button, 3 the image, 4 the label and 1 the toolbar,
        // matching the parent constructor's parameters. A count of 0 means no observables are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Tags are cleared only on the views found by tag: the button, the root and the toolbar.
        // The id-only views in slots 3 to 5 are left alone.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so listeners and texts are set even before a fragment is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate everything. Together with bit 0x1 it forms the mask 0x3
                // that executeBindings checks.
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
        // Only variable id 1 is accepted, and it must be a BedConnectionFragment or the cast
        // fails.
        boolean variableSet = true;
        // variable id 1 is "binding"
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // The bit is OR-ed in so a pending invalidate is not lost. notifyPropertyChanged tells
            // observers of this binding that property 1 changed.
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
            // Taking and zeroing the bits under the lock means a setBinding racing this pass
            // leaves fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // binding
        com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment binding = mBinding;
        // binding::onUpClick
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        // binding.buttonText
        java.lang.CharSequence bindingButtonText = null;
        // binding.toolbarTitle
        java.lang.CharSequence bindingToolbarTitle = null;
        // binding::onButtonClick
        OnClickListenerImpl1 bindingOnButtonClickAndroidViewViewOnClickListener = null;

        // Either dirty bit rereads all four values. If the fragment is null, the locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The two listener objects are created on first use and then repointed at the
                // current fragment on every pass.
                if (binding != null) {
                    // read binding::onUpClick
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding::onButtonClick
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the earlier handler, and null text empties the button.
            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            // The toolbar's navigation icon, not the toolbar itself, receives the up-click
            // handler.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    /**
     * OnClickListenerImpl is the up-click adapter, forwarding to onUpClick, while
     * OnClickListenerImpl1 handles the button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps the caller from installing a listener whose
            // value is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the main button to the fragment's onButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.bedconnection.BedConnectionFragment value) {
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
}
