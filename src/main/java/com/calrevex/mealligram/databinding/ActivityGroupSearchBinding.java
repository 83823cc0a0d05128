/*
 * Declares the view fields and the vm property of the group search screen's binding, plus static
 * ways to create one for layout activity_group_search. inflate builds the view tree and the
 * binding together, while bind wraps a view tree that already exists. A concrete subclass supplies
 * setVm and fills the fields through the protected constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.StickyHeaderScrollView;
import com.calrevex.mealligram.ui.group.GroupSearchViewModel;

@SuppressWarnings("unused")
public abstract class ActivityGroupSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  /**
   * This is the included filter layout's binding, not a view.
   */
  @NonNull
  public final LayoutGroupFilterBinding filterView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final RecyclerView recyclerSearchData;

  @NonNull
  public final StickyHeaderScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass sets this backing field through setVm, and getVm reads it back.
   */
  @Bindable
  protected GroupSearchViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. The views
   * are stored exactly as passed.
   */
  protected ActivityGroupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClose, LayoutGroupFilterBinding filterView, AppCompatTextView header,
      ProgressBar loadMoreProgress, RecyclerView recyclerSearchData,
      StickyHeaderScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.filterView = filterView;
    this.header = header;
    this.loadMoreProgress = loadMoreProgress;
    this.recyclerSearchData = recyclerSearchData;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setVm(@Nullable GroupSearchViewModel vm);

  @Nullable
  public GroupSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the new views are not
    // added to it.
    return ViewDataBinding.<ActivityGroupSearchBinding>inflateInternal(inflater, R.layout.activity_group_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityGroupSearchBinding>inflateInternal(inflater, R.layout.activity_group_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGroupSearchBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_group_search.
    return (ActivityGroupSearchBinding)bind(bindingComponent, view, R.layout.activity_group_search);
  }
}
