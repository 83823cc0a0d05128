/*
 * Implements the binding for the group-user layout. A long bit mask, guarded by the instance lock,
 * records whether a rebind is pending. setVariable maps ids 7 and 11 to the two view-model
 * setters. Those setters only store the reference: they set no mask bit and request no rebind.
 * executeBindings just clears the mask, so the stored models are never pushed into any view by
 * this class.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.ui.group.LinearGroupUserDetailViewModel;
import com.calrevex.mealligram.ui.group.OngoingGroupViewModel;

public class FragmentLinearGroupUserDetailBindingImpl extends FragmentLinearGroupUserDetailBinding {

  /**
   * Null because the layout declares no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null, so mapBindings collects no extra views by plain id beyond the tagged slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentLinearGroupUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests a one-slot array from mapBindings. Slot 0 is the only view this binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentLinearGroupUserDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count, so the base observes no fields and onFieldChange is never
    // driven by data.
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[0]
      );
    // Clears the tag that mapBindings used to locate the view, before setRootTag stores this
    // binding on the root.
    this.groupUsers.setTag(null);
    setRootTag(root);
    // Runs once construction is done, so the first rebind is scheduled only after the view
    // references are assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the initial all-ones value is replaced by bit 2 (value 4)
        // alone.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the mask. The setters never set it
      // again.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts true and is switched to false only for an unknown id, so callers can tell the
    // variable was not accepted.
    boolean variableSet = true;
    // 7 and 11 are the generated variable ids of linearGroupUserDetailVM and ongoingVM
    if (7 == variableId) {
      setLinearGroupUserDetailVM((com.calrevex.mealligram.ui.group.LinearGroupUserDetailViewModel) variable);
    }
    else if (11 == variableId) {
      setOngoingVM((com.calrevex.mealligram.ui.group.OngoingGroupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinearGroupUserDetailVM(
      @Nullable LinearGroupUserDetailViewModel LinearGroupUserDetailVM) {
    // Stores the reference only. No dirty bit is set and requestRebind is not called, so views
    // update only when something else triggers a rebind.
    this.mLinearGroupUserDetailVM = LinearGroupUserDetailVM;
  }
  @Override
  public void setOngoingVM(@Nullable OngoingGroupViewModel OngoingVM) {
    this.mOngoingVM = OngoingVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the local field count is 0), so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps hasPendingBindings from seeing a
      // half-updated mask.
      mDirtyFlags = 0;
    }
  }
  /**
   * The all-ones start value is overwritten by invalidateAll in the constructor before any caller
   * can read it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
