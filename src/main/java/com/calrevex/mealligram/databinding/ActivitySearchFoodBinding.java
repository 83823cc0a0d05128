/*
 * Holds direct references to the views of the search-food layout, found by id when the binding is
 * created, with no observed data and no rebinding. Each inflate path ends in bind. bind looks up
 * each required child in a fixed order. It then either returns a binding holding all eleven views
 * or throws, naming the first id it couldn't find. getRoot returns the ConstraintLayout the
 * lookups started from.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivitySearchFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final RecyclerView chosen;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView floatingImage;

  @NonNull
  public final CardView floatingImageCard;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatEditText keyword;

  @NonNull
  public final View searchBackground;

  @NonNull
  public final AppCompatImageView searchClear;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivitySearchFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
      @NonNull RecyclerView chosen, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView floatingImage, @NonNull CardView floatingImageCard,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatEditText keyword,
      @NonNull View searchBackground, @NonNull AppCompatImageView searchClear,
      @NonNull AppCompatImageView searchIcon) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.chosen = chosen;
    this.close = close;
    this.floatingImage = floatingImage;
    this.floatingImageCard = floatingImageCard;
    this.fragmentContainer = fragmentContainer;
    this.keyword = keyword;
    this.searchBackground = searchBackground;
    this.searchClear = searchClear;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters aren't resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true. Layout parameters still come from
    // parent, but the inflater returns the layout's own root rather than parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and reaches
    // the throw below with id still set.
    missingId: {
      id = R.id.button;
      // The result type is inferred from the variable, so a view of another class with this id
      // would fail the assignment with ClassCastException.
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.chosen;
      RecyclerView chosen = ViewBindings.findChildViewById(rootView, id);
      if (chosen == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.floating_image;
      AppCompatImageView floatingImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingImage == null) {
        break missingId;
      }

      id = R.id.floating_image_card;
      CardView floatingImageCard = ViewBindings.findChildViewById(rootView, id);
      if (floatingImageCard == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.keyword;
      AppCompatEditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.search_background;
      View searchBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBackground == null) {
        break missingId;
      }

      id = R.id.search_clear;
      AppCompatImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed.
      return new ActivitySearchFoodBinding((ConstraintLayout) rootView, button, buttonContainer,
          chosen, close, floatingImage, floatingImageCard, fragmentContainer, keyword,
          searchBackground, searchClear, searchIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if keyword is absent, the lookups from button through fragment_container succeed
    // first, and the message ends with keyword's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
