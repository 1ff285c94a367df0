/*
 * Fills one voice control row from a VoiceControlItemBindable: the name goes into the text view,
 * and the item's onClick handler is attached to the row's root layout. setBinding stores the item
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. After requestRebind, executeBindings clears
 * the flags under lock and reads the name and handler once per pass. The listener object is kept
 * across items, and only its target is replaced.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;

public class VoiceControlItemBindingImpl extends VoiceControlItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The arrow is the only view found by id, at slot 2; slot 0 is the row layout and slot 1
        // the name, which gives the array size of 3.
        sViewsWithIds.put(R.id.arrow, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with an item and retargeted through setValue on every later bind.
     */
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public VoiceControlItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoiceControlItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id but 1 returns false and leaves the current item unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons stay recorded until
            // the next pass clears them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing under the lock keeps a concurrent setBinding from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingName = null;
        com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable binding = mBinding;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves both the name and the listener null, so the name view is given
            // null text and the row loses its click listener.
            if (binding != null) {
                // read binding.name
                bindingName = binding.getName();
                // read binding::onClick
                bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The listener sits on the root layout, so a tap on the row calls the item's onClick
            // with that layout as the argument.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, bindingName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.voicecontrol.VoiceControlItemBindable value) {
            this.value = value;
            // Returns null for a null item, so the row gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
