/*
 * Binds the delete-user screen to a DeleteUserFragment and also watches the fragment's
 * loadingDeleteUser ObservableBoolean. Three flags drive executeBindings: 0x1 when the loading
 * value changes, 0x2 when a new fragment is set, and 0x4 for a full invalidation. Texts and click
 * handlers are refreshed only for 0x2 or 0x4, while the button's enabled state and the progress
 * bar follow any flag. Each pass registers the current observable in slot 0, so a later change of
 * its value reaches onFieldChange, sets 0x1 and schedules a pass that touches only the loading
 * state.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserFragment;

public class DeleteUserBindingImpl extends DeleteUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view is never written by executeBindings; it is collected by its id into slot
        // 6, which is why seven slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    /**
     * Created on the first pass that has a fragment and reused afterwards.
     */
    @Nullable
    private OnClickListenerImpl1 mButtonClickListener;
    @Nullable
    private OnClickListenerImpl mUpClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DeleteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeleteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives one observable slot, index 0, used for loadingDeleteUser.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.button.setTag(null);
        this.caption.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x4, the bit that selects both the text refresh and the loading refresh.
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
        // variable id 1 is the binding variable
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable DeleteUserFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 marks a new fragment; here it is bit 1, because bit 0 belongs to the loading
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot returns false.
                return onChangeBindingLoadingDeleteUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingLoadingDeleteUser(androidx.databinding.ObservableBoolean BindingLoadingDeleteUser, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 and returning true lets the caller schedule another pass.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set meanwhile by onFieldChange or
            // setBinding start a new pass.
            mDirtyFlags = 0;
        }
        boolean bindingLoadingDeleteUserGet = false;
        java.lang.CharSequence bindingCaptionText = null;
        java.lang.CharSequence bindingHeadlineText = null;
        java.lang.CharSequence bindingToolbarText = null;
        java.lang.CharSequence bindingButtonText = null;
        androidx.databinding.ObservableBoolean bindingLoadingDeleteUser = null;
        OnClickListenerImpl1 bindingButtonOnClick = null;
        OnClickListenerImpl bindingOnClick = null;
        com.oblario.bedcontrol.ui.more.user.deleteuser.DeleteUserFragment binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a loading-only change gives 0x1 & 0x6 = 0, so the fragment's texts and
            // listeners are not read again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (binding != null) {
                        // read binding.toolbarText
                        bindingToolbarText = binding.getToolbarText();
                        // read binding::onUpClick
                        bindingOnClick = ((mUpClickListener == null) ? (mUpClickListener = new OnClickListenerImpl()) : mUpClickListener).setValue(binding);
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                        // read binding.headlineText
                        bindingHeadlineText = binding.getHeadlineText();
                        // read binding.captionText
                        bindingCaptionText = binding.getCaptionText();
                        // read binding::onButtonClick
                        bindingButtonOnClick = ((mButtonClickListener == null) ? (mButtonClickListener = new OnClickListenerImpl1()) : mButtonClickListener).setValue(binding);
                    }
            }
                // read binding.loadingDeleteUser
                bindingLoadingDeleteUser = (binding != null) ? binding.getLoadingDeleteUser() : null;
                // Registration is redone on every pass, pointing slot 0 at whatever observable the
                // fragment returns now; with no fragment it is given null and watches nothing.
                updateRegistration(0, bindingLoadingDeleteUser);


                // With no observable, the loading value stays false and the button stays enabled.
                if (bindingLoadingDeleteUser != null) {
                    // read binding.loadingDeleteUser.get()
                    bindingLoadingDeleteUserGet = bindingLoadingDeleteUser.get();
                }
        }
        // This is the same 0x6 test as above, so on a loading-only pass the still-null text and
        // listener locals are not written and the views keep their previous content.
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setOnClickListener(bindingButtonOnClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, bindingCaptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
            this.toolbar.setNavigationOnClickListener(bindingOnClick);
            this.toolbar.setTitle(bindingToolbarText);
        }
        // Example: when loadingDeleteUser turns true, the pass has flags 0x1, enters only this
        // block and passes true to setVisible for the progress bar.
        if ((dirtyFlags & 0x7L) != 0) {

            // the button is disabled while the user is being deleted
            this.button.setEnabled(!bindingLoadingDeleteUserGet);
            com.oblario.bedcontrol.binding.adapters.ViewBindingsKt.setVisible(this.progressBar, bindingLoadingDeleteUserGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The fragment the main button forwards to; repointed on each text pass.
         */
        private DeleteUserFragment value;
        public OnClickListenerImpl1 setValue(DeleteUserFragment value) {
            this.value = value;
            // A null fragment yields no listener, so the button's click handler is removed.
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onButtonClick.
            this.value.onButtonClick(view); 
        }
    }
    /**
     * Backs the toolbar's navigation click, forwarding to onUpClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DeleteUserFragment value;
        public OnClickListenerImpl setValue(DeleteUserFragment value) {
            this.value = value;
            return (value == null) ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            this.value.onUpClick(view); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): bindingLoadingDeleteUser
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
