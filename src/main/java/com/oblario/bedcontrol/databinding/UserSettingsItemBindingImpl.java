/*
 * Fills one settings row from a UserSettingsItemBindable with its name and value texts, the
 * arrow's visibility and a row click handler that forwards to the bindable. setBinding or
 * invalidateAll sets a dirty bit and schedules a rebind, and executeBindings reads all four values
 * and applies them in one pass. Nothing inside the bindable is observed, so a changed value shows
 * only after the row is rebound.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserSettingsItemBindingImpl extends UserSettingsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on first use and re-pointed at each new bindable, so rebinding a row does not
     * allocate a listener each time.
     */
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public UserSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the root ConstraintLayout, 1 the name, 2 the value, 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.arrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so a row shows cleared values before any bindable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; setBinding sets 0x1, and executeBindings acts on
                // either.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; others return false and leave the row unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setBinding made during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable binding = mBinding;
        java.lang.CharSequence bindingName = null;
        // Stays false with no bindable, so the arrow state passed on is false and the listener
        // stays null.
        boolean bindingShowArrow = false;
        java.lang.CharSequence bindingValue = null;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;

        // For example, a new bindable gives flags 0x1, and 0x1 & 0x3 = 1, so every getter runs.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read binding.name
                    bindingName = binding.getName();
                }

                // Re-points the cached listener; for a null bindable the variable stays null and
                // no handler is set.
                if (binding != null) {
                    // read (binding::onClick)
                    bindingOnClickAndroidViewViewOnClickListener = ((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding);
                }
                if (binding != null) {
                    // read binding.showArrow
                    bindingShowArrow = binding.getShowArrow();
                }
                if (binding != null) {
                    // read binding.value
                    bindingValue = binding.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.arrow, bindingShowArrow);
            // the row is only clickable while the arrow is shown
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, bindingOnClickAndroidViewViewOnClickListener, bindingShowArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bindingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, bindingValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.user.settings.UserSettingsItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener whose setValue got a non-null bindable.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
