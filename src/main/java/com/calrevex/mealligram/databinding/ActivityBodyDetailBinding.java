/*
 * Declares the abstract data-binding class for the activity_body_detail layout. Its final fields
 * expose the body, life and memo views, plus the included header as a ViewAddHeaderBinding, and a
 * bindable slot holds the BodyDetailViewModel. The static inflate and bind overloads never
 * construct the class themselves. They delegate to ViewDataBinding, which returns a concrete
 * subclass for this layout, and that subclass supplies setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.body.BodyDetailViewModel;
import com.calrevex.mealligram.ui.calendar.view.MainBodyListItemView;
import com.calrevex.mealligram.ui.calendar.view.MainBodySleepDetailItemView;
import com.calrevex.mealligram.util.SquareLayout;

public abstract class ActivityBodyDetailBinding extends ViewDataBinding {
  @NonNull
  public final MainBodySleepDetailItemView awakeTimeView;

  @NonNull
  public final MainBodyListItemView conditionView;

  @NonNull
  public final SquareLayout emptyPhoto;

  @NonNull
  public final MainBodyListItemView fatMassPercentView;

  /**
   * Holds the included header's binding rather than its raw view, so the header's own children are
   * reached through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View memoLine;

  @NonNull
  public final MainBodyListItemView periodView;

  @NonNull
  public final RecyclerView recyclerBodyPhotos;

  @NonNull
  public final MainBodyListItemView skeletalMuscleMassView;

  @NonNull
  public final MainBodySleepDetailItemView sleepTimeView;

  @NonNull
  public final MainBodyListItemView sleepView;

  @NonNull
  public final AppCompatTextView textBodyTitle;

  @NonNull
  public final AppCompatTextView textBodyTotalTitle;

  @NonNull
  public final AppCompatTextView textLifeTitle;

  @NonNull
  public final AppCompatTextView textMemo;

  @NonNull
  public final AppCompatTextView textMemoLabel;

  @NonNull
  public final MainBodyListItemView toiletCountView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final MainBodyListItemView weightView;

  /**
   * Null until a view model is set. getVm returns it unchanged, and setVm in the concrete subclass
   * is what writes it.
   */
  @Bindable
  protected BodyDetailViewModel mVm;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order, so the subclass must
   * pass each mapped view in exactly this sequence. Swapping two views of the same type would
   * still compile and would bind the wrong one.
   */
  protected ActivityBodyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBodySleepDetailItemView awakeTimeView, MainBodyListItemView conditionView,
      SquareLayout emptyPhoto, MainBodyListItemView fatMassPercentView,
      ViewAddHeaderBinding layoutHeader, LinearLayout layoutRoot, View memoLine,
      MainBodyListItemView periodView, RecyclerView recyclerBodyPhotos,
      MainBodyListItemView skeletalMuscleMassView, MainBodySleepDetailItemView sleepTimeView,
      MainBodyListItemView sleepView, AppCompatTextView textBodyTitle,
      AppCompatTextView textBodyTotalTitle, AppCompatTextView textLifeTitle,
      AppCompatTextView textMemo, AppCompatTextView textMemoLabel,
      MainBodyListItemView toiletCountView, View viewLine, MainBodyListItemView weightView) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.awakeTimeView = awakeTimeView;
    this.conditionView = conditionView;
    this.emptyPhoto = emptyPhoto;
    this.fatMassPercentView = fatMassPercentView;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.memoLine = memoLine;
    this.periodView = periodView;
    this.recyclerBodyPhotos = recyclerBodyPhotos;
    this.skeletalMuscleMassView = skeletalMuscleMassView;
    this.sleepTimeView = sleepTimeView;
    this.sleepView = sleepView;
    this.textBodyTitle = textBodyTitle;
    this.textBodyTotalTitle = textBodyTotalTitle;
    this.textLifeTitle = textLifeTitle;
    this.textMemo = textMemo;
    this.textMemoLabel = textMemoLabel;
    this.toiletCountView = toiletCountView;
    this.viewLine = viewLine;
    this.weightView = weightView;
  }

  public abstract void setVm(@Nullable BodyDetailViewModel vm);

  @Nullable
  public BodyDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBodyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered with DataBindingUtil, then follows the same path
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, passing attachToRoot through, and resolves the binding
    // for that layout id. The type argument only fixes the static type, so the layout must map to
    // this class.
    return ViewDataBinding.<ActivityBodyDetailBinding>inflateInternal(inflater, R.layout.activity_body_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityBodyDetailBinding>inflateInternal(inflater, R.layout.activity_body_detail, null, false, component);
  }

  public static ActivityBodyDetailBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating a new one; the view must be the root
    // of an activity_body_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding resolves a binding from the layout id, and the result is
    // cast to this class.
    return (ActivityBodyDetailBinding)bind(component, view, R.layout.activity_body_detail);
  }
}
