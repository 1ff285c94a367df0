/*
 * Pushes values from the ConnectingDialog stored by setBinding into the connecting layout's views,
 * in one direction only. mDirtyFlags has just two bits: binding (0x1) and invalidate all (0x2).
 * setBinding or invalidateAll sets one bit and requests a rebind. executeBindings then takes the
 * flags under the lock and, if either bit is set, re-reads the bed label, bed name, button text
 * and cancel handler together. No observable fields are watched, so onFieldChange never marks
 * anything.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.connecting.ConnectingDialog;

public class ConnectingBindingImpl extends ConnectingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two images and the container have ids but no bound values. They get slots 5 to 7
        // after the tagged views 0 to 4, giving mapBindings its 8 entries.
        sViewsWithIds.put(R.id.connectionIvConnection, 5);
        sViewsWithIds.put(R.id.connectionIvTick, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnCancelClickAndroidViewViewOnClickListener;

    // Invalidate flag
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): invalidate all
    flag mapping end*/


    public ConnectingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MaterialToolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FragmentContainerView) bindings[7]
            );
        this.connectionBtnCancel.setTag(null);
        this.connectionToolbar.setTag(null);
        this.connectionTvBed.setTag(null);
        this.connectionTvBedName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the mapping tags are cleared, the root is tied to this binding and a full pass is
        // queued, so the views get their first values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the only mask used in executeBindings, 0x3.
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
        // Only variable id 1 is known. Any other id returns false and the call has no effect.
        if (1 == variableId) {
            setBinding((ConnectingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable ConnectingDialog Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Any new dialog, including null, marks flag 0x1 and triggers a full refresh of all
            // bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the layout binds no observable fields, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        CharSequence bindingBedLabel = null;
        CharSequence bindingButtonText = null;
        CharSequence bindingBedName = null;
        OnClickListenerImpl bindingOnCancelClickAndroidViewViewOnClickListener = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a setBinding that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        ConnectingDialog binding = mBinding;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog every value stays null, so the texts are cleared and both
                // click listeners are removed.
                if ((binding) != (null)) {
                    // read binding.bedLabel
                    bindingBedLabel = binding.getBedLabel();
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.bedName
                    bindingBedName = binding.getBedName();
                    // read binding::onCancelClick
                    if (this.mBindingOnCancelClickAndroidViewViewOnClickListener == null) {
                        this.mBindingOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnCancelClickAndroidViewViewOnClickListener = this.mBindingOnCancelClickAndroidViewViewOnClickListener.setValue(binding);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.connectionBtnCancel.setOnClickListener(bindingOnCancelClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.connectionBtnCancel, bindingButtonText);
            // The same stub serves both the cancel button and the toolbar's navigation icon, so
            // either one reaches onCancelClick.
            this.connectionToolbar.setNavigationOnClickListener(bindingOnCancelClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.connectionTvBed, bindingBedLabel);
            TextViewBindingAdapter.setText(this.connectionTvBedName, bindingBedName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConnectingDialog value;
        public OnClickListenerImpl setValue(ConnectingDialog value) {
            this.value = value;
            // A null dialog yields a null listener, not a stub that would call onCancelClick on
            // null. The stub itself is created once and reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0); 
        }
    }
}
