/*
 * Wraps the create-group rules layout and exposes thirteen required children: an add button,
 * several labels, period containers, an editable period field, an end-day text, a RecyclerView, a
 * rules container and the scroll view. bind validates and collects all of them in a fixed order
 * before the private constructor stores them. The two inflate methods only inflate the layout and
 * delegate to bind, so every path enforces the same checks. The root is expected to be a
 * ConstraintLayout. No listener, adapter or text is set anywhere here, so behavior is left
 * entirely to callers.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentCreateGroupRulesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. This field and the public ones below are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddRule;

  @NonNull
  public final AppCompatTextView groupPeriodLabel;

  @NonNull
  public final LinearLayout labelPeriodView;

  @NonNull
  public final FrameLayout periodDayView;

  @NonNull
  public final LinearLayoutCompat periodLayout;

  @NonNull
  public final AppCompatTextView periodTextView;

  /**
   * Only the RecyclerView itself is referenced. Its adapter and layout manager are left for the
   * caller to supply.
   */
  @NonNull
  public final RecyclerView recyclerIntensity;

  @NonNull
  public final AppCompatTextView ruleLabel;

  @NonNull
  public final LinearLayout rulesLayout;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final AppCompatTextView textEndDay;

  /**
   * Unlike periodTextView and textEndDay, this field is an edit field, so callers can read typed
   * input from it.
   */
  @NonNull
  public final AppCompatEditText textPeriod;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind. The thirteen arguments follow the field order
   * above.
   */
  private FragmentCreateGroupRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddRule, @NonNull AppCompatTextView groupPeriodLabel,
      @NonNull LinearLayout labelPeriodView, @NonNull FrameLayout periodDayView,
      @NonNull LinearLayoutCompat periodLayout, @NonNull AppCompatTextView periodTextView,
      @NonNull RecyclerView recyclerIntensity, @NonNull AppCompatTextView ruleLabel,
      @NonNull LinearLayout rulesLayout, @NonNull NestedScrollView scrollLayout,
      @NonNull AppCompatTextView textEndDay, @NonNull AppCompatEditText textPeriod,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAddRule = btnAddRule;
    this.groupPeriodLabel = groupPeriodLabel;
    this.labelPeriodView = labelPeriodView;
    this.periodDayView = periodDayView;
    this.periodLayout = periodLayout;
    this.periodTextView = periodTextView;
    this.recyclerIntensity = recyclerIntensity;
    this.ruleLabel = ruleLabel;
    this.rulesLayout = rulesLayout;
    this.scrollLayout = scrollLayout;
    this.textEndDay = textEndDay;
    this.textPeriod = textPeriod;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root. attachToRoot
    // stays false so that bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_create_group_rules, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_add_rule;
      // Each lookup searches below rootView only, and the result is cast to the declared type at
      // assignment.
      AppCompatButton btnAddRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRule == null) {
        break missingId;
      }

      id = R.id.group_period_label;
      AppCompatTextView groupPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupPeriodLabel == null) {
        break missingId;
      }

      id = R.id.label_period_view;
      LinearLayout labelPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (labelPeriodView == null) {
        break missingId;
      }

      id = R.id.period_day_view;
      FrameLayout periodDayView = ViewBindings.findChildViewById(rootView, id);
      if (periodDayView == null) {
        break missingId;
      }

      id = R.id.period_layout;
      LinearLayoutCompat periodLayout = ViewBindings.findChildViewById(rootView, id);
      if (periodLayout == null) {
        break missingId;
      }

      id = R.id.period_text_view;
      AppCompatTextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.recycler_intensity;
      RecyclerView recyclerIntensity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntensity == null) {
        break missingId;
      }

      id = R.id.rule_label;
      AppCompatTextView ruleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleLabel == null) {
        break missingId;
      }

      id = R.id.rules_layout;
      LinearLayout rulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_end_day;
      AppCompatTextView textEndDay = ViewBindings.findChildViewById(rootView, id);
      if (textEndDay == null) {
        break missingId;
      }

      id = R.id.text_period;
      AppCompatEditText textPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textPeriod == null) {
        break missingId;
      }

      // The id name title also appears in the other create-group layouts. Because the lookup is
      // scoped to rootView, the ids never clash across layouts.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentCreateGroupRulesBinding((ConstraintLayout) rootView, btnAddRule,
          groupPeriodLabel, labelPeriodView, periodDayView, periodLayout, periodTextView,
          recyclerIntensity, ruleLabel, rulesLayout, scrollLayout, textEndDay, textPeriod, title);
    }
    // With thirteen lookups, if only text_period, the twelfth, is absent, id is R.id.text_period
    // at the break. The thrown message then names that id, even though the first eleven views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
