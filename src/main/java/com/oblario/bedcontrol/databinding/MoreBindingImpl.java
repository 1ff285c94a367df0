/*
 * Holds the more layout's only view, the root FrameLayout, at bindings index 0 and registers no
 * observable fields. setBinding only stores the fragment: it sets no dirty bit and requests no
 * rebind. executeBindings only clears the mask, so the variable never updates any view here.
 */
package com.oblario.bedcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MoreBindingImpl extends MoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }


  public MoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // initialize fields
    this.mDirtyFlags = -1L;

    this.content.setTag(null);
    setRootTag(root);
    // Sets 0x2 and requests a rebind; the rebind does nothing but clear the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single 0x2 bit is enough for hasPendingBindings to report true until executeBindings
      // runs.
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
    // 1 is the id of the "binding" variable
    if (1 == variableId) {
      setBinding((com.oblario.bedcontrol.ui.more.MoreFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBinding(@Nullable com.oblario.bedcontrol.ui.more.MoreFragment Binding) {
    // Unlike the other bindings, this one neither marks dirty, notifies nor rebinds, because no
    // view reads the variable.
    this.mBinding = Binding;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole rebind, and it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, field changes never trigger a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
