/*
 * Inflates a bottom-sheet layout, or takes a view that is already inflated, and looks up its named
 * children by id so callers get typed, final references to them. Both inflate overloads end in
 * bind, which checks every required child in a fixed order. Bind returns an instance only when all
 * lookups succeed; otherwise it throws, naming the first id that was not found. The five item
 * fields are not plain views: each wraps an included sub-layout in its own
 * ItemMealCalculatorFistInputsBinding, so callers reach that layout's children through it.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * All fields are final and assigned once in the private constructor, so a binding always reflects
 * the view tree it was built from; rebinding needs a new bind call.
 */
public final class BottomSheetMealCalculatorFistInputsBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView currentCount;

    @NonNull
    public final AppCompatTextView directInput;

    @NonNull
    public final FrameLayout hasDataLayout;

    /**
     * Holds the nested binding for the view with id item1 rather than the view itself; item2 to
     * item5 follow the same pattern, each built from its own included view.
     */
    @NonNull
    public final ItemMealCalculatorFistInputsBinding item1;

    @NonNull
    public final ItemMealCalculatorFistInputsBinding item2;

    @NonNull
    public final ItemMealCalculatorFistInputsBinding item3;

    @NonNull
    public final ItemMealCalculatorFistInputsBinding item4;

    @NonNull
    public final ItemMealCalculatorFistInputsBinding item5;

    @NonNull
    public final AppCompatTextView removeBtn;

    @NonNull
    public final AppCompatTextView showExampleBtn;

    @NonNull
    public final AppCompatTextView title;

    private BottomSheetMealCalculatorFistInputsBinding(@NonNull LinearLayoutCompat rootView,
                                                       @NonNull AppCompatTextView currentCount,
                                                       @NonNull AppCompatTextView directInput,
                                                       @NonNull FrameLayout hasDataLayout,
                                                       @NonNull ItemMealCalculatorFistInputsBinding item1,
                                                       @NonNull ItemMealCalculatorFistInputsBinding item2,
                                                       @NonNull ItemMealCalculatorFistInputsBinding item3,
                                                       @NonNull ItemMealCalculatorFistInputsBinding item4,
                                                       @NonNull ItemMealCalculatorFistInputsBinding item5,
                                                       @NonNull AppCompatTextView removeBtn,
                                                       @NonNull AppCompatTextView showExampleBtn,
                                                       @NonNull AppCompatTextView title) {
      this.rootView = rootView;
      this.currentCount = currentCount;
      this.directInput = directInput;
      this.hasDataLayout = hasDataLayout;
      this.item1 = item1;
      this.item2 = item2;
      this.item3 = item3;
      this.item4 = item4;
      this.item5 = item5;
      this.removeBtn = removeBtn;
      this.showExampleBtn = showExampleBtn;
      this.title = title;
    }

    /**
     * Returns the view given to bind, typed as LinearLayoutCompat because bind casts it before
     * construction.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
      return rootView;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container, and the
     * view is left detached for the caller to place.
     */
    @NonNull
    public static BottomSheetMealCalculatorFistInputsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMealCalculatorFistInputsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout's own root instead of the parent; the
      // parent is still used to build layout parameters. The view is then attached by hand only if
      // asked.
      View root = inflater.inflate(R.layout.bottom_sheet_meal_calculator_fist_inputs, parent,
          false);
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static BottomSheetMealCalculatorFistInputsBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A break from any failed lookup skips the return at the end of this block and falls through
      // to the throw below.
      missingId: {
        id = R.id.current_count;
        AppCompatTextView currentCount = ViewBindings.findChildViewById(rootView, id);
        if (currentCount == null) {
          break missingId;
        }

        id = R.id.direct_input;
        AppCompatTextView directInput = ViewBindings.findChildViewById(rootView, id);
        if (directInput == null) {
          break missingId;
        }

        id = R.id.has_data_layout;
        FrameLayout hasDataLayout = ViewBindings.findChildViewById(rootView, id);
        if (hasDataLayout == null) {
          break missingId;
        }

        // The included layout is found as a plain View first, because its type is decided by the
        // included layout, not by this one.
        id = R.id.item1;
        View item1 = ViewBindings.findChildViewById(rootView, id);
        if (item1 == null) {
          break missingId;
        }
        // Wraps the included view in its own binding so its children are reachable through item1.
        ItemMealCalculatorFistInputsBinding binding_item1 = ItemMealCalculatorFistInputsBinding.bind(item1);

        id = R.id.item2;
        View item2 = ViewBindings.findChildViewById(rootView, id);
        if (item2 == null) {
          break missingId;
        }
        ItemMealCalculatorFistInputsBinding binding_item2 = ItemMealCalculatorFistInputsBinding.bind(item2);

        id = R.id.item3;
        View item3 = ViewBindings.findChildViewById(rootView, id);
        if (item3 == null) {
          break missingId;
        }
        ItemMealCalculatorFistInputsBinding binding_item3 = ItemMealCalculatorFistInputsBinding.bind(item3);

        id = R.id.item4;
        View item4 = ViewBindings.findChildViewById(rootView, id);
        if (item4 == null) {
          break missingId;
        }
        ItemMealCalculatorFistInputsBinding binding_item4 = ItemMealCalculatorFistInputsBinding.bind(item4);

        id = R.id.item5;
        View item5 = ViewBindings.findChildViewById(rootView, id);
        if (item5 == null) {
          break missingId;
        }
        ItemMealCalculatorFistInputsBinding binding_item5 = ItemMealCalculatorFistInputsBinding.bind(item5);

        id = R.id.remove_btn;
        AppCompatTextView removeBtn = ViewBindings.findChildViewById(rootView, id);
        if (removeBtn == null) {
          break missingId;
        }

        id = R.id.show_example_btn;
        AppCompatTextView showExampleBtn = ViewBindings.findChildViewById(rootView, id);
        if (showExampleBtn == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
        // root is not a LinearLayoutCompat.
        return new BottomSheetMealCalculatorFistInputsBinding((LinearLayoutCompat) rootView,
            currentCount, directInput, hasDataLayout, binding_item1, binding_item2, binding_item3,
            binding_item4, binding_item5, removeBtn, showExampleBtn, title);
      }
      // id still holds the lookup that failed. For example, if remove_btn is absent, the earlier
      // views and item bindings are discarded and the message carries the full resource name of
      // R.id.remove_btn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
