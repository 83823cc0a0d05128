/*
 * Implements the activity_report_2022 binding. It maps two view ids to slots in a bindings array
 * and keeps the root LinearLayout. It tracks pending work with a dirty-flag field guarded by
 * synchronized blocks. Setting the view model stores it for getVm. executeBindings writes nothing
 * to any view and only clears the flags.
 */
package com.calrevex.mealligram.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public class ActivityReport2022BindingImpl extends ActivityReport2022Binding {

  /**
   * Null because the layout includes no other layouts that need their own bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to indices in the bindings array: btn_close to 1 and view_pager to 2, with
    // index 0 taken by the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityReport2022BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover the root and the two id-mapped views; mapBindings fills them from the view
    // tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityReport2022BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag marks the root as owned by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets it
        // to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writes in invalidateAll and executeBindings, so it sees
        // the latest value from any thread.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 13 is accepted and routed to setVm; any other id leaves state unchanged and
    // returns false.
    if (13 == variableId) {
      setVm((com.calrevex.mealligram.ui.mypage.report2022.Report2022ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.calrevex.mealligram.ui.mypage.report2022.Report2022ViewModel Vm) {
    // Only stores the reference; no flag is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so every change is
    // reported as unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound to views, so running bindings only clears the dirty state.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
