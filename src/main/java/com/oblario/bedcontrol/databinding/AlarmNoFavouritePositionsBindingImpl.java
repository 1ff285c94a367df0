/*
 * Binds an AlarmNoFavouritePositionsInflatable to the alarm_no_favourite_positions views:
 * setBinding stores the object and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings, when either bit is set, copies the description and button text and points the
 * button's click listener at the object. No observable fields are registered and onFieldChange
 * always returns false, so only a new object or a full invalidation refreshes the views. The dirty
 * bits are read and cleared under the object's lock, the same lock setBinding and invalidateAll
 * use to set them.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class AlarmNoFavouritePositionsBindingImpl extends AlarmNoFavouritePositionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and star image are found by id rather than by binding tag and go into
        // slots 3 and 4; slots 0 to 2 hold the root, description and button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_center, 3);
        sViewsWithIds.put(R.id.star_image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mBindingOnButtonClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    public AlarmNoFavouritePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, description, button, guideline and star image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlarmNoFavouritePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because nothing in this layout listens to field changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the views that executeBindings writes have their tags cleared; the guideline and
        // star image keep theirs.
        this.button.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending full refresh so the first executeBindings writes both texts and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; the 0x3 masks in executeBindings include it, so it
                // alone updates every bound view.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable and the id passed to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x1 alone triggers the same work as a full refresh, since both bits share the 0x3
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBinding that arrives during the view updates
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String bindingDescription = null;
        com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable binding = mBinding;
        OnClickListenerImpl bindingBindingOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    if (binding != null) {
                        // read binding.description
                        bindingDescription = binding.getDescription();
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                    }


                        if (binding != null) {
                            // read (binding)::onButtonClick
                            if (mBindingOnButtonClickAndroidViewViewOnClickListener == null) {
                                mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // The binding is non-null here, so setValue returns the cached
                            // listener with its target updated.
                            bindingBindingOnButtonClickAndroidViewViewOnClickListener = mBindingOnButtonClickAndroidViewViewOnClickListener.setValue(binding);
                        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If the bound object is null, the listener and both texts are still null here, so
            // clicks are removed and the texts cleared.
            this.button.setOnClickListener(bindingBindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, bindingDescription);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.alarm.AlarmNoFavouritePositionsInflatable value) {
            this.value = value;
            // Null in, null out, so no listener is installed for a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
}
