/*
 * Keeps the alarm cancel layout's views in step with a CancelAlarmInflatable: setBinding stores
 * the object, and executeBindings later copies its time, position, description, button text and
 * icon into the views and sends button clicks back to it. A long bit mask records what changed:
 * 0x1 for the time field, 0x2 for the position field, 0x4 for the bound object and 0x8 for a full
 * refresh. The time and position ObservableFields are registered as slots 0 and 1, so
 * onFieldChange sets their bits when their values change. Writers set bits under the object's
 * lock, and executeBindings reads and clears them under the same lock, then updates only the views
 * whose bits were set.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AlarmCancelBindingImpl extends AlarmCancelBinding {

    /**
     * Both lookups are null, so the layout has no included layouts and no views found by id; all
     * six slots handed to the constructor come from views the layout marks for binding.
     */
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private OnClickListenerImpl mBindingOnButtonClickAndroidViewViewOnClickListener;

    // Field id decide which value should be read.
    // Read value includes ids of all binding variables.
    // [0 = time, 1 = position]
    private long mDirtyFlags = -1L;
    /**
     * Six slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 5 are the icon,
     * description, time, position text and button.
     */
    public AlarmCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots the base class tracks, matching the time (slot
        // 0) and position (slot 1) registrations in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before
        // setBinding is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full refresh, because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc) includes 0x8.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and it is also the id passed to
        // notifyPropertyChanged in setBinding; any other id returns false and changes nothing.
        if (1 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 1.
            setBinding((com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x4 appears in the 0xd, 0xe and 0xc masks, so a new object refreshes every view and
            // re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds what updateRegistration(0, ...) registered, so the object
                // here is the time field.
                return onChangeBindingTime((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeBindingPosition((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingTime(androidx.databinding.ObservableField<java.lang.CharSequence> BindingTime, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set; any other id is
        // ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingPosition(androidx.databinding.ObservableField<java.lang.CharSequence> BindingPosition, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDescription = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingTime = null;
        com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable binding = mBinding;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingPosition = null;
        int bindingIcon = 0;
        OnClickListenerImpl bindingBindingOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence bindingPositionGet = null;
        java.lang.CharSequence bindingTimeGet = null;
        java.lang.String bindingButtonText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 + 0x4 + 0x8. For example, a position change alone sets 0x2: 0x2 & 0xd is
            // 0, so the time is not read, while 0x2 & 0xe is 2, so the position is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.time
                        bindingTime = binding.getTime();
                    }
                    // Called even when bindingTime is null, so the listener on a previous object's
                    // time field is dropped when the object is cleared or replaced.
                    updateRegistration(0, bindingTime);

                    if (bindingTime != null) {
                        // read binding.time.get()
                        bindingTimeGet = bindingTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.position
                        bindingPosition = binding.getPosition();
                    }
                    updateRegistration(1, bindingPosition);

                    if (bindingPosition != null) {
                        // read binding.position.get()
                        bindingPositionGet = bindingPosition.get();
                    }
            }
            // Description, button text, icon and click listener depend only on the bound object,
            // so a change to the time or position field alone does not redo them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (binding != null) {
                        // read binding.description
                        bindingDescription = binding.getDescription();
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                        // read binding.icon
                        bindingIcon = binding.getIcon();
                    }


                        if (binding != null) {
                            // read (binding)::onButtonClick
                            if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                                mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // The binding is non-null here, so setValue returns the cached
                            // listener itself, now pointing at the current object.
                            bindingBindingOnButtonClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                        }
            }
        }
        // When the bound object is null, the listener and texts are still null at this point, so
        // the button loses its click handler and both texts are cleared.
        if ((dirtyFlags & 0xcL) != 0) {

            this.button.setOnClickListener(bindingBindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingDescription);
            com.oblario.bedcontrol.binding.adapters.ImageViewBindingsKt.setVector(this.icon, bindingIcon);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingPositionGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, bindingTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.alarm.CancelAlarmInflatable value) {
            this.value = value;
            // Returning null for a null target lets the caller install no listener at all rather
            // than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because it is installed only
            // when setValue has received a non-null object.
            this.value.onButtonClick(arg0); 
        }
    }
}
