/*
 * Concrete binding for the languages layout. The constructor collects three views, and the casts
 * read them as root ConstraintLayout, toolbar and RecyclerView. It then clears their tags and
 * schedules a first pass. setBinding stores the dialog, sets a dirty bit and requests a rebind.
 * executeBindings, run later by the data binding framework, clears the flags and pushes the
 * dialog's language list, item decoration, up-click listener and toolbar title into the views.
 * mDirtyFlags is read and changed under synchronized(this) outside construction, so a setter
 * racing a pass is never lost.
 */
package com.oblario.bedcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LanguagesBindingImpl extends LanguagesBinding  {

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
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * The decoration applied on the previous pass; setItemDecoration receives it as the old value.
     */
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;

    public LanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the view array: index 0 is the root, 1 the toolbar and 2 the RecyclerView, as
        // the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the library used to locate these views, so view tags are free for other
        // use afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // Forces a first pass even if setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that has no variable, per the mapping below; it falls inside the
                // 0x3 mask, so invalidation alone makes the next pass rewrite every view.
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
        // 1 is the ID this class reports in notifyPropertyChanged(1); any other ID returns false
        // to signal it was not taken.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.more.language.LanguagesDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.language.LanguagesDialog Binding) {
        // The dirty bit is set before requestRebind, so the scheduled pass always sees the new
        // dialog.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so only setBinding or invalidateAll
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBinding during this pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemDecoration bindingItemDecoration = null;
        com.oblario.bedcontrol.ui.more.language.LanguagesDialog binding = mBinding;
        java.util.List<com.oblario.bedcontrol.ui.more.language.LanguageBindable> bindingLanguages = null;
        java.lang.CharSequence bindingToolbarTitle = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;

        // Both flags share the 0x3 mask. With a null dialog the locals stay null, so the list,
        // listener and title are all cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                // One listener instance is created lazily and only retargeted by setValue, so the
                // same object is reused on every pass.
                if (binding != null) {
                    // read binding.languages
                    bindingLanguages = binding.getLanguages();
                    // read binding.itemDecoration
                    bindingItemDecoration = binding.getItemDecoration();
                    // read binding::onUpClick
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));

                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setBindables(this.mboundView2, bindingLanguages);
            // Gets both the previous and the new decoration.
            com.oblario.bedcontrol.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.mboundView2, mOldBindingItemDecoration, bindingItemDecoration);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Saved only after the views are updated, so the next pass hands this decoration over
            // as the old one.
            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog whose onUpClick runs; it is replaced on each pass by setValue.
         */
        private com.oblario.bedcontrol.ui.more.language.LanguagesDialog value;
        public OnClickListenerImpl setValue(com.oblario.bedcontrol.ui.more.language.LanguagesDialog value) {
            this.value = value;
            // Returns null for a null dialog, so the view gets no listener instead of one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged.
            this.value.onUpClick(arg0); 
        }
    }
}
