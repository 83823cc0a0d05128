/*
 * Wraps an item_set_theme view tree and exposes its image, themeText label and the proTheme and
 * themeSelected image views as typed fields. Both inflate overloads create the tree and pass it to
 * bind. bind finds the four children by id in a fixed order and throws with the resource name of
 * the first one absent. After construction the object only holds these references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * Holds the views of item_set_theme that its callers read.
 */
public final class ItemSetThemeBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView proTheme;

  @NonNull
  public final AppCompatImageView themeSelected;

  @NonNull
  public final AppCompatTextView themeText;

  /**
   * The parameter order differs from the lookup order in bind, which finds themeText before
   * proTheme; bind passes the views by position, so both must stay aligned.
   */
  private ItemSetThemeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView proTheme, @NonNull AppCompatImageView themeSelected,
      @NonNull AppCompatTextView themeText) {
    this.rootView = rootView;
    this.image = image;
    this.proTheme = proTheme;
    this.themeSelected = themeSelected;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so the view is added at most once; parent supplies
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetThemeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Checks run image, theme_text, pro_theme, theme_selected; if both theme_text and pro_theme
    // are missing, only theme_text is reported, because the block exits at the first null.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.theme_text;
      AppCompatTextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      id = R.id.pro_theme;
      AppCompatImageView proTheme = ViewBindings.findChildViewById(rootView, id);
      if (proTheme == null) {
        break missingId;
      }

      id = R.id.theme_selected;
      AppCompatImageView themeSelected = ViewBindings.findChildViewById(rootView, id);
      if (themeSelected == null) {
        break missingId;
      }

      // All four views were found, so they are passed in constructor order rather than lookup
      // order.
      return new ItemSetThemeBinding((ConstraintLayout) rootView, image, proTheme, themeSelected,
          themeText);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
