/*
 * Keeps the views of the finished-setup screen in step with a SetupCompletedInflatable. The
 * constructor locates six views and marks everything dirty. setBinding or setVariable then stores
 * the object and requests a rebind. executeBindings later reads the object's headline, image
 * resource, property list and button texts and pushes them into the views. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between those callers and the rebind pass, and two small
 * listener classes forward the button clicks to the bound object.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the finished setup: headline, image, the bed's properties and the next and edit buttons.
 * Dirty bits: 0x1 binding replaced, 0x2 full rebind.
 */
public class SetupCompletedBindingImpl extends SetupCompletedBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index map.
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
    private OnClickListenerImpl mbindingOnNextClickListener;
    /**
     * This listener and the one above are created on the first non-null bind and then reused. Each
     * pass only swaps the object they call.
     */
    private OnClickListenerImpl1 mbindingOnEditClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for an array of 6 slots filled from the root's view tree. The private
     * constructor reads slots 0 to 5.
     */
    public SetupCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetupCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.mboundView0.setTag(null);
        this.headline.setTag(null);
        this.image.setTag(null);
        this.properties.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any object is
        // bound. Without an object the views receive nulls and resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
                // because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags. The starting value -1 would count
            // too, but the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. For any other id nothing is stored and false is returned.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable Binding) {
        // The object is stored before the dirty bit is set, so a pass started by this request
        // reads the new object. Null is allowed and blanks the views.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding property, then schedules executeBindings instead of
        // running it now. Several calls before the pass therefore end in one update.
        notifyPropertyChanged(com.oblario.bedcontrol.BR.binding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setBinding arriving during this pass
            // therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass comes from the same object, even if
        // setBinding runs meanwhile.
        com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable binding = mBinding;
        java.lang.CharSequence bindingHeadlineText = null;
        int bindingImageResource = 0;
        java.util.List<com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedPropertyItemBindable> bindingBedProperties = null;
        java.lang.CharSequence bindingPrimaryButtonText = null;
        java.lang.CharSequence bindingSecondaryButtonText = null;
        android.view.View.OnClickListener bindingOnNextClick = null;
        android.view.View.OnClickListener bindingOnEditClick = null;

        // Mask 0x3 accepts either bit, and both lead to rereading every value. For example, after
        // setBinding the flags are 0x1, 0x1 & 0x3 = 0x1 is nonzero, and all five values and both
        // listeners are read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null object both listeners stay null, so the setters below remove any earlier
            // click handler.
            if (binding != null) {
                // read binding::onNextClick
                bindingOnNextClick = (((mbindingOnNextClickListener == null) ? (mbindingOnNextClickListener = new OnClickListenerImpl()) : mbindingOnNextClickListener).setValue(binding));
                // read binding::onEditClick
                bindingOnEditClick = (((mbindingOnEditClickListener == null) ? (mbindingOnEditClickListener = new OnClickListenerImpl1()) : mbindingOnEditClickListener).setValue(binding));
            }
            // read binding != null ? binding.getHeadlineText() : null
            bindingHeadlineText = binding != null ? binding.getHeadlineText() : null;
            // read binding != null ? binding.getImageResource() : 0
            bindingImageResource = binding != null ? binding.getImageResource() : 0;
            // read binding != null ? binding.getBedProperties() : null
            bindingBedProperties = binding != null ? binding.getBedProperties() : null;
            // read binding != null ? binding.getPrimaryButtonText() : null
            bindingPrimaryButtonText = binding != null ? binding.getPrimaryButtonText() : null;
            // read binding != null ? binding.getSecondaryButtonText() : null
            bindingSecondaryButtonText = binding != null ? binding.getSecondaryButtonText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Values are applied only after all reads are done. With no object each text is set to
            // null and the image gets resource 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            this.image.setImageResource(bindingImageResource);
            // Hands the property list, or null when nothing is bound, to the app's RecyclerView
            // helper.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.properties, bindingBedProperties);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            this.primaryButton.setOnClickListener(bindingOnNextClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonText);
            this.secondaryButton.setOnClickListener(bindingOnEditClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The object the click goes to. It is replaced on each rebind instead of allocating a new
         * listener.
         */
        private com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable value) {
            this.value = value;
            // Returns null for a null target, so the result can be passed straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNextClick on the object bound at the last rebind.
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Follows the same pattern as the next-click listener but forwards to onEditClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.bedcontrol.ui.onboarding.setupcompleted.SetupCompletedInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onEditClick on the object set by the most recent setValue.
            this.value.onEditClick(arg0); 
        }
    }
}
