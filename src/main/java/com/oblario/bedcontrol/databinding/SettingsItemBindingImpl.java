/*
 * Drives one settings row from a SettingsItemBindable. The root shows the bindable's enabled state
 * and forwards clicks to its onClick, the first text view shows its name, and the second shows its
 * observable value. Two observable fields are watched, enabled in slot 0 and value in slot 1, and
 * each change sets its own dirty bit. setBinding sets another bit, and each path schedules a
 * rebind. executeBindings takes and clears the flags under the lock, then rereads everything and
 * writes all five view properties whenever any bit was set.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One settings row: name, value and click; the enabled and value fields are observed.
 * Dirty bits: 0x1 bindingEnabled changed, 0x2 bindingValue changed, 0x4 binding replaced, 0x8 full rebind.
 */
public class SettingsItemBindingImpl extends SettingsItemBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mbindingOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three tagged views by index: 0 is the ConstraintLayout root, 1 is
        // the name text and 2 is the value text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two local observable slots: slot 0 for the enabled flag and slot 1 for the
        // value field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only to find the views in mapBindings, so they are cleared once the
        // views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules an initial pass even if setBinding is never called. With no bindable, that
        // pass disables the row and both texts are set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, since every bit already leads to the
                // full update.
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
        // Id 1 is the only accepted variable, and passing another type throws ClassCastException.
        // Any other id returns false without changing anything.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.settings.SettingsItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.settings.SettingsItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object that the bindable was replaced. The view
        // refresh is requested separately, on the next line.
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever receives the enabled flag through updateRegistration(0, …), so
                // this cast holds, as the cast for slot 1 holds for the value field.
                return onChangeBindingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingEnabled(androidx.databinding.ObservableBoolean bindingEnabled, int fieldId) {
        // Only a whole-object notice marks the row dirty. Notices for other property ids return
        // false and schedule no pass.
        if (fieldId == com.oblario.bedcontrol.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingValue(androidx.databinding.ObservableField<java.lang.CharSequence> bindingValue, int fieldId) {
        if (fieldId == com.oblario.bedcontrol.BR._all) {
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
            // Taking and clearing the flags together under the lock means a change that lands
            // mid-pass sets a new bit and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.bedcontrol.ui.more.settings.SettingsItemBindable binding = mBinding;
        androidx.databinding.ObservableBoolean bindingEnabled = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingValue = null;
        java.lang.CharSequence bindingName = null;
        boolean bindingEnabledGet = false;
        java.lang.CharSequence bindingValueGet = null;
        android.view.View.OnClickListener bindingOnClick = null;

        // Mask 0xf spans all four bits, so a value-only change (0x2) still rereads the name and
        // enabled state. The name is not observed, so a name change inside the bindable shows only
        // after some pass like this.
        if ((dirtyFlags & 0xfL) != 0) {
            if (binding != null) {
                // read binding.getEnabled()
                bindingEnabled = binding.getEnabled();
                // read binding.getValue()
                bindingValue = binding.getValue();
                // read binding::onClick
                bindingOnClick = (((mbindingOnClickListener == null) ? (mbindingOnClickListener = new OnClickListenerImpl()) : mbindingOnClickListener).setValue(binding));
            }
            // Both slots are registered again on each pass. With a null bindable the slots are
            // cleared, so the previous object's fields stop marking this row dirty.
            updateRegistration(0, bindingEnabled);
            updateRegistration(1, bindingValue);
            // read binding != null ? binding.getName() : null
            bindingName = binding != null ? binding.getName() : null;
            // read bindingEnabled != null && bindingEnabled.get()
            bindingEnabledGet = bindingEnabled != null && bindingEnabled.get();
            // read bindingValue != null ? bindingValue.get() : null
            bindingValueGet = bindingValue != null ? bindingValue.get() : null;
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView0.setOnClickListener(bindingOnClick);
            // A missing enabled field counts as false, so the row is disabled whenever no bindable
            // is set.
            this.mboundView0.setEnabled(bindingEnabledGet);
            // Only the name text follows the enabled state; the value text in mboundView2 is never
            // enabled or disabled here.
            this.mboundView1.setEnabled(bindingEnabledGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingName);
            // A null value, whether from a missing field or an empty one, is passed straight to
            // the adapter, which shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingValueGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.settings.SettingsItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.settings.SettingsItemBindable value) {
            this.value = value;
            // Returns null for a null bindable so that no click listener is attached. A single
            // instance is kept per binding and retargeted on each pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check because this instance is returned only after a non-null value
            // has been stored.
            this.value.onClick(arg0); 
        }
    }
}
