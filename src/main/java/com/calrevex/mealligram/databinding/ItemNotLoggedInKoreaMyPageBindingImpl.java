/*
 * Concrete binding for item_not_logged_in_korea_my_page that holds no variables or observed
 * fields. The public constructor collects the layout's views into an array by id, hands four of
 * them to the parent class, tags the root with this binding and marks it dirty. executeBindings
 * then only clears the dirty flag.
 */
package com.calrevex.mealligram.databinding;

import com.calrevex.mealligram.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ItemNotLoggedInKoreaMyPageBindingImpl extends ItemNotLoggedInKoreaMyPageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root read below, which
   * is why the array size passed to mapBindings is 5 for four entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.join_login_view, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.join_login_title, 3);
    sViewsWithIds.put(R.id.line, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemNotLoggedInKoreaMyPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemNotLoggedInKoreaMyPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds: 2 is the icon, 3 the title, 1 the card and 4 the line. The 0
    // means no observable fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (CardView) bindings[1]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag. setRootTag then stores this binding on the root so a later
    // bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used; requestRebind schedules executeBindings to run later.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, as this class has no variable fields.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
