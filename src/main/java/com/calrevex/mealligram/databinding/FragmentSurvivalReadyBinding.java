/*
 * Gives typed access to the views inside the fragment_survival_ready layout, whose root is a
 * NestedScrollView. The inflate overloads turn the layout resource into a view tree, optionally
 * add it to a parent, and pass the root to bind. bind looks up sixteen child views by id and
 * builds an instance only when every one is found. Because the fields are final and set once in
 * the private constructor, an instance holds non-null references to the views of the single tree
 * it was bound to.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentSurvivalReadyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the
   * ViewBinding interface.
   */
  private final NestedScrollView rootView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatTextView normalLabel;

  public final RecyclerView normalSurvivals;

  public final AppCompatTextView privateDesc;

  public final AppCompatTextView privateLabel;

  public final RecyclerView privateSurvivals;

  public final AppCompatTextView specialDesc;

  public final AppCompatTextView specialLabel;

  public final RecyclerView specialSurvivals;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references in the
   * layout.
   */
  public final Group survivalGuide;

  public final View survivalGuideBackground;

  public final AppCompatImageView survivalGuideClose;

  public final TextView survivalGuideDesc;

  public final AppCompatImageView survivalGuideIcon;

  public final AppCompatTextView survivalGuideTitle;

  /**
   * Only bind calls this, and only after all sixteen lookups have succeeded, so no argument is
   * ever null.
   */
  private FragmentSurvivalReadyBinding(NestedScrollView rootView, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatTextView normalLabel, RecyclerView normalSurvivals,
      AppCompatTextView privateDesc, AppCompatTextView privateLabel, RecyclerView privateSurvivals,
      AppCompatTextView specialDesc, AppCompatTextView specialLabel, RecyclerView specialSurvivals,
      Group survivalGuide, View survivalGuideBackground, AppCompatImageView survivalGuideClose,
      TextView survivalGuideDesc, AppCompatImageView survivalGuideIcon,
      AppCompatTextView survivalGuideTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.normalLabel = normalLabel;
    this.normalSurvivals = normalSurvivals;
    this.privateDesc = privateDesc;
    this.privateLabel = privateLabel;
    this.privateSurvivals = privateSurvivals;
    this.specialDesc = specialDesc;
    this.specialLabel = specialLabel;
    this.specialSurvivals = specialSurvivals;
    this.survivalGuide = survivalGuide;
    this.survivalGuideBackground = survivalGuideBackground;
    this.survivalGuideClose = survivalGuideClose;
    this.survivalGuideDesc = survivalGuideDesc;
    this.survivalGuideIcon = survivalGuideIcon;
    this.survivalGuideTitle = survivalGuideTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    // Returns the same root on every call; this is the view a fragment would hand back as its
    // content.
    return rootView;
  }

  public static FragmentSurvivalReadyBinding inflate(LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot create the root's layout params from its layout_
    // attributes, so whoever later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  public static FragmentSurvivalReadyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachment is always
    // false here and done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_survival_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a lookup failure throws even though the root may already
    // sit in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a NestedScrollView whose subtree holds every required id, or
   * this throws instead of returning a partial binding.
   */
  public static FragmentSurvivalReadyBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // error path with id still holding the failing id. For example, if normal_label is absent, the
    // two guideline lookups succeed, id becomes R.id.normal_label, and the message names that id.
    missingId: {
      id = R.id.guideline_end;
      // The generic result is cast to the declared type at this assignment, so a view that has the
      // right id but a different class throws ClassCastException instead of reaching the
      // missing-view path.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.normal_label;
      AppCompatTextView normalLabel = ViewBindings.findChildViewById(rootView, id);
      if (normalLabel == null) {
        break missingId;
      }

      id = R.id.normal_survivals;
      RecyclerView normalSurvivals = ViewBindings.findChildViewById(rootView, id);
      if (normalSurvivals == null) {
        break missingId;
      }

      id = R.id.private_desc;
      AppCompatTextView privateDesc = ViewBindings.findChildViewById(rootView, id);
      if (privateDesc == null) {
        break missingId;
      }

      id = R.id.private_label;
      AppCompatTextView privateLabel = ViewBindings.findChildViewById(rootView, id);
      if (privateLabel == null) {
        break missingId;
      }

      id = R.id.private_survivals;
      RecyclerView privateSurvivals = ViewBindings.findChildViewById(rootView, id);
      if (privateSurvivals == null) {
        break missingId;
      }

      id = R.id.special_desc;
      AppCompatTextView specialDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialDesc == null) {
        break missingId;
      }

      id = R.id.special_label;
      AppCompatTextView specialLabel = ViewBindings.findChildViewById(rootView, id);
      if (specialLabel == null) {
        break missingId;
      }

      id = R.id.special_survivals;
      RecyclerView specialSurvivals = ViewBindings.findChildViewById(rootView, id);
      if (specialSurvivals == null) {
        break missingId;
      }

      id = R.id.survival_guide;
      Group survivalGuide = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuide == null) {
        break missingId;
      }

      id = R.id.survival_guide_background;
      View survivalGuideBackground = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuideBackground == null) {
        break missingId;
      }

      id = R.id.survival_guide_close;
      AppCompatImageView survivalGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuideClose == null) {
        break missingId;
      }

      id = R.id.survival_guide_desc;
      TextView survivalGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuideDesc == null) {
        break missingId;
      }

      id = R.id.survival_guide_icon;
      AppCompatImageView survivalGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuideIcon == null) {
        break missingId;
      }

      id = R.id.survival_guide_title;
      AppCompatTextView survivalGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (survivalGuideTitle == null) {
        break missingId;
      }

      // The cast is unchecked until it runs, so a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentSurvivalReadyBinding((NestedScrollView) rootView, guidelineEnd,
          guidelineStart, normalLabel, normalSurvivals, privateDesc, privateLabel, privateSurvivals,
          specialDesc, specialLabel, specialSurvivals, survivalGuide, survivalGuideBackground,
          survivalGuideClose, survivalGuideDesc, survivalGuideIcon, survivalGuideTitle);
    }
    // getResourceName returns the full package:type/entry form, which makes the error readable. An
    // id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
