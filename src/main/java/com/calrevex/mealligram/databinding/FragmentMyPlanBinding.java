/*
 * Holds direct references to the fifteen named child views of the fragment_my_plan layout, whose
 * root is a NestedScrollView. inflate builds the view tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up every child by ID and hands them all to the private
 * constructor. The lookups run in a fixed order inside a labeled block, and the first ID not found
 * ends the block and throws an exception naming that resource, so a returned binding never holds a
 * null view.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentMyPlanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView courseDesc;

  @NonNull
  public final AppCompatTextView courseLabel;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final SwitchCompat notification;

  @NonNull
  public final AppCompatTextView notificationDesc;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final ConstraintLayout notificationSetting;

  /**
   * The spacers are typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View notificationSpacer;

  @NonNull
  public final AppCompatTextView notificationTitle;

  @NonNull
  public final View programSpacer;

  @NonNull
  public final RecyclerView programs;

  @NonNull
  public final AppCompatTextView routineDesc;

  @NonNull
  public final AppCompatTextView routineLabel;

  @NonNull
  public final View routineSpacer;

  @NonNull
  public final RecyclerView routines;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMyPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView courseDesc, @NonNull AppCompatTextView courseLabel,
      @NonNull RecyclerView courses, @NonNull SwitchCompat notification,
      @NonNull AppCompatTextView notificationDesc, @NonNull AppCompatImageView notificationIcon,
      @NonNull ConstraintLayout notificationSetting, @NonNull View notificationSpacer,
      @NonNull AppCompatTextView notificationTitle, @NonNull View programSpacer,
      @NonNull RecyclerView programs, @NonNull AppCompatTextView routineDesc,
      @NonNull AppCompatTextView routineLabel, @NonNull View routineSpacer,
      @NonNull RecyclerView routines) {
    this.rootView = rootView;
    this.courseDesc = courseDesc;
    this.courseLabel = courseLabel;
    this.courses = courses;
    this.notification = notification;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.notificationSetting = notificationSetting;
    this.notificationSpacer = notificationSpacer;
    this.notificationTitle = notificationTitle;
    this.programSpacer = programSpacer;
    this.programs = programs;
    this.routineDesc = routineDesc;
    this.routineLabel = routineLabel;
    this.routineSpacer = routineSpacer;
    this.routines = routines;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent then only supplies
    // layout parameters, and the view is added below only when requested.
    View root = inflater.inflate(R.layout.fragment_my_plan, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and addView appends the root as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup. When a lookup fails and breaks out, id
    // still holds the missing ID for the message below.
    missingId: {
      id = R.id.course_desc;
      // The result is cast to the declared type at assignment, so a view of the wrong class with
      // this ID throws ClassCastException rather than breaking out.
      AppCompatTextView courseDesc = ViewBindings.findChildViewById(rootView, id);
      if (courseDesc == null) {
        break missingId;
      }

      id = R.id.course_label;
      AppCompatTextView courseLabel = ViewBindings.findChildViewById(rootView, id);
      if (courseLabel == null) {
        break missingId;
      }

      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.notification;
      SwitchCompat notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      AppCompatTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      AppCompatImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_setting;
      ConstraintLayout notificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (notificationSetting == null) {
        break missingId;
      }

      id = R.id.notification_spacer;
      View notificationSpacer = ViewBindings.findChildViewById(rootView, id);
      if (notificationSpacer == null) {
        break missingId;
      }

      id = R.id.notification_title;
      AppCompatTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.program_spacer;
      View programSpacer = ViewBindings.findChildViewById(rootView, id);
      if (programSpacer == null) {
        break missingId;
      }

      id = R.id.programs;
      RecyclerView programs = ViewBindings.findChildViewById(rootView, id);
      if (programs == null) {
        break missingId;
      }

      id = R.id.routine_desc;
      AppCompatTextView routineDesc = ViewBindings.findChildViewById(rootView, id);
      if (routineDesc == null) {
        break missingId;
      }

      id = R.id.routine_label;
      AppCompatTextView routineLabel = ViewBindings.findChildViewById(rootView, id);
      if (routineLabel == null) {
        break missingId;
      }

      id = R.id.routine_spacer;
      View routineSpacer = ViewBindings.findChildViewById(rootView, id);
      if (routineSpacer == null) {
        break missingId;
      }

      id = R.id.routines;
      RecyclerView routines = ViewBindings.findChildViewById(rootView, id);
      if (routines == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast requires the root to be a
      // NestedScrollView and throws ClassCastException otherwise.
      return new FragmentMyPlanBinding((NestedScrollView) rootView, courseDesc, courseLabel,
          courses, notification, notificationDesc, notificationIcon, notificationSetting,
          notificationSpacer, notificationTitle, programSpacer, programs, routineDesc, routineLabel,
          routineSpacer, routines);
    }
    // getResourceName converts the numeric ID back to its full resource name. For example, a
    // layout without routines reports the routines ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
