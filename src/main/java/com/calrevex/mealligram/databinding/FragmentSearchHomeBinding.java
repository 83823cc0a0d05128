/*
 * Binds the fragment_search_home layout under a ConstraintLayout root. It holds two tab labels and
 * a divider, two RecyclerViews, several views for adding a custom entry plus a Group, a no-data
 * panel with its text and image, and two Guidelines. bind resolves all sixteen child views in a
 * fixed order and passes them to the private constructor. If any view is absent, it throws with
 * the resource name of the first missing ID. Both inflate overloads end in bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group addCustom;

  @NonNull
  public final View addCustomBackground;

  @NonNull
  public final AppCompatTextView addCustomDesc;

  @NonNull
  public final AppCompatImageView addCustomIcon;

  @NonNull
  public final AppCompatTextView addCustomTitle;

  /**
   * One of two RecyclerViews, with recentlyAdded. Adapters and layout managers are the caller's
   * job.
   */
  @NonNull
  public final RecyclerView addedByMe;

  @NonNull
  public final AppCompatTextView addedTab;

  /**
   * Guidelines are positioning helpers with no visible content. They are bound so code can read or
   * move them, not to display anything.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested ConstraintLayout, bound as a whole so it can be shown or hidden in one call.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final AppCompatTextView noDataDesc;

  @NonNull
  public final AppCompatImageView noDataImage;

  @NonNull
  public final AppCompatTextView noDataTitle;

  @NonNull
  public final AppCompatTextView recentTab;

  @NonNull
  public final RecyclerView recentlyAdded;

  /**
   * Typed as plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View tabDivider;

  /**
   * Private so that every instance comes from bind with all sixteen views already checked against
   * null.
   */
  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Group addCustom,
      @NonNull View addCustomBackground, @NonNull AppCompatTextView addCustomDesc,
      @NonNull AppCompatImageView addCustomIcon, @NonNull AppCompatTextView addCustomTitle,
      @NonNull RecyclerView addedByMe, @NonNull AppCompatTextView addedTab,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout noData, @NonNull AppCompatTextView noDataDesc,
      @NonNull AppCompatImageView noDataImage, @NonNull AppCompatTextView noDataTitle,
      @NonNull AppCompatTextView recentTab, @NonNull RecyclerView recentlyAdded,
      @NonNull View tabDivider) {
    this.rootView = rootView;
    this.addCustom = addCustom;
    this.addCustomBackground = addCustomBackground;
    this.addCustomDesc = addCustomDesc;
    this.addCustomIcon = addCustomIcon;
    this.addCustomTitle = addCustomTitle;
    this.addedByMe = addedByMe;
    this.addedTab = addedTab;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.noData = noData;
    this.noDataDesc = noDataDesc;
    this.noDataImage = noDataImage;
    this.noDataTitle = noDataTitle;
    this.recentTab = recentTab;
    this.recentlyAdded = recentlyAdded;
    this.tabDivider = tabDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always gets the layout root. Attaching with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the ID of the first missing view.
    int id;
    // Labeled block: a null lookup breaks to the error path below. Only when all sixteen views are
    // found does control reach the return. If add_custom and tab_divider are both absent, only
    // add_custom is reported, since it is checked first.
    missingId: {
      id = R.id.add_custom;
      // Group extends View, so findChildViewById finds it like any other view. It returns null
      // when nothing below rootView has the ID.
      Group addCustom = ViewBindings.findChildViewById(rootView, id);
      if (addCustom == null) {
        break missingId;
      }

      id = R.id.add_custom_background;
      View addCustomBackground = ViewBindings.findChildViewById(rootView, id);
      if (addCustomBackground == null) {
        break missingId;
      }

      id = R.id.add_custom_desc;
      AppCompatTextView addCustomDesc = ViewBindings.findChildViewById(rootView, id);
      if (addCustomDesc == null) {
        break missingId;
      }

      id = R.id.add_custom_icon;
      AppCompatImageView addCustomIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCustomIcon == null) {
        break missingId;
      }

      id = R.id.add_custom_title;
      AppCompatTextView addCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCustomTitle == null) {
        break missingId;
      }

      id = R.id.added_by_me;
      RecyclerView addedByMe = ViewBindings.findChildViewById(rootView, id);
      if (addedByMe == null) {
        break missingId;
      }

      id = R.id.added_tab;
      AppCompatTextView addedTab = ViewBindings.findChildViewById(rootView, id);
      if (addedTab == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.no_data;
      ConstraintLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_desc;
      AppCompatTextView noDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (noDataDesc == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      AppCompatImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_title;
      AppCompatTextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDataTitle == null) {
        break missingId;
      }

      id = R.id.recent_tab;
      AppCompatTextView recentTab = ViewBindings.findChildViewById(rootView, id);
      if (recentTab == null) {
        break missingId;
      }

      id = R.id.recently_added;
      RecyclerView recentlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (recentlyAdded == null) {
        break missingId;
      }

      id = R.id.tab_divider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, addCustom,
          addCustomBackground, addCustomDesc, addCustomIcon, addCustomTitle, addedByMe, addedTab,
          guidelineEnd, guidelineStart, noData, noDataDesc, noDataImage, noDataTitle, recentTab,
          recentlyAdded, tabDivider);
    }
    // getResourceName maps the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
