/*
 * Holds typed references to the views of the meal coach purchase screen's layout, so callers reach
 * them without repeated lookups. inflate creates activity_meal_coach_purchase and passes its root
 * to bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each required child by ID in a fixed order and wraps included sub-layouts in their own binding
 * classes. Only when every lookup succeeds does it build the object through the private
 * constructor. Otherwise it throws a NullPointerException naming the first missing ID, so no
 * partly filled binding is ever returned.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.common.SmallTagView;
import com.calrevex.mealligram.ui.meal_coach.view.MealCoachPurchasePriceView;

/**
 * Every reference is final and set once by the private constructor, so the fields reflect the view
 * tree at the moment bind ran. Views added or replaced in the hierarchy later are not seen through
 * them.
 */
public final class ActivityMealCoachPurchaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot; bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomCountDownText;

  @NonNull
  public final AppCompatTextView bottomOriginalPrice;

  @NonNull
  public final AppCompatTextView bottomPrice;

  @NonNull
  public final AppCompatTextView bottomPriceDiscountRate;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatImageView detailSummaryImageView;

  /**
   * Custom tag view from the shared UI package; the field keeps the spelling of the layout ID
   * dicount_tag that bind checks.
   */
  @NonNull
  public final SmallTagView dicountTag;

  /**
   * Typed as plain View, so only base View operations such as visibility or layout params are
   * available without a cast.
   */
  @NonNull
  public final View discountTopSpacing;

  /**
   * Index 0 is a bare image view, while indices 1 to 5 below are bindings of an included
   * sub-layout, so code that walks all six event images has to handle the first one separately.
   */
  @NonNull
  public final AppCompatImageView eventImageIndex0;

  /**
   * Not a view: bind wraps the view found at event_image_index_1 in its own binding, and that
   * sub-layout's children are reached through this object rather than by ID lookups on the root.
   */
  @NonNull
  public final LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex1;

  @NonNull
  public final LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex2;

  @NonNull
  public final LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex3;

  @NonNull
  public final LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex4;

  @NonNull
  public final LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex5;

  @NonNull
  public final AppCompatTextView goToPurchaseButton;

  @NonNull
  public final AppCompatImageView introImageView;

  @NonNull
  public final AppCompatTextView kakaotalkLinkText;

  /**
   * Binding of the included header layout; the view found at layout_header is its root, and the
   * refund screen binding wraps its header with the same class.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  /**
   * Same custom price view type as topDiscountPriceView; the two are separate instances taken from
   * the IDs normal_price_view and top_discount_price_view.
   */
  @NonNull
  public final MealCoachPurchasePriceView normalPriceView;

  @NonNull
  public final LinearLayoutCompat onboardingLayout;

  /**
   * Declared as the framework TextView rather than AppCompatTextView, matching the type that bind
   * assigns the onboarding_title1 lookup to.
   */
  @NonNull
  public final TextView onboardingTitle1;

  @NonNull
  public final TextView onboardingTitle2;

  @NonNull
  public final AppCompatImageView premiumImage;

  @NonNull
  public final AppCompatTextView privacyLinkText;

  @NonNull
  public final AppCompatImageView purchaseProcessImageView;

  @NonNull
  public final AppCompatImageView purchaseReviewImageView;

  @NonNull
  public final AppCompatTextView refundDetailBtn;

  @NonNull
  public final AppCompatImageView refundImageView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final LinearLayoutCompat topDiscountLayout;

  @NonNull
  public final AppCompatTextView topDiscountLeftTime;

  @NonNull
  public final MealCoachPurchasePriceView topDiscountPriceView;

  @NonNull
  public final AppCompatTextView topDiscountTitle;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final LinearLayoutCompat topTitleLayout;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument list in bind's return statement. Many neighbouring parameters share a type, such as
   * the runs of AppCompatTextView and AppCompatImageView, so swapping two of them would still
   * compile while binding the wrong views.
   */
  private ActivityMealCoachPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomCountDownText, @NonNull AppCompatTextView bottomOriginalPrice,
      @NonNull AppCompatTextView bottomPrice, @NonNull AppCompatTextView bottomPriceDiscountRate,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull AppCompatTextView countDownText,
      @NonNull AppCompatImageView detailSummaryImageView, @NonNull SmallTagView dicountTag,
      @NonNull View discountTopSpacing, @NonNull AppCompatImageView eventImageIndex0,
      @NonNull LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex1,
      @NonNull LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex2,
      @NonNull LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex3,
      @NonNull LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex4,
      @NonNull LayoutMealCoachPurchaseImageWithLineViewBinding eventImageIndex5,
      @NonNull AppCompatTextView goToPurchaseButton, @NonNull AppCompatImageView introImageView,
      @NonNull AppCompatTextView kakaotalkLinkText, @NonNull ViewAddHeaderBinding layoutHeader,
      @NonNull MealCoachPurchasePriceView normalPriceView,
      @NonNull LinearLayoutCompat onboardingLayout, @NonNull TextView onboardingTitle1,
      @NonNull TextView onboardingTitle2, @NonNull AppCompatImageView premiumImage,
      @NonNull AppCompatTextView privacyLinkText,
      @NonNull AppCompatImageView purchaseProcessImageView,
      @NonNull AppCompatImageView purchaseReviewImageView, @NonNull AppCompatTextView refundDetailBtn,
      @NonNull AppCompatImageView refundImageView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull LinearLayoutCompat topDiscountLayout, @NonNull AppCompatTextView topDiscountLeftTime,
      @NonNull MealCoachPurchasePriceView topDiscountPriceView,
      @NonNull AppCompatTextView topDiscountTitle, @NonNull AppCompatImageView topImage,
      @NonNull LinearLayoutCompat topTitleLayout) {
    this.rootView = rootView;
    this.bottomCountDownText = bottomCountDownText;
    this.bottomOriginalPrice = bottomOriginalPrice;
    this.bottomPrice = bottomPrice;
    this.bottomPriceDiscountRate = bottomPriceDiscountRate;
    this.buttonContainer = buttonContainer;
    this.countDownText = countDownText;
    this.detailSummaryImageView = detailSummaryImageView;
    this.dicountTag = dicountTag;
    this.discountTopSpacing = discountTopSpacing;
    this.eventImageIndex0 = eventImageIndex0;
    this.eventImageIndex1 = eventImageIndex1;
    this.eventImageIndex2 = eventImageIndex2;
    this.eventImageIndex3 = eventImageIndex3;
    this.eventImageIndex4 = eventImageIndex4;
    this.eventImageIndex5 = eventImageIndex5;
    this.goToPurchaseButton = goToPurchaseButton;
    this.introImageView = introImageView;
    this.kakaotalkLinkText = kakaotalkLinkText;
    this.layoutHeader = layoutHeader;
    this.normalPriceView = normalPriceView;
    this.onboardingLayout = onboardingLayout;
    this.onboardingTitle1 = onboardingTitle1;
    this.onboardingTitle2 = onboardingTitle2;
    this.premiumImage = premiumImage;
    this.privacyLinkText = privacyLinkText;
    this.purchaseProcessImageView = purchaseProcessImageView;
    this.purchaseReviewImageView = purchaseReviewImageView;
    this.refundDetailBtn = refundDetailBtn;
    this.refundImageView = refundImageView;
    this.subtitle = subtitle;
    this.title1 = title1;
    this.title2 = title2;
    this.topDiscountLayout = topDiscountLayout;
    this.topDiscountLeftTime = topDiscountLeftTime;
    this.topDiscountPriceView = topDiscountPriceView;
    this.topDiscountTitle = topDiscountTitle;
    this.topImage = topImage;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Returns the root that bind received, narrowed to ConstraintLayout through the override's
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and attachToParent false, so the
   * returned root is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMealCoachPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMealCoachPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_meal_coach_purchase, parent, false);
    // Attaching manually after inflation keeps the returned root the layout's own view whichever
    // way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected IDs. The view passed in must itself be
   * a ConstraintLayout, or the cast at construction throws ClassCastException, and that happens
   * only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMealCoachPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so on break it still holds the ID that failed; the code
      // after the block relies on this to build the error message.
      id = R.id.bottom_count_down_text;
      // findChildViewById returns null when no view under rootView has the ID. The result is cast
      // to the declared local type, so a view of another class at this ID throws
      // ClassCastException instead of leaving the block.
      AppCompatTextView bottomCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCountDownText == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the first is reported.
      // For example, if both bottom_original_price and bottom_price are missing, the message names
      // bottom_original_price.
      id = R.id.bottom_original_price;
      AppCompatTextView bottomOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomOriginalPrice == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      AppCompatTextView bottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.bottom_price_discount_rate;
      AppCompatTextView bottomPriceDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceDiscountRate == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.count_down_text;
      AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.detail_summary_image_view;
      AppCompatImageView detailSummaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailSummaryImageView == null) {
        break missingId;
      }

      id = R.id.dicount_tag;
      SmallTagView dicountTag = ViewBindings.findChildViewById(rootView, id);
      if (dicountTag == null) {
        break missingId;
      }

      id = R.id.discount_top_spacing;
      View discountTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (discountTopSpacing == null) {
        break missingId;
      }

      id = R.id.event_image_index_0;
      AppCompatImageView eventImageIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex0 == null) {
        break missingId;
      }

      id = R.id.event_image_index_1;
      // Included layouts are first found as plain View and then handed to the nested binding's
      // bind; the wrapper, not the raw view, is what reaches the constructor.
      View eventImageIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex1 == null) {
        break missingId;
      }
      // The nested bind call runs right after its null check and before the next ID is looked up,
      // so anything it raises surfaces at this point in the sequence.
      LayoutMealCoachPurchaseImageWithLineViewBinding binding_eventImageIndex1 = LayoutMealCoachPurchaseImageWithLineViewBinding.bind(eventImageIndex1);

      id = R.id.event_image_index_2;
      View eventImageIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex2 == null) {
        break missingId;
      }
      LayoutMealCoachPurchaseImageWithLineViewBinding binding_eventImageIndex2 = LayoutMealCoachPurchaseImageWithLineViewBinding.bind(eventImageIndex2);

      id = R.id.event_image_index_3;
      View eventImageIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex3 == null) {
        break missingId;
      }
      LayoutMealCoachPurchaseImageWithLineViewBinding binding_eventImageIndex3 = LayoutMealCoachPurchaseImageWithLineViewBinding.bind(eventImageIndex3);

      id = R.id.event_image_index_4;
      View eventImageIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex4 == null) {
        break missingId;
      }
      LayoutMealCoachPurchaseImageWithLineViewBinding binding_eventImageIndex4 = LayoutMealCoachPurchaseImageWithLineViewBinding.bind(eventImageIndex4);

      id = R.id.event_image_index_5;
      View eventImageIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (eventImageIndex5 == null) {
        break missingId;
      }
      LayoutMealCoachPurchaseImageWithLineViewBinding binding_eventImageIndex5 = LayoutMealCoachPurchaseImageWithLineViewBinding.bind(eventImageIndex5);

      id = R.id.go_to_purchase_button;
      AppCompatTextView goToPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (goToPurchaseButton == null) {
        break missingId;
      }

      id = R.id.intro_image_view;
      AppCompatImageView introImageView = ViewBindings.findChildViewById(rootView, id);
      if (introImageView == null) {
        break missingId;
      }

      id = R.id.kakaotalk_link_text;
      AppCompatTextView kakaotalkLinkText = ViewBindings.findChildViewById(rootView, id);
      if (kakaotalkLinkText == null) {
        break missingId;
      }

      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Same wrapping as the event images: the header view found above becomes the root of a
      // ViewAddHeaderBinding.
      ViewAddHeaderBinding binding_layoutHeader = ViewAddHeaderBinding.bind(layoutHeader);

      id = R.id.normal_price_view;
      MealCoachPurchasePriceView normalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceView == null) {
        break missingId;
      }

      id = R.id.onboarding_layout;
      LinearLayoutCompat onboardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_title1;
      TextView onboardingTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle1 == null) {
        break missingId;
      }

      id = R.id.onboarding_title2;
      TextView onboardingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle2 == null) {
        break missingId;
      }

      id = R.id.premium_image;
      AppCompatImageView premiumImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumImage == null) {
        break missingId;
      }

      id = R.id.privacy_link_text;
      AppCompatTextView privacyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (privacyLinkText == null) {
        break missingId;
      }

      id = R.id.purchase_process_image_view;
      AppCompatImageView purchaseProcessImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProcessImageView == null) {
        break missingId;
      }

      id = R.id.purchase_review_image_view;
      AppCompatImageView purchaseReviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseReviewImageView == null) {
        break missingId;
      }

      id = R.id.refund_detail_btn;
      AppCompatTextView refundDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundDetailBtn == null) {
        break missingId;
      }

      id = R.id.refund_image_view;
      AppCompatImageView refundImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundImageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_discount_layout;
      LinearLayoutCompat topDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (topDiscountLayout == null) {
        break missingId;
      }

      id = R.id.top_discount_left_time;
      AppCompatTextView topDiscountLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (topDiscountLeftTime == null) {
        break missingId;
      }

      id = R.id.top_discount_price_view;
      MealCoachPurchasePriceView topDiscountPriceView = ViewBindings.findChildViewById(rootView, id);
      if (topDiscountPriceView == null) {
        break missingId;
      }

      id = R.id.top_discount_title;
      AppCompatTextView topDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (topDiscountTitle == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Last required ID. Reaching the return below means every lookup in the block succeeded and
      // every local is non-null.
      id = R.id.top_title_layout;
      LinearLayoutCompat topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, so a root of another type still goes through
      // all the lookups before it fails. The argument order mirrors the constructor parameters one
      // for one.
      return new ActivityMealCoachPurchaseBinding((ConstraintLayout) rootView, bottomCountDownText,
          bottomOriginalPrice, bottomPrice, bottomPriceDiscountRate, buttonContainer, countDownText,
          detailSummaryImageView, dicountTag, discountTopSpacing, eventImageIndex0,
          binding_eventImageIndex1, binding_eventImageIndex2, binding_eventImageIndex3,
          binding_eventImageIndex4, binding_eventImageIndex5, goToPurchaseButton, introImageView,
          kakaotalkLinkText, binding_layoutHeader, normalPriceView, onboardingLayout,
          onboardingTitle1, onboardingTitle2, premiumImage, privacyLinkText,
          purchaseProcessImageView, purchaseReviewImageView, refundDetailBtn, refundImageView,
          subtitle, title1, title2, topDiscountLayout, topDiscountLeftTime, topDiscountPriceView,
          topDiscountTitle, topImage, topTitleLayout);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, for the message. For example, a missing top_image yields a name ending in
    // id/top_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of inflate and bind never receive a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
