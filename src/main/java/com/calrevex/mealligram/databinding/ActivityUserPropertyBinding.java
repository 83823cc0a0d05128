/*
 * Binds the activity_user_property form, which has a header include, a title and subtitle, three
 * RecyclerViews, four UnitEditText inputs and a button, all found by id under a LinearLayout root.
 * inflate hands the new root to bind, which checks eleven ids one after another and either builds
 * the binding with all of them or throws for the first absent one. No view is cached or reused
 * between calls; each bind searches the given root again.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.UnitEditText;

/**
 * Holds the views of activity_user_property that its callers read.
 */
public final class ActivityUserPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnitEditText age;

  @NonNull
  public final AppCompatButton btnSet;

  @NonNull
  public final UnitEditText goalWeight;

  @NonNull
  public final UnitEditText height;

  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final RecyclerView recyclerGoal1;

  @NonNull
  public final RecyclerView recyclerGoal2;

  @NonNull
  public final RecyclerView recyclerSex;

  @NonNull
  public final UnitEditText startWeight;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Positional and alphabetical, while bind finds the views in layout order. Several parameters
   * share a type (four UnitEditText, three RecyclerView), so swapping two of them still compiles
   * but puts views in the wrong fields.
   */
  private ActivityUserPropertyBinding(@NonNull LinearLayout rootView, @NonNull UnitEditText age,
      @NonNull AppCompatButton btnSet, @NonNull UnitEditText goalWeight,
      @NonNull UnitEditText height, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull RecyclerView recyclerGoal1, @NonNull RecyclerView recyclerGoal2,
      @NonNull RecyclerView recyclerSex, @NonNull UnitEditText startWeight,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.age = age;
    this.btnSet = btnSet;
    this.goalWeight = goalWeight;
    this.height = height;
    this.layoutHeader = layoutHeader;
    this.recyclerGoal1 = recyclerGoal1;
    this.recyclerGoal2 = recyclerGoal2;
    this.recyclerSex = recyclerSex;
    this.startWeight = startWeight;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it by hand after
    // inflating.
    View root = inflater.inflate(R.layout.activity_user_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPropertyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // The order of the checks decides which id the exception names. For example, if subtitle and
    // btn_set are both absent, the message names subtitle, because that check comes fourth and the
    // search ends there.
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The include is bound before any of its siblings are searched, so an error inside the
      // header surfaces ahead of a missing title.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.recycler_sex;
      RecyclerView recyclerSex = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSex == null) {
        break missingId;
      }

      id = R.id.age;
      // If a view with this id exists but is not a UnitEditText, the generic return value fails
      // the assignment with ClassCastException, not with the missing-view message.
      UnitEditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.height;
      UnitEditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.start_weight;
      UnitEditText startWeight = ViewBindings.findChildViewById(rootView, id);
      if (startWeight == null) {
        break missingId;
      }

      id = R.id.goal_weight;
      UnitEditText goalWeight = ViewBindings.findChildViewById(rootView, id);
      if (goalWeight == null) {
        break missingId;
      }

      id = R.id.recycler_goal1;
      RecyclerView recyclerGoal1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoal1 == null) {
        break missingId;
      }

      id = R.id.recycler_goal2;
      RecyclerView recyclerGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoal2 == null) {
        break missingId;
      }

      id = R.id.btn_set;
      AppCompatButton btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ActivityUserPropertyBinding((LinearLayout) rootView, age, btnSet, goalWeight,
          height, binding_layoutHeader, recyclerGoal1, recyclerGoal2, recyclerSex, startWeight,
          subtitle, title);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
