/*
 * Inflates a bottom-sheet layout with a title, an amount header and a button, or binds an existing
 * instance of it, and exposes those children as typed fields. Three of the fields wrap included
 * list layouts in ItemMealCalculatorFistExampleListBinding instances, one per carbs, fat and
 * protein view. Both inflate overloads end in bind. Bind looks up six ids in order and returns an
 * instance only if every one is found, otherwise throwing with the first missing id's name.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetMealCalculatorNutritionRatioQnaBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView amountHeader;

    @NonNull
    public final AppCompatButton button;

    /**
     * A nested binding, not a view: it is built from the view with id carbs_list, and fatList and
     * proteinList are built the same way from their own ids.
     */
    @NonNull
    public final ItemMealCalculatorFistExampleListBinding carbsList;

    @NonNull
    public final ItemMealCalculatorFistExampleListBinding fatList;

    @NonNull
    public final ItemMealCalculatorFistExampleListBinding proteinList;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Only bind constructs instances, passing views and nested bindings it has already
     * null-checked.
     */
    private BottomSheetMealCalculatorNutritionRatioQnaBinding(@NonNull LinearLayoutCompat rootView,
                                                              @NonNull AppCompatTextView amountHeader,
                                                              @NonNull AppCompatButton button,
                                                              @NonNull ItemMealCalculatorFistExampleListBinding carbsList,
                                                              @NonNull ItemMealCalculatorFistExampleListBinding fatList,
                                                              @NonNull ItemMealCalculatorFistExampleListBinding proteinList,
                                                              @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.amountHeader = amountHeader;
      this.button = button;
      this.carbsList = carbsList;
      this.fatList = fatList;
      this.proteinList = proteinList;
      this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    @NonNull
    public static BottomSheetMealCalculatorNutritionRatioQnaBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so the returned view is its own root; it is added to
     * parent only on request, which then requires a non-null parent.
     */
    @NonNull
    public static BottomSheetMealCalculatorNutritionRatioQnaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_nutrition_ratio_qna,
          parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetMealCalculatorNutritionRatioQnaBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A break from any lookup below jumps past the return to the throw after this block.
      missingId: {
        id = R.id.amount_header;
        AppCompatTextView amountHeader = ViewBindings.findChildViewById(rootView, id);
        if (amountHeader == null) {
          break missingId;
        }

        id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
          break missingId;
        }

        // Found as a plain View because the included layout's root type is defined by that layout;
        // it is wrapped in its binding on the next step.
        id = R.id.carbs_list;
        View carbsList = ViewBindings.findChildViewById(rootView, id);
        if (carbsList == null) {
          break missingId;
        }
        ItemMealCalculatorFistExampleListBinding binding_carbsList = ItemMealCalculatorFistExampleListBinding.bind(carbsList);

        id = R.id.fat_list;
        View fatList = ViewBindings.findChildViewById(rootView, id);
        if (fatList == null) {
          break missingId;
        }
        ItemMealCalculatorFistExampleListBinding binding_fatList = ItemMealCalculatorFistExampleListBinding.bind(fatList);

        id = R.id.protein_list;
        View proteinList = ViewBindings.findChildViewById(rootView, id);
        if (proteinList == null) {
          break missingId;
        }
        ItemMealCalculatorFistExampleListBinding binding_proteinList = ItemMealCalculatorFistExampleListBinding.bind(proteinList);

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Reached only when all six lookups succeed; the cast throws ClassCastException if the
        // root is not a LinearLayoutCompat.
        return new BottomSheetMealCalculatorNutritionRatioQnaBinding((LinearLayoutCompat) rootView,
            amountHeader, button, binding_carbsList, binding_fatList, binding_proteinList, title);
      }
      // id holds the failed lookup. For instance, a missing fat_list reports R.id.fat_list's
      // resource name, and the carbs binding already built is dropped.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
