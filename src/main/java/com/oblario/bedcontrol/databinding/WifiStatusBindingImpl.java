/*
 * Binds a Wi-Fi status screen's views to a WifiStatusFragment held as the binding variable: the
 * toolbar title and up action, a button's text and click action, the bed icon's image and alpha,
 * the Wi-Fi icon's alpha, and a status text with its drawable tint. Four observables read from the
 * fragment (connected, bedGraphic, statusText, buttonText) are registered in slots 0 to 3, and a
 * change to each sets its own bit in mDirtyFlags. Setting the fragment sets bit 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears these bits, then refreshes only the
 * views whose mask meets them, so an update stays limited to what changed.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class WifiStatusBindingImpl extends WifiStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views that are tracked only by
        // id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then reused; executeBindings only changes
     * which fragment it calls into.
     */
    @Nullable
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public WifiStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six views of the layout are mapped into an array with indexes 0 to 5, which the
        // private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WifiStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, matching the registrations 0 to 3
        // made in executeBindings; index 0 of the array is the root ConstraintLayout and the rest
        // fill the superclass view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.bedIcon.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.toolbar.setTag(null);
        this.wifiIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x20 falls inside every mask checked in
                // executeBindings (0x3f, 0x31, 0x30, 0x32, 0x34, 0x38), so every view is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidation, a new fragment or an observable change,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller learns
        // that this layout has no such variable.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x10 also lies in every view mask, so a new fragment makes executeBindings read
            // all four observables again and rebind every view.
            mDirtyFlags |= 0x10L;
        }
        // The id passed here is the same one setVariable accepts, so observers of this binding see
        // the fragment change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 connected, 1 bedGraphic, 2
        // statusText, 3 buttonText. A true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingBedGraphic((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBindingStatusText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeBindingButtonText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingConnected(androidx.databinding.ObservableBoolean BindingConnected, int fieldId) {
        // In this handler and the three below, only a fieldId of 0 sets the dirty bit; any other
        // id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBedGraphic(androidx.databinding.ObservableInt BindingBedGraphic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingStatusText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingButtonText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean BindingConnected = null;
        int colorByStateID = 0;
        androidx.databinding.ObservableInt BindingBedGraphic = null;
        int BindingBedGraphicGet = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> BindingStatusText = null;
        com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment Binding = mBinding;
        androidx.databinding.ObservableField<java.lang.CharSequence> BindingButtonText = null;
        float BindingStatusText1 = 0f;
        android.view.View.OnClickListener BindingOnUpClickAndroidViewView = null;
        android.view.View.OnClickListener BindingOnButtonClickAndroidViewView = null;
        float BindingBedGraphic1 = 0f;
        java.lang.CharSequence BindingToolbarTitle = null;
        java.lang.CharSequence BindingStatusTextGet = null;
        java.lang.CharSequence BindingButtonTextGet = null;

        // 0x3f covers all six input bits; none of the reads below run unless at least one of them
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the connected bit plus the fragment and invalidate bits.
            // updateRegistration runs even when the value is null, so slot 0 tracks whatever
            // observable the current fragment has, or none.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (Binding != null) {
                        // read Binding.connected
                        BindingConnected = Binding.getConnected();
                    }
                    updateRegistration(0, BindingConnected);
            }


                // read Binding.connected.get()
                boolean BindingConnectedGet = false;
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no fragment or no connected observable the value stays false, so the
                    // views take the disconnected look.
                    if (BindingConnected != null) {
                        // read Binding.connected.get()
                        BindingConnectedGet = BindingConnected.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(BindingConnectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read BindingConnected.get() ? 1.0f : 0.6f
                BindingBedGraphic1 = ((BindingConnectedGet) ? (1.0f) : (0.6f));
                // read BindingConnected.get() ? 1.0f : 0.4f
                BindingStatusText1 = ((BindingConnectedGet) ? (1.0f) : (0.4f));
                // read BindingConnected.get() ? @color/connected_green : @color/disconnected_grey
                colorByStateID = ((BindingConnectedGet) ? (getColorFromResource(statusText, R.color.connected_green)) : (getColorFromResource(statusText, R.color.disconnected_grey)));
            }
                if ((dirtyFlags & 0x30L) != 0) {



                        // The two cached listeners are pointed at the current fragment here; with
                        // no fragment both listeners and the title stay null, which clears the
                        // click handlers and the title when applied below.
                        if (Binding != null) {
                            // read Binding::onUpClick
                            BindingOnUpClickAndroidViewView = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(Binding));
                            // read Binding.toolbarTitle
                            BindingToolbarTitle = Binding.getToolbarTitle();
                            // read Binding::onButtonClick
                            BindingOnButtonClickAndroidViewView = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(Binding));
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (Binding != null) {
                            // read Binding.bedGraphic
                            BindingBedGraphic = Binding.getBedGraphic();
                        }
                        // With a null bedGraphic the resource id stays 0 and is still passed to
                        // setImageResource.
                        updateRegistration(1, BindingBedGraphic);

                        if (BindingBedGraphic != null) {
                            // read Binding.bedGraphic.get()
                            BindingBedGraphicGet = BindingBedGraphic.get();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {

                        if (Binding != null) {
                            // read Binding.statusText
                            BindingStatusText = Binding.getStatusText();
                        }
                        updateRegistration(2, BindingStatusText);


                        if (BindingStatusText != null) {
                            // read Binding.statusText.get()
                            BindingStatusTextGet = BindingStatusText.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (Binding != null) {
                            // read Binding.buttonText
                            BindingButtonText = Binding.getButtonText();
                        }
                        updateRegistration(3, BindingButtonText);

                        if (BindingButtonText != null) {
                            // read Binding.buttonText.get()
                            BindingButtonTextGet = BindingButtonText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // View.setAlpha exists from API level 11, so on older builds the alpha step is skipped
            // while the tint is still applied.
            if(getBuildSdkInt() >= 11) {
                this.bedIcon.setAlpha(BindingBedGraphic1);
                this.wifiIcon.setAlpha(BindingStatusText1);
            }
            com.oblario.bedcontrol.binding.adapters.TextViewBindingsKt.setDrawableTintColor(this.statusText, colorByStateID);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.bedIcon.setImageResource(BindingBedGraphicGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.button.setOnClickListener(BindingOnButtonClickAndroidViewView);
            this.toolbar.setNavigationOnClickListener(BindingOnUpClickAndroidViewView);
            this.toolbar.setTitle(BindingToolbarTitle);
        }
        // Mask 0x38 fires only for buttonText, fragment or full invalidation changes; for example
        // a statusText change alone (0x4) leaves the button text untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, BindingButtonTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, BindingStatusTextGet);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear the click listener instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the fragment from the last setValue call, which executeBindings refreshes
            // whenever mask 0x30 fires.
            this.value.onUpClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.more.wifi.status.WifiStatusFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards the click to onButtonClick.
            this.value.onButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
