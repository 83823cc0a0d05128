/*
 * Data-binding base type for the fragment_survival_summary layout, exposing seven views: a
 * ConstraintLayout named chat, an image and five text or progress views. Each inflate overload
 * without a component supplies DataBindingUtil's default one, and all end in
 * ViewDataBinding.inflateInternal with this layout ID. The bind overloads end in
 * ViewDataBinding.bind with the same ID. The subclass that fills the fields is chosen by the
 * data-binding layout mapper, so the casts depend on it mapping this layout to a subclass of this
 * type.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentSurvivalSummaryBinding extends ViewDataBinding {
  /**
   * A container view, not a leaf. chatDescription and chatIcon are held as separate references.
   */
  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final AppCompatTextView chatDescription;

  @NonNull
  public final AppCompatImageView chatIcon;

  @NonNull
  public final ProgressBar progressBg;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView today;

  @NonNull
  public final AppCompatTextView totalDays;

  /**
   * Protected, so instances come from a subclass. The view arguments follow field order, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentSurvivalSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout chat, AppCompatTextView chatDescription,
      AppCompatImageView chatIcon, ProgressBar progressBg, AppCompatTextView title,
      AppCompatTextView today, AppCompatTextView totalDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.chatDescription = chatDescription;
    this.chatIcon = chatIcon;
    this.progressBg = progressBg;
    this.title = title;
    this.today = today;
    this.totalDays = totalDays;
  }

  @NonNull
  public static FragmentSurvivalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalSummaryBinding>inflateInternal(inflater, R.layout.fragment_survival_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurvivalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller must add the root to a container before its
    // layout_ attributes take effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurvivalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurvivalSummaryBinding>inflateInternal(inflater, R.layout.fragment_survival_summary, null, false, component);
  }

  @NonNull
  public static FragmentSurvivalSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvivalSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view belongs to a layout that the mapper binds to a
    // different class.
    return (FragmentSurvivalSummaryBinding)bind(component, view, R.layout.fragment_survival_summary);
  }
}
