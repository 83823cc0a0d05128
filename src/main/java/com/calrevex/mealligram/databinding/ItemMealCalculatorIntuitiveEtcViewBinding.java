/*
 * Exposes the twenty-five child views of the item_meal_calculator_intuitive_etc_view layout as
 * typed fields on one object, with the LinearLayoutCompat root behind getRoot. The views come in
 * five numbered sets for indices 1 to 4: grade check view, grade progress view, progress button,
 * progress spacing and progress text. The rest are a check box, an icon, a title and two container
 * layouts. inflate produces the tree and passes its root to bind, which fetches each id once in a
 * fixed order and builds the binding only when all are present; otherwise it throws, naming the
 * first absent id. The class only holds references and never reads or changes view state.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ItemMealCalculatorIntuitiveEtcViewBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to this type only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed AppCompatImageButton despite its name, so the view under check_box must be that class or
   * a subclass; an image button has no isChecked of its own.
   */
  @NonNull
  public final AppCompatImageButton checkBox;

  /**
   * All eight grade fields are plain View, so any view class under these ids is accepted and only
   * the id has to exist. The digit in each name pairs it with the same digit in the other numbered
   * sets by naming alone; this class stores no link between them.
   */
  @NonNull
  public final View grade1CheckView;

  @NonNull
  public final View grade1ProgressView;

  @NonNull
  public final View grade2CheckView;

  @NonNull
  public final View grade2ProgressView;

  @NonNull
  public final View grade3CheckView;

  @NonNull
  public final View grade3ProgressView;

  @NonNull
  public final View grade4CheckView;

  @NonNull
  public final View grade4ProgressView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Also plain View despite the Btn suffix; this class attaches no listeners to them.
   */
  @NonNull
  public final View progress1Btn;

  @NonNull
  public final View progress2Btn;

  @NonNull
  public final View progress3Btn;

  @NonNull
  public final View progress4Btn;

  /**
   * The two containers differ in type: progress_bar_layout must be a LinearLayoutCompat and
   * progress_layout a ConstraintLayout, each enforced by the cast at its lookup.
   */
  @NonNull
  public final LinearLayoutCompat progressBarLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Four more plain View fields, so like the grade and button views they can only fail bind by
   * being absent.
   */
  @NonNull
  public final View progressSpacing1;

  @NonNull
  public final View progressSpacing2;

  @NonNull
  public final View progressSpacing3;

  @NonNull
  public final View progressSpacing4;

  /**
   * Four text views indexed 1 to 4, each of which must be an AppCompatTextView or a subclass.
   */
  @NonNull
  public final AppCompatTextView textProgress1;

  @NonNull
  public final AppCompatTextView textProgress2;

  @NonNull
  public final AppCompatTextView textProgress3;

  @NonNull
  public final AppCompatTextView textProgress4;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameter order matches bind's lookup order. Sixteen parameters share the type View, so the
   * compiler cannot catch two of them being passed in swapped order.
   */
  private ItemMealCalculatorIntuitiveEtcViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton checkBox, @NonNull View grade1CheckView,
      @NonNull View grade1ProgressView, @NonNull View grade2CheckView,
      @NonNull View grade2ProgressView, @NonNull View grade3CheckView,
      @NonNull View grade3ProgressView, @NonNull View grade4CheckView,
      @NonNull View grade4ProgressView, @NonNull AppCompatImageView icon,
      @NonNull View progress1Btn, @NonNull View progress2Btn, @NonNull View progress3Btn,
      @NonNull View progress4Btn, @NonNull LinearLayoutCompat progressBarLayout,
      @NonNull ConstraintLayout progressLayout, @NonNull View progressSpacing1,
      @NonNull View progressSpacing2, @NonNull View progressSpacing3,
      @NonNull View progressSpacing4, @NonNull AppCompatTextView textProgress1,
      @NonNull AppCompatTextView textProgress2, @NonNull AppCompatTextView textProgress3,
      @NonNull AppCompatTextView textProgress4, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.grade1CheckView = grade1CheckView;
    this.grade1ProgressView = grade1ProgressView;
    this.grade2CheckView = grade2CheckView;
    this.grade2ProgressView = grade2ProgressView;
    this.grade3CheckView = grade3CheckView;
    this.grade3ProgressView = grade3ProgressView;
    this.grade4CheckView = grade4CheckView;
    this.grade4ProgressView = grade4ProgressView;
    this.icon = icon;
    this.progress1Btn = progress1Btn;
    this.progress2Btn = progress2Btn;
    this.progress3Btn = progress3Btn;
    this.progress4Btn = progress4Btn;
    this.progressBarLayout = progressBarLayout;
    this.progressLayout = progressLayout;
    this.progressSpacing1 = progressSpacing1;
    this.progressSpacing2 = progressSpacing2;
    this.progressSpacing3 = progressSpacing3;
    this.progressSpacing4 = progressSpacing4;
    this.textProgress1 = textProgress1;
    this.textProgress2 = textProgress2;
    this.textProgress3 = textProgress3;
    this.textProgress4 = textProgress4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveEtcViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveEtcViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.item_meal_calculator_intuitive_etc_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-five lookups in a fixed order and stops at the first absent view; on success it
   * wraps them together with the cast root.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveEtcViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.check_box;
      AppCompatImageButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.grade_1_check_view;
      // Assigning a found view to a plain View never throws, so for the sixteen View-typed ids,
      // absence is the only way bind can fail. Typed fields such as icon and title can also fail
      // with ClassCastException.
      View grade1CheckView = ViewBindings.findChildViewById(rootView, id);
      if (grade1CheckView == null) {
        break missingId;
      }

      id = R.id.grade_1_progress_view;
      View grade1ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (grade1ProgressView == null) {
        break missingId;
      }

      id = R.id.grade_2_check_view;
      View grade2CheckView = ViewBindings.findChildViewById(rootView, id);
      if (grade2CheckView == null) {
        break missingId;
      }

      id = R.id.grade_2_progress_view;
      View grade2ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (grade2ProgressView == null) {
        break missingId;
      }

      id = R.id.grade_3_check_view;
      View grade3CheckView = ViewBindings.findChildViewById(rootView, id);
      if (grade3CheckView == null) {
        break missingId;
      }

      id = R.id.grade_3_progress_view;
      View grade3ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (grade3ProgressView == null) {
        break missingId;
      }

      id = R.id.grade_4_check_view;
      View grade4CheckView = ViewBindings.findChildViewById(rootView, id);
      if (grade4CheckView == null) {
        break missingId;
      }

      id = R.id.grade_4_progress_view;
      View grade4ProgressView = ViewBindings.findChildViewById(rootView, id);
      if (grade4ProgressView == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress_1_btn;
      View progress1Btn = ViewBindings.findChildViewById(rootView, id);
      if (progress1Btn == null) {
        break missingId;
      }

      id = R.id.progress_2_btn;
      View progress2Btn = ViewBindings.findChildViewById(rootView, id);
      if (progress2Btn == null) {
        break missingId;
      }

      id = R.id.progress_3_btn;
      View progress3Btn = ViewBindings.findChildViewById(rootView, id);
      if (progress3Btn == null) {
        break missingId;
      }

      id = R.id.progress_4_btn;
      View progress4Btn = ViewBindings.findChildViewById(rootView, id);
      if (progress4Btn == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayoutCompat progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // A view under progress_layout that is not a ConstraintLayout throws ClassCastException here
      // rather than the missing-view error below.
      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_spacing_1;
      View progressSpacing1 = ViewBindings.findChildViewById(rootView, id);
      if (progressSpacing1 == null) {
        break missingId;
      }

      id = R.id.progress_spacing_2;
      View progressSpacing2 = ViewBindings.findChildViewById(rootView, id);
      if (progressSpacing2 == null) {
        break missingId;
      }

      id = R.id.progress_spacing_3;
      View progressSpacing3 = ViewBindings.findChildViewById(rootView, id);
      if (progressSpacing3 == null) {
        break missingId;
      }

      id = R.id.progress_spacing_4;
      View progressSpacing4 = ViewBindings.findChildViewById(rootView, id);
      if (progressSpacing4 == null) {
        break missingId;
      }

      id = R.id.text_progress_1;
      AppCompatTextView textProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (textProgress1 == null) {
        break missingId;
      }

      id = R.id.text_progress_2;
      AppCompatTextView textProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (textProgress2 == null) {
        break missingId;
      }

      id = R.id.text_progress_3;
      AppCompatTextView textProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (textProgress3 == null) {
        break missingId;
      }

      id = R.id.text_progress_4;
      AppCompatTextView textProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (textProgress4 == null) {
        break missingId;
      }

      id = R.id.title;
      // Last lookup. Reaching the return below therefore means all twenty-five ids resolved to
      // views of the declared types.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. Swapping two View-typed arguments, such as
      // progress1Btn and progressSpacing1, would still compile and would store each view in the
      // other's field.
      return new ItemMealCalculatorIntuitiveEtcViewBinding((LinearLayoutCompat) rootView, checkBox,
          grade1CheckView, grade1ProgressView, grade2CheckView, grade2ProgressView, grade3CheckView,
          grade3ProgressView, grade4CheckView, grade4ProgressView, icon, progress1Btn, progress2Btn,
          progress3Btn, progress4Btn, progressBarLayout, progressLayout, progressSpacing1,
          progressSpacing2, progressSpacing3, progressSpacing4, textProgress1, textProgress2,
          textProgress3, textProgress4, title);
    }
    // id still holds the lookup that broke. For example, if progress_3_btn is absent, the check
    // box, eight grade views, icon and first two progress buttons resolve (twelve lookups). The
    // thirteenth then breaks with id equal to R.id.progress_3_btn, and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception with the full resource name instead of a null return, so a
    // partly bound object is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
