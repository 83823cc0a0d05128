/*
 * Binds the fragment_meal_coach_goal_meal layout, rooted in a NestedScrollView, into fields for
 * twenty-two required views. inflate creates the view tree and passes its root to bind. bind looks
 * up each id in the same order as the fields and throws on the first one it cannot find. Four ids
 * are included sub-layouts and are stored as nested bindings. Three of them share the
 * ItemMealCalculatorFistExampleListBinding type and one uses ItemLeftIntuitiveDataViewBinding. The
 * remaining ids are stored as the views themselves, typed as text views, plain views or a
 * LinearLayoutCompat container.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMealCoachGoalMealBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The first of three nested bindings of one include type, each reached under its own id. Each
   * gets a separate binding object, so the three copies of that layout's views stay distinct.
   */
  @NonNull
  public final ItemMealCalculatorFistExampleListBinding alcoholWeekCount1;

  @NonNull
  public final ItemMealCalculatorFistExampleListBinding alcoholWeekCount2;

  @NonNull
  public final ItemMealCalculatorFistExampleListBinding alcoholWeekCount3;

  @NonNull
  public final AppCompatTextView amountHeader;

  @NonNull
  public final AppCompatTextView calculateReasonBtn;

  @NonNull
  public final AppCompatTextView carbsCountText;

  @NonNull
  public final AppCompatTextView fatCountText;

  @NonNull
  public final AppCompatTextView fiberCountText;

  @NonNull
  public final AppCompatTextView intakeGoalTitle;

  /**
   * A nested binding of a different include type from the three alcohol entries; its own views are
   * reached through this object.
   */
  @NonNull
  public final ItemLeftIntuitiveDataViewBinding itemGoalIntuitiveDataView;

  /**
   * Typed as plain View, so only View members are available without a cast. bind accepts any view
   * class for this id.
   */
  @NonNull
  public final View progressCarbs;

  @NonNull
  public final View progressFat;

  @NonNull
  public final View progressProtein;

  @NonNull
  public final AppCompatTextView proteinCountText;

  @NonNull
  public final AppCompatTextView ratioGoalTitle;

  /**
   * Typed as LinearLayoutCompat. Because the lookup result is cast at assignment in bind, a view
   * of another class under this id would raise ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat ratioProgressView;

  @NonNull
  public final AppCompatTextView sodiumCountText;

  @NonNull
  public final AppCompatTextView sugarCountText;

  @NonNull
  public final AppCompatTextView textCarbs;

  @NonNull
  public final AppCompatTextView textFat;

  @NonNull
  public final AppCompatTextView textProtein;

  @NonNull
  public final AppCompatTextView totalAmountText;

  /**
   * Private and called only from bind once every lookup has succeeded, so none of the twenty-two
   * fields is ever null.
   */
  private FragmentMealCoachGoalMealBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemMealCalculatorFistExampleListBinding alcoholWeekCount1,
      @NonNull ItemMealCalculatorFistExampleListBinding alcoholWeekCount2,
      @NonNull ItemMealCalculatorFistExampleListBinding alcoholWeekCount3,
      @NonNull AppCompatTextView amountHeader, @NonNull AppCompatTextView calculateReasonBtn,
      @NonNull AppCompatTextView carbsCountText, @NonNull AppCompatTextView fatCountText,
      @NonNull AppCompatTextView fiberCountText, @NonNull AppCompatTextView intakeGoalTitle,
      @NonNull ItemLeftIntuitiveDataViewBinding itemGoalIntuitiveDataView,
      @NonNull View progressCarbs, @NonNull View progressFat, @NonNull View progressProtein,
      @NonNull AppCompatTextView proteinCountText, @NonNull AppCompatTextView ratioGoalTitle,
      @NonNull LinearLayoutCompat ratioProgressView, @NonNull AppCompatTextView sodiumCountText,
      @NonNull AppCompatTextView sugarCountText, @NonNull AppCompatTextView textCarbs,
      @NonNull AppCompatTextView textFat, @NonNull AppCompatTextView textProtein,
      @NonNull AppCompatTextView totalAmountText) {
    this.rootView = rootView;
    this.alcoholWeekCount1 = alcoholWeekCount1;
    this.alcoholWeekCount2 = alcoholWeekCount2;
    this.alcoholWeekCount3 = alcoholWeekCount3;
    this.amountHeader = amountHeader;
    this.calculateReasonBtn = calculateReasonBtn;
    this.carbsCountText = carbsCountText;
    this.fatCountText = fatCountText;
    this.fiberCountText = fiberCountText;
    this.intakeGoalTitle = intakeGoalTitle;
    this.itemGoalIntuitiveDataView = itemGoalIntuitiveDataView;
    this.progressCarbs = progressCarbs;
    this.progressFat = progressFat;
    this.progressProtein = progressProtein;
    this.proteinCountText = proteinCountText;
    this.ratioGoalTitle = ratioGoalTitle;
    this.ratioProgressView = ratioProgressView;
    this.sodiumCountText = sodiumCountText;
    this.sugarCountText = sugarCountText;
    this.textCarbs = textCarbs;
    this.textFat = textFat;
    this.textProtein = textProtein;
    this.totalAmountText = totalAmountText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealCoachGoalMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealCoachGoalMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get layout params from parent while
    // this method controls attachment. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_meal_coach_goal_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealCoachGoalMealBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the only return to the throw below. id is assigned before
    // each lookup, so at that point it names the view that was missing.
    missingId: {
      // The three alcohol entries are looked up first. For example, if alcohol_week_count_1 is
      // found but alcohol_week_count_2 is not, the first nested binding is already built but
      // discarded when the exception is thrown.
      id = R.id.alcohol_week_count_1;
      View alcoholWeekCount1 = ViewBindings.findChildViewById(rootView, R.id.alcohol_week_count_1);
      if (alcoholWeekCount1 == null) {
        break missingId;
      }
      // The found view is the include's root, so the nested bind searches within that included
      // layout only.
      ItemMealCalculatorFistExampleListBinding binding_alcoholWeekCount1 = ItemMealCalculatorFistExampleListBinding.bind(alcoholWeekCount1);

      id = R.id.alcohol_week_count_2;
      View alcoholWeekCount2 = ViewBindings.findChildViewById(rootView, R.id.alcohol_week_count_2);
      if (alcoholWeekCount2 == null) {
        break missingId;
      }
      ItemMealCalculatorFistExampleListBinding binding_alcoholWeekCount2 = ItemMealCalculatorFistExampleListBinding.bind(alcoholWeekCount2);

      id = R.id.alcohol_week_count_3;
      View alcoholWeekCount3 = ViewBindings.findChildViewById(rootView, R.id.alcohol_week_count_3);
      if (alcoholWeekCount3 == null) {
        break missingId;
      }
      ItemMealCalculatorFistExampleListBinding binding_alcoholWeekCount3 = ItemMealCalculatorFistExampleListBinding.bind(alcoholWeekCount3);

      id = R.id.amount_header;
      AppCompatTextView amountHeader = ViewBindings.findChildViewById(rootView, R.id.amount_header);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.calculate_reason_btn;
      AppCompatTextView calculateReasonBtn = ViewBindings.findChildViewById(rootView, R.id.calculate_reason_btn);
      if (calculateReasonBtn == null) {
        break missingId;
      }

      id = R.id.carbs_count_text;
      AppCompatTextView carbsCountText = ViewBindings.findChildViewById(rootView, R.id.carbs_count_text);
      if (carbsCountText == null) {
        break missingId;
      }

      id = R.id.fat_count_text;
      AppCompatTextView fatCountText = ViewBindings.findChildViewById(rootView, R.id.fat_count_text);
      if (fatCountText == null) {
        break missingId;
      }

      id = R.id.fiber_count_text;
      AppCompatTextView fiberCountText = ViewBindings.findChildViewById(rootView, R.id.fiber_count_text);
      if (fiberCountText == null) {
        break missingId;
      }

      id = R.id.intake_goal_title;
      AppCompatTextView intakeGoalTitle = ViewBindings.findChildViewById(rootView, R.id.intake_goal_title);
      if (intakeGoalTitle == null) {
        break missingId;
      }

      id = R.id.item_goal_intuitive_data_view;
      View itemGoalIntuitiveDataView = ViewBindings.findChildViewById(rootView, R.id.item_goal_intuitive_data_view);
      if (itemGoalIntuitiveDataView == null) {
        break missingId;
      }
      // Wrapped with ItemLeftIntuitiveDataViewBinding rather than the alcohol entries' type,
      // matching the field declared for this id.
      ItemLeftIntuitiveDataViewBinding binding_itemGoalIntuitiveDataView = ItemLeftIntuitiveDataViewBinding.bind(itemGoalIntuitiveDataView);

      // The three progress ids are stored as plain Views with no narrower type, so no cast beyond
      // View is applied to them.
      id = R.id.progress_carbs;
      View progressCarbs = ViewBindings.findChildViewById(rootView, R.id.progress_carbs);
      if (progressCarbs == null) {
        break missingId;
      }

      id = R.id.progress_fat;
      View progressFat = ViewBindings.findChildViewById(rootView, R.id.progress_fat);
      if (progressFat == null) {
        break missingId;
      }

      id = R.id.progress_protein;
      View progressProtein = ViewBindings.findChildViewById(rootView, R.id.progress_protein);
      if (progressProtein == null) {
        break missingId;
      }

      id = R.id.protein_count_text;
      AppCompatTextView proteinCountText = ViewBindings.findChildViewById(rootView, R.id.protein_count_text);
      if (proteinCountText == null) {
        break missingId;
      }

      id = R.id.ratio_goal_title;
      AppCompatTextView ratioGoalTitle = ViewBindings.findChildViewById(rootView, R.id.ratio_goal_title);
      if (ratioGoalTitle == null) {
        break missingId;
      }

      id = R.id.ratio_progress_view;
      // The generic lookup is cast to LinearLayoutCompat here, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      LinearLayoutCompat ratioProgressView = ViewBindings.findChildViewById(rootView, R.id.ratio_progress_view);
      if (ratioProgressView == null) {
        break missingId;
      }

      id = R.id.sodium_count_text;
      AppCompatTextView sodiumCountText = ViewBindings.findChildViewById(rootView, R.id.sodium_count_text);
      if (sodiumCountText == null) {
        break missingId;
      }

      id = R.id.sugar_count_text;
      AppCompatTextView sugarCountText = ViewBindings.findChildViewById(rootView, R.id.sugar_count_text);
      if (sugarCountText == null) {
        break missingId;
      }

      id = R.id.text_carbs;
      AppCompatTextView textCarbs = ViewBindings.findChildViewById(rootView, R.id.text_carbs);
      if (textCarbs == null) {
        break missingId;
      }

      id = R.id.text_fat;
      AppCompatTextView textFat = ViewBindings.findChildViewById(rootView, R.id.text_fat);
      if (textFat == null) {
        break missingId;
      }

      id = R.id.text_protein;
      AppCompatTextView textProtein = ViewBindings.findChildViewById(rootView, R.id.text_protein);
      if (textProtein == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      AppCompatTextView totalAmountText = ViewBindings.findChildViewById(rootView, R.id.total_amount_text);
      if (totalAmountText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which sorts fields by name. Swapping
      // two same-typed arguments here would compile and silently bind the wrong views. The cast
      // requires a NestedScrollView root.
      return new FragmentMealCoachGoalMealBinding((NestedScrollView) rootView,
          binding_alcoholWeekCount1, binding_alcoholWeekCount2, binding_alcoholWeekCount3,
          amountHeader, calculateReasonBtn, carbsCountText, fatCountText, fiberCountText,
          intakeGoalTitle, binding_itemGoalIntuitiveDataView, progressCarbs, progressFat,
          progressProtein, proteinCountText, ratioGoalTitle, ratioProgressView, sodiumCountText,
          sugarCountText, textCarbs, textFat, textProtein, totalAmountText);
    }
    // Worked case: if the first twenty-one lookups pass and total_amount_text is missing, id holds
    // R.id.total_amount_text. The message then ends with id/total_amount_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
