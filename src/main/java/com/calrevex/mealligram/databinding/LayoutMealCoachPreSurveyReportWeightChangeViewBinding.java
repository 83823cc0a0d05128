/*
 * Binds the weight change report layout, rooted at a ConstraintLayout, to thirteen child views.
 * Among them are two TagBarGraph instances from the app's own UI package, a CardView, a plain
 * View, two LinearLayoutCompat containers and seven text views. The inflate overloads inflate the
 * layout and defer to bind. bind looks up each id in a fixed order and passes the results to the
 * private constructor only once all thirteen are found. Any absent id stops the lookup at once and
 * surfaces as a NullPointerException that carries that id's resource name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.TagBarGraph;

public final class LayoutMealCoachPreSurveyReportWeightChangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat barGraphLayout;

  /**
   * Typed as the app's TagBarGraph, so the view with id current_weight must be that class or a
   * subclass. If it has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagBarGraph currentWeight;

  @NonNull
  public final AppCompatTextView firstWeight;

  @NonNull
  public final AppCompatTextView lastWeight;

  @NonNull
  public final TagBarGraph previousWeight;

  @NonNull
  public final AppCompatTextView secondWeight;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final LinearLayoutCompat weightChangeValueLayout;

  @NonNull
  public final AppCompatTextView weightExplainTitle;

  @NonNull
  public final CardView weightPredictCard;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View weightPredictLine;

  @NonNull
  public final AppCompatTextView weightPredictTitle;

  /**
   * Takes fourteen parameters, the root plus thirteen views. Several share types, so the order
   * must match the call at the end of bind.
   */
  private LayoutMealCoachPreSurveyReportWeightChangeViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat barGraphLayout,
      @NonNull TagBarGraph currentWeight, @NonNull AppCompatTextView firstWeight,
      @NonNull AppCompatTextView lastWeight, @NonNull TagBarGraph previousWeight,
      @NonNull AppCompatTextView secondWeight, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull LinearLayoutCompat weightChangeValueLayout,
      @NonNull AppCompatTextView weightExplainTitle, @NonNull CardView weightPredictCard,
      @NonNull View weightPredictLine, @NonNull AppCompatTextView weightPredictTitle) {
    this.rootView = rootView;
    this.barGraphLayout = barGraphLayout;
    this.currentWeight = currentWeight;
    this.firstWeight = firstWeight;
    this.lastWeight = lastWeight;
    this.previousWeight = previousWeight;
    this.secondWeight = secondWeight;
    this.title1 = title1;
    this.title2 = title2;
    this.weightChangeValueLayout = weightChangeValueLayout;
    this.weightExplainTitle = weightExplainTitle;
    this.weightPredictCard = weightPredictCard;
    this.weightPredictLine = weightPredictLine;
    this.weightPredictTitle = weightPredictTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportWeightChangeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root gets no layout params from a parent and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportWeightChangeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root itself rather than
    // the parent, which is what bind needs. Attaching, when asked, happens in the addView below.
    View root = inflater.inflate(R.layout.layout_meal_coach_pre_survey_report_weight_change_view, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent. The new root
      // becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMealCoachPreSurveyReportWeightChangeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in alphabetical order of id. With first_weight and weight_predict_line
    // both absent, first_weight, the third lookup, is reported.
    missingId: {
      id = R.id.bar_graph_layout;
      LinearLayoutCompat barGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLayout == null) {
        break missingId;
      }

      id = R.id.current_weight;
      TagBarGraph currentWeight = ViewBindings.findChildViewById(rootView, id);
      if (currentWeight == null) {
        break missingId;
      }

      id = R.id.first_weight;
      AppCompatTextView firstWeight = ViewBindings.findChildViewById(rootView, id);
      if (firstWeight == null) {
        break missingId;
      }

      id = R.id.last_weight;
      AppCompatTextView lastWeight = ViewBindings.findChildViewById(rootView, id);
      if (lastWeight == null) {
        break missingId;
      }

      id = R.id.previous_weight;
      TagBarGraph previousWeight = ViewBindings.findChildViewById(rootView, id);
      if (previousWeight == null) {
        break missingId;
      }

      id = R.id.second_weight;
      AppCompatTextView secondWeight = ViewBindings.findChildViewById(rootView, id);
      if (secondWeight == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.weight_change_value_layout;
      LinearLayoutCompat weightChangeValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeValueLayout == null) {
        break missingId;
      }

      id = R.id.weight_explain_title;
      AppCompatTextView weightExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightExplainTitle == null) {
        break missingId;
      }

      id = R.id.weight_predict_card;
      CardView weightPredictCard = ViewBindings.findChildViewById(rootView, id);
      if (weightPredictCard == null) {
        break missingId;
      }

      id = R.id.weight_predict_line;
      View weightPredictLine = ViewBindings.findChildViewById(rootView, id);
      if (weightPredictLine == null) {
        break missingId;
      }

      id = R.id.weight_predict_title;
      AppCompatTextView weightPredictTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightPredictTitle == null) {
        break missingId;
      }

      // Only reached with all thirteen locals non-null. The cast requires rootView to be a
      // ConstraintLayout.
      return new LayoutMealCoachPreSurveyReportWeightChangeViewBinding((ConstraintLayout) rootView,
          barGraphLayout, currentWeight, firstWeight, lastWeight, previousWeight, secondWeight,
          title1, title2, weightChangeValueLayout, weightExplainTitle, weightPredictCard,
          weightPredictLine, weightPredictTitle);
    }
    // id still holds the last id tried, which is the one that was not found, because each
    // assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
