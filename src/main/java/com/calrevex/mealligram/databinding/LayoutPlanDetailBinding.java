/*
 * Binds the plan detail layout: a ConstraintLayout root with two RecyclerViews for articles and
 * images, a description text and a text view used as a button. Both inflate overloads end in bind,
 * which resolves the four children by id and throws a NullPointerException naming the first absent
 * one.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * The private constructor means only bind creates an instance, and its fields are final.
 */
public final class LayoutPlanDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView articles;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RecyclerView images;

  private LayoutPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articles, @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView desc, @NonNull RecyclerView images) {
    this.rootView = rootView;
    this.articles = articles;
    this.button = button;
    this.desc = desc;
    this.images = images;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    // Lookups run in the order articles, button, desc, images; if only desc is missing, id is left
    // at R.id.desc when the block is exited.
    missingId: {
      id = R.id.articles;
      RecyclerView articles = ViewBindings.findChildViewById(rootView, id);
      if (articles == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new LayoutPlanDetailBinding((ConstraintLayout) rootView, articles, button, desc,
          images);
    }
    // Maps the id to its resource name so the message names the view, for example
    // "<package>:id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
