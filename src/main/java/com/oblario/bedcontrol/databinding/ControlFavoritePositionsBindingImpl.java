/*
 * Shows a header text and a row of favorite buttons taken from a FavoritePositionsInflatable, and
 * keeps the row in step with the inflatable's observable button list. Bits 0x1 (list changed), 0x2
 * (new inflatable) and 0x4 (full refresh) drive executeBindings. Every pass re-registers the list
 * it reads, and the item spacing is applied only on a full refresh.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.bedcontrol.R;
import com.oblario.bedcontrol.binding.adapters.LinearLayoutBindingsKt;
import com.oblario.bedcontrol.binding.adapters.ViewGroupBindingsKt;

public class ControlFavoritePositionsBindingImpl extends ControlFavoritePositionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the three views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ControlFavoritePositionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlFavoritePositionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable, id 0, which is the favorite buttons list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.favoriteButtons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is part of every mask in executeBindings and is
                // the only bit that applies the spacing.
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
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.bedcontrol.ui.control.FavoritePositionsInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.bedcontrol.ui.control.FavoritePositionsInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingFavoriteButtons((androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingFavoriteButtons(androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable> BindingFavoriteButtons, int fieldId) {
        // Only a whole-list notification counts; it sets 0x1, which re-reads and re-applies the
        // list but leaves the header alone.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.oblario.bedcontrol.ui.control.FavoriteButtonInflatable> bindingFavoriteButtons = null;
        java.lang.CharSequence bindingFavoritePositionsHeader = null;
        com.oblario.bedcontrol.ui.control.FavoritePositionsInflatable binding = mBinding;

        // Example: a list change gives dirtyFlags 0x1, so 0x7 matches but 0x6 does not, and the
        // buttons are rebuilt while the header is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (binding != null) {
                        // read binding.getFavoritePositionsHeader()
                        bindingFavoritePositionsHeader = binding.getFavoritePositionsHeader();
                    }
                }
                // The list is read under the wider 0x7 mask because a list change must fetch it
                // again too; updateRegistration then watches the current list, or stops watching
                // when it is null.
                if (binding != null) {
                    // read binding.getFavoriteButtons()
                    bindingFavoriteButtons = binding.getFavoriteButtons();
                }
                updateRegistration(0, bindingFavoriteButtons);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewGroupBindingsKt.setInflatables(this.favoriteButtons, bindingFavoriteButtons);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The spacing comes from the dp28 dimension and is applied once per full refresh,
            // because it does not depend on the inflatable.
            LinearLayoutBindingsKt.bindItemSpacing(this.favoriteButtons, this.favoriteButtons.getResources().getDimension(R.dimen.dp28));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingFavoritePositionsHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
