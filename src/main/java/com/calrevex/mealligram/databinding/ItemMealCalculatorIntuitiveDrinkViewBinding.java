/*
 * Gives typed access to the twelve child views of the item_meal_calculator_intuitive_drink_view
 * layout under its LinearLayoutCompat root. inflate builds the tree from that layout and hands the
 * root to bind. bind resolves each id once, in a fixed order, and either constructs the binding
 * from all twelve views or throws, naming the first absent id. The fields are final and non-null
 * after construction, so the object stays tied to that one tree.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calrevex.mealligram.R;

public final class ItemMealCalculatorIntuitiveDrinkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnMinus and btnPlus are AppCompatTextView here, unlike the image-view buttons of the alcohol
   * binding, so btn_minus and btn_plus in this layout must be text views or the lookup fails.
   */
  @NonNull
  public final AppCompatTextView btnMinus;

  @NonNull
  public final AppCompatTextView btnPlus;

  @NonNull
  public final AppCompatTextView drinkExample;

  @NonNull
  public final AppCompatTextView drinkTitle;

  /**
   * The only editable child; whatever carries edit_text in the layout must be an AppCompatEditText
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout mainAdditionalLayout;

  @NonNull
  public final ChipGroup mainChipGroup;

  @NonNull
  public final AppCompatTextView removeBtn;

  @NonNull
  public final FrameLayout subAdditionalLayout;

  @NonNull
  public final ChipGroup subChipGroup;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * Private, so bind is the only path in; it receives views already confirmed present and stores
   * them without checks.
   */
  private ItemMealCalculatorIntuitiveDrinkViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnMinus, @NonNull AppCompatTextView btnPlus,
      @NonNull AppCompatTextView drinkExample, @NonNull AppCompatTextView drinkTitle,
      @NonNull AppCompatEditText editText, @NonNull AppCompatImageView image,
      @NonNull FrameLayout mainAdditionalLayout, @NonNull ChipGroup mainChipGroup,
      @NonNull AppCompatTextView removeBtn, @NonNull FrameLayout subAdditionalLayout,
      @NonNull ChipGroup subChipGroup, @NonNull AppCompatTextView unit) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.drinkExample = drinkExample;
    this.drinkTitle = drinkTitle;
    this.editText = editText;
    this.image = image;
    this.mainAdditionalLayout = mainAdditionalLayout;
    this.mainChipGroup = mainChipGroup;
    this.removeBtn = removeBtn;
    this.subAdditionalLayout = subAdditionalLayout;
    this.subChipGroup = subChipGroup;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the root gets no parent layout params and is left
   * detached.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveDrinkViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealCalculatorIntuitiveDrinkViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs, rather
    // than parent; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_meal_calculator_intuitive_drink_view, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does one lookup per id and stops at the first absent view, so the cost on failure is only the
   * lookups up to that point.
   */
  @NonNull
  public static ItemMealCalculatorIntuitiveDrinkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btn_minus;
      AppCompatTextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatTextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.drink_example;
      AppCompatTextView drinkExample = ViewBindings.findChildViewById(rootView, id);
      if (drinkExample == null) {
        break missingId;
      }

      id = R.id.drink_title;
      AppCompatTextView drinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkTitle == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // The generic lookup casts on assignment, so a view of the wrong class under edit_text
      // throws ClassCastException instead of reaching the missing-view error.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_additional_layout;
      FrameLayout mainAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.main_chip_group;
      ChipGroup mainChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainChipGroup == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.sub_additional_layout;
      FrameLayout subAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.sub_chip_group;
      ChipGroup subChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (subChipGroup == null) {
        break missingId;
      }

      id = R.id.unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a LinearLayoutCompat fails after
      // all twelve lookups succeed, not before them.
      return new ItemMealCalculatorIntuitiveDrinkViewBinding((LinearLayoutCompat) rootView, btnMinus,
          btnPlus, drinkExample, drinkTitle, editText, image, mainAdditionalLayout, mainChipGroup,
          removeBtn, subAdditionalLayout, subChipGroup, unit);
    }
    // id holds the lookup that broke. For example, with sub_chip_group absent, ten lookups
    // succeed, the eleventh breaks with id equal to R.id.sub_chip_group, and unit is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
