/*
 * Concrete data binding for item_loading_state. The static id table maps each named view to a slot
 * in the array that mapBindings fills from the view tree, and the constructor hands those slots to
 * the base fields. The layout declares no variables or observed fields, so a binding pass only
 * clears the dirty flags and writes nothing to the views.
 */
package com.velsania.transfer.s3application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsania.transfer.s3application.R;

public class ItemLoadingStateBindingImpl extends ItemLoadingStateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root; the ids here claim slots 1 to 3, which is why mapBindings is asked for 4
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressbar, 1);
    sViewsWithIds.put(R.id.textViewError, 2);
    sViewsWithIds.put(R.id.buttonRetry, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemLoadingStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: buttonRetry is slot 3, progressbar slot 1 and
    // textViewError slot 2, matching the table above.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ProgressBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag in use; setting it and requesting a rebind marks the binding as
      // pending until executeBindings clears it.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so nothing is stored; the method returns true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings report false once this pass has
      // run.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
