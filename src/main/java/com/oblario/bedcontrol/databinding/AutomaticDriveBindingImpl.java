/*
 * Binds an AutomaticDriveFragment to the automatic-drive layout. The fragment's title fills both
 * the toolbar and a text view, its text fills the body, and its observable enabled flag drives the
 * switch; clicks on the background and on the toolbar navigation go back to the fragment. Each
 * source of change sets one bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match,
 * and the observable flag is registered in slot 0 so its changes return through onFieldChange.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AutomaticDriveBindingImpl extends AutomaticDriveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six are found through layout tags, so mapBindings gets
        // no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mBindingOnSettingClickAndroidViewViewOnClickListener;
    /**
     * Each holder is created lazily on the first rebind with a non-null fragment and is then only
     * retargeted through setValue.
     */
    private OnClickListenerImpl1 mBindingOnUpClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AutomaticDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutomaticDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single local field id handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.oblario.bedcontrol.ui.views.UntouchableSwitch) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.background.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        this.toggle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings after construction fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; for any other id setVariable returns false and changes
        // nothing.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 falls inside both masks 0x6 and 0x7, so replacing the fragment refreshes every
            // bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingAutomaticDriveEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingAutomaticDriveEnabled(androidx.databinding.ObservableBoolean BindingAutomaticDriveEnabled, int fieldId) {
        // Only field id 0 flags the switch; any other id reports no change and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock keeps any change flagged during the view updates
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment Binding = mBinding;
        com.oblario.bedcontrol.databinding.AutomaticDriveBindingImpl.OnClickListenerImpl Bindingandroid2ViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindingAutomaticDriveEnabled = false;
        java.lang.String titleGet = null;
        com.oblario.bedcontrol.databinding.AutomaticDriveBindingImpl.OnClickListenerImpl1 Bindingandroid3ViewViewOnClickListener = null;
        java.lang.String textGet = null;
        androidx.databinding.ObservableBoolean bindingAutomaticDriveEnabled = null;

        // The enabled flag is read under this outer mask, so any dirty bit reads it again.
        // Example: only the flag changes, so the flags are 0x1. 0x1 & 0x6 is zero, so of all the
        // views only the switch is updated below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Binding != null) {
                    // read Binding.automaticDriveEnabled
                    bindingAutomaticDriveEnabled = Binding.getAutomaticDriveEnabled();
                }
                // Re-registering points slot 0 at the fragment's current observable, or drops it
                // when the fragment or its observable is null.
                updateRegistration(0, bindingAutomaticDriveEnabled);


                // With no fragment or no observable, the value stays false and the switch shows
                // unchecked.
                if (bindingAutomaticDriveEnabled != null) {
                    // read Binding.automaticDriveEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxBindingAutomaticDriveEnabled = bindingAutomaticDriveEnabled.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (Binding != null) {
                        // read Binding::getTitle
                        titleGet = Binding.getTitle();
                        // read Binding::getText
                        textGet = Binding.getText();
                    }


                        // Binding::onSettingClick(android.view.View)
                        if (Binding == null) {
                            Bindingandroid2ViewViewOnClickListener = null;
                        } else {
                            if (mBindingOnSettingClickAndroidViewViewOnClickListener == null) {
                                mBindingOnSettingClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue yields null for a null fragment, so clearing the fragment
                            // also removes the background click.
                            Bindingandroid2ViewViewOnClickListener = mBindingOnSettingClickAndroidViewViewOnClickListener.setValue(Binding);
                        }


                        // Binding::onUpClick(android.view.View)
                        if (Binding == null) {
                            Bindingandroid3ViewViewOnClickListener = null;
                        } else {
                            if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                                mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            Bindingandroid3ViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(Binding);
                        }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.background.setOnClickListener(Bindingandroid2ViewViewOnClickListener);
            // The same title string goes to both this text view and the toolbar title below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textGet);
            // Clicks on the toolbar's navigation icon go to the fragment's onUpClick.
            this.toolbar.setNavigationOnClickListener(Bindingandroid3ViewViewOnClickListener);
            this.toolbar.setTitle(titleGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sits outside the 0x6 block, so a change to the observable alone still reaches the
            // switch.
            this.toggle.setChecked(androidxDatabindingViewDataBindingSafeUnboxBindingAutomaticDriveEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment value) {
            this.value = value;
            // A null target gives null, so the caller can detach the listener in one assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.automaticdrive.AutomaticDriveFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0);
        }
    }
}
