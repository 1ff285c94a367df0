/*
 * Connects a TroubleshootingDialog to the troubleshooting views. The dialog's pages go to the
 * ViewPager helper and its button text to the button, while clicks on the toolbar's navigation
 * icon and on the button go back to dialog methods. setBinding and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * rewrites every view if any bit was set. Two listener objects are made on first use and repointed
 * at the current dialog; a null dialog clears the pages, the text and the listeners.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pages through the troubleshooting guides; the button opens the online help.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class TroubleshootingBindingImpl extends TroubleshootingBinding  {

    /**
     * Both are null, which tells mapBindings there are no included layouts and no extra id lookup
     * table.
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
     * Made on the first pass that has a dialog and reused afterwards; only its target changes.
     */
    private OnClickListenerImpl1 mbindingOnButtonClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TroubleshootingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views are read by index: 0 the root ConstraintLayout, 1 toolbar, 2 pager, 3
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TroubleshootingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing on the dialog is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.pager.setTag(null);
        this.button.setTag(null);
        // Tags are cleared after mapping, and setRootTag ties this binding to the root view for
        // later bind calls.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x2 by itself forces every view to be
                // rewritten.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Set after mBinding is written, so the pass that sees 0x1 reads the new dialog.
            // Setting it while the first pass is pending yields 0x2 | 0x1 = 0x3, which is still
            // one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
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
            // Copying and zeroing under the lock keeps a setBinding made during the pass from
            // being lost: it sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog binding = mBinding;
        java.util.List<com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingPageBindable> bindingPages = null;
        java.lang.CharSequence bindingButtonText = null;
        android.view.View.OnClickListener bindingOnUpClick = null;
        android.view.View.OnClickListener bindingOnButtonClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With binding null, both listeners stay null, which clears the toolbar and button
            // click handlers below.
            if (binding != null) {
                // read binding::onUpClick
                bindingOnUpClick = (((mbindingOnUpClickListener == null) ? (mbindingOnUpClickListener = new OnClickListenerImpl()) : mbindingOnUpClickListener).setValue(binding));
                // read binding::onButtonClick
                bindingOnButtonClick = (((mbindingOnButtonClickListener == null) ? (mbindingOnButtonClickListener = new OnClickListenerImpl1()) : mbindingOnButtonClickListener).setValue(binding));
            }
            // read binding != null ? binding.getPages() : null
            bindingPages = binding != null ? binding.getPages() : null;
            // read binding != null ? binding.getButtonText() : null
            bindingButtonText = binding != null ? binding.getButtonText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setNavigationOnClickListener(bindingOnUpClick);
            // The pages list, null when there is no dialog, is passed to the project's ViewPager
            // helper together with a null third argument.
            com.oblario.bedcontrol.binding.adapters.ViewPagerBindingsKt.setBindables(this.pager, bindingPages, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            this.button.setOnClickListener(bindingOnButtonClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog value) {
            // A null dialog gives a null listener, so the view gets none; otherwise this same
            // object is returned on every pass.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.troubleshooting.TroubleshootingDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog stored by the latest setValue, passing it the clicked view.
            this.value.onButtonClick(arg0); 
        }
    }
}
