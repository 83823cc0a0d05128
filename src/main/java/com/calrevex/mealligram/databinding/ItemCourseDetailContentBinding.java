/*
 * Wraps an inflated item_course_detail_content tree so callers reach its views through typed final
 * fields: a LinearLayout root, a day label, a description, two RecyclerViews and an included
 * empty-state layout. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id, wraps the included layout in its own binding, and builds the holder through the
 * private constructor. A binding is only returned once every required child has been found, so
 * none of its fields are null.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_course_detail_content that its callers read.
 */
public final class ItemCourseDetailContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RecyclerView links;

  @NonNull
  public final ViewEmptyBinding rest;

  private ItemCourseDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contents, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView desc, @NonNull RecyclerView links,
      @NonNull ViewEmptyBinding rest) {
    this.rootView = rootView;
    this.contents = contents;
    this.day = day;
    this.desc = desc;
    this.links = links;
    this.rest = rest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching happens below. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_course_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup stores its id before searching. A break out of this block therefore leaves id
    // naming the first missing view, checked in the order day, rest, desc, contents, links.
    missingId: {
      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.rest;
      View rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }
      // The view with id rest is the root of an included layout, so it is wrapped in its own
      // binding rather than kept as a plain view.
      ViewEmptyBinding binding_rest = ViewEmptyBinding.bind(rest);

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.contents;
      RecyclerView contents = ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.links;
      RecyclerView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCourseDetailContentBinding((LinearLayout) rootView, contents, day, desc, links,
          binding_rest);
    }
    // Reached only after a break; getResourceName reports the id in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
