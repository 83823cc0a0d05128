/*
 * Gives typed access to the views of the layout_add_new_group layout, whose root is a
 * LinearLayout. Both inflate methods create the view tree and pass its root to bind. bind looks up
 * eight required children by id, hands the two included pager views to their own binding classes,
 * and stores the results in final fields through the private constructor. It either returns a
 * fully populated instance or throws, naming the first id in lookup order that it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class LayoutAddNewGroupBinding implements ViewBinding {
  /**
   * Root of the bound tree and the object getRoot returns; it is the same view bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final FrameLayout layoutMaxGroup;

  /**
   * Holds the included layout's binding object rather than a view; that binding's root is the
   * child found under mini_group_pager, and openGroupPager works the same way for
   * open_group_pager.
   */
  @NonNull
  public final LayoutInduceMiniGroupPagerBinding miniGroupPager;

  @NonNull
  public final FrameLayout openGroupHeader;

  @NonNull
  public final LayoutInduceOpenGroupPagerBinding openGroupPager;

  @NonNull
  public final AppCompatTextView showMiniGroupBtn;

  @NonNull
  public final AppCompatTextView showOpenGroupBtn;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LayoutAddNewGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull CardView bannerLayout,
      @NonNull FrameLayout layoutMaxGroup, @NonNull LayoutInduceMiniGroupPagerBinding miniGroupPager,
      @NonNull FrameLayout openGroupHeader, @NonNull LayoutInduceOpenGroupPagerBinding openGroupPager,
      @NonNull AppCompatTextView showMiniGroupBtn, @NonNull AppCompatTextView showOpenGroupBtn) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerLayout = bannerLayout;
    this.layoutMaxGroup = layoutMaxGroup;
    this.miniGroupPager = miniGroupPager;
    this.openGroupHeader = openGroupHeader;
    this.openGroupPager = openGroupPager;
    this.showMiniGroupBtn = showMiniGroupBtn;
    this.showOpenGroupBtn = showOpenGroupBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddNewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only in the branch below; parent is
    // still passed so the root's layout params are built for that parent.
    View root = inflater.inflate(R.layout.layout_add_new_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddNewGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past it; a successful run returns
    // from inside, so code after the block runs only for a missing view.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.layout_max_group;
      FrameLayout layoutMaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxGroup == null) {
        break missingId;
      }

      id = R.id.mini_group_pager;
      View miniGroupPager = ViewBindings.findChildViewById(rootView, id);
      if (miniGroupPager == null) {
        break missingId;
      }
      // The found view is passed to the included layout's own binding class, and the resulting
      // binding, not the view, goes into the field.
      LayoutInduceMiniGroupPagerBinding binding_miniGroupPager = LayoutInduceMiniGroupPagerBinding.bind(miniGroupPager);

      id = R.id.open_group_header;
      FrameLayout openGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (openGroupHeader == null) {
        break missingId;
      }

      id = R.id.open_group_pager;
      View openGroupPager = ViewBindings.findChildViewById(rootView, id);
      if (openGroupPager == null) {
        break missingId;
      }
      LayoutInduceOpenGroupPagerBinding binding_openGroupPager = LayoutInduceOpenGroupPagerBinding.bind(openGroupPager);

      id = R.id.show_mini_group_btn;
      AppCompatTextView showMiniGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMiniGroupBtn == null) {
        break missingId;
      }

      id = R.id.show_open_group_btn;
      AppCompatTextView showOpenGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (showOpenGroupBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type fails this cast with ClassCastException
      // even when every child was found.
      return new LayoutAddNewGroupBinding((LinearLayout) rootView, bannerImage, bannerLayout,
          layoutMaxGroup, binding_miniGroupPager, openGroupHeader, binding_openGroupPager,
          showMiniGroupBtn, showOpenGroupBtn);
    }
    // getResourceName gives the full name, for example com.calrevex.mealligram:id/banner_image, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
