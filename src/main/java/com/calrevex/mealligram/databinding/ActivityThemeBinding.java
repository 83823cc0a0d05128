/*
 * Binds the activity_theme layout: an included header, an included no-premium view and four
 * RecyclerViews. inflate always inflates unattached, adds the root to the parent itself when
 * asked, then calls bind. bind checks each id in a fixed order and wraps the two included layouts
 * in their own bindings. It builds the object only when everything is present; otherwise it throws
 * an exception naming the first missing id.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of activity_theme that its callers read.
 */
public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header, so callers reach its views through it.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  /**
   * A nested binding for the included no-premium view; its children are checked by
   * ViewNoPremiumBinding.bind.
   */
  @NonNull
  public final ViewNoPremiumBinding noPremium;

  /**
   * The four lists have the same type, so only the field name tells them apart; constructor order
   * must match these names.
   */
  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerDefault;

  @NonNull
  public final RecyclerView recyclerDracula;

  @NonNull
  public final RecyclerView recyclerLavender;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewAddHeaderBinding layoutHeader, @NonNull ViewNoPremiumBinding noPremium,
      @NonNull RecyclerView recyclerColor, @NonNull RecyclerView recyclerDefault,
      @NonNull RecyclerView recyclerDracula, @NonNull RecyclerView recyclerLavender) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.noPremium = noPremium;
    this.recyclerColor = recyclerColor;
    this.recyclerDefault = recyclerDefault;
    this.recyclerDracula = recyclerDracula;
    this.recyclerLavender = recyclerLavender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root's layout attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the check below.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Any failed lookup breaks out with id set to that view's id. A complete match returns from
    // inside, so the throw below runs only on a miss.
    missingId: {
      id = R.id.layout_header;
      // Fetched as a plain View because it is the root of an included layout bound separately
      // below.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Binding the header here means a missing child inside it makes that bind throw before any
      // list lookup is tried.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.recycler_color;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recycler_default;
      RecyclerView recyclerDefault = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDefault == null) {
        break missingId;
      }

      id = R.id.recycler_lavender;
      RecyclerView recyclerLavender = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLavender == null) {
        break missingId;
      }

      // Dracula is looked up after lavender, so when both are missing the error names
      // recycler_lavender.
      id = R.id.recycler_dracula;
      RecyclerView recyclerDracula = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDracula == null) {
        break missingId;
      }

      id = R.id.no_premium;
      View noPremium = ViewBindings.findChildViewById(rootView, id);
      if (noPremium == null) {
        break missingId;
      }
      // The last step before construction, so a problem inside this included layout surfaces only
      // after all four lists were found.
      ViewNoPremiumBinding binding_noPremium = ViewNoPremiumBinding.bind(noPremium);

      // Arguments follow constructor order, with dracula before lavender, which differs from
      // lookup order. The cast requires the root to be a LinearLayout.
      return new ActivityThemeBinding((LinearLayout) rootView, binding_layoutHeader,
          binding_noPremium, recyclerColor, recyclerDefault, recyclerDracula, recyclerLavender);
    }
    // Turns the stored id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
