/*
 * Declares typed references to the views and included bindings of the activity_add_meal_detail
 * layout, together with the @Bindable view model slot, and leaves setVm to a concrete subclass.
 * The protected constructor receives each view already located by the subclass and stores it in a
 * final field, so callers reach the views directly. The static inflate and bind factories each
 * pass this layout's resource id to ViewDataBinding.inflateInternal or bind and return the result
 * typed as this class. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.emojiview.view.AXEmojiEditText;
import com.aghajari.emojiview.view.AXEmojiPopupLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.AddComponentDescriptionView;
import com.calrevex.mealligram.ui.add.meal.AddMealDetailViewModel;

/**
 * Abstract because setVm and the binding logic come from a subclass; this class holds only
 * references and factories.
 */
public abstract class ActivityAddMealDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addFoodOnEmpty;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final LinearLayout addMoreFoodBtn;

  @NonNull
  public final AppCompatTextView addNutritionDirectly;

  @NonNull
  public final AppCompatImageView addTimestamp;

  @NonNull
  public final RecyclerView addedFood;

  /**
   * Binding of an included layout rather than a plain view. Each of the four
   * LayoutAddMealAdditionalItemBinding fields holds its own instance, and its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutAddMealAdditionalItemBinding additionalAlcoholItemCoach;

  @NonNull
  public final LayoutAddMealAdditionalItemBinding additionalAlcoholItemNormal;

  @NonNull
  public final LayoutAddMealAdditionalItemBinding additionalDrinkItemCoach;

  @NonNull
  public final LayoutAddMealAdditionalItemBinding additionalDrinkItemNormal;

  @NonNull
  public final LinearLayoutCompat additionalFoodLayoutCoach;

  @NonNull
  public final LinearLayoutCompat additionalFoodLayoutNormal;

  @NonNull
  public final AppCompatTextView additionalLabel;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final View bookmarkLine;

  @NonNull
  public final AppCompatButton btnCalculateMealScore;

  @NonNull
  public final AppCompatButton btnEditCalculateMeal;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnTimeMinus;

  @NonNull
  public final AppCompatButton btnTimePlus;

  @NonNull
  public final AppCompatTextView contentLabel;

  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatEditText editContent;

  /**
   * Emoji-capable edit text from the aghajari emojiview library, the same library that supplies
   * layoutEmoji.
   */
  @NonNull
  public final AXEmojiEditText editEmoji;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final LinearLayout emptyNutritionAddBtnLayout;

  @NonNull
  public final ConstraintLayout frameSaveBookmark;

  @NonNull
  public final AXEmojiPopupLayout layoutEmoji;

  /**
   * Binding of an included header layout, so the header's own views are reached through this
   * object.
   */
  @NonNull
  public final ViewAddHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTopView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Custom view class from this app's add package, stored with its concrete type so that its own
   * methods can be called without a cast.
   */
  @NonNull
  public final AddComponentDescriptionView mealAmountDescriptionView;

  @NonNull
  public final RecyclerView mealCards;

  @NonNull
  public final AppCompatTextView mealCoachPillsWarn;

  @NonNull
  public final View mealTypeDividerAdditionalFoodBottom;

  @NonNull
  public final View mealTypeDividerPillsWarnBottom;

  @NonNull
  public final View mealTypeDividerSnackTypeBottom;

  @NonNull
  public final View mealTypeDividerTypeBottom;

  @NonNull
  public final ConstraintLayout moreInfoLayout;

  @NonNull
  public final AppCompatTextView moreInfoTitle;

  /**
   * Hosts Jetpack Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView nutritionDetailView;

  @NonNull
  public final LinearLayout nutritionLayout;

  @NonNull
  public final AppCompatImageView proBadge;

  @NonNull
  public final RecyclerView recyclerMealAmount;

  @NonNull
  public final RecyclerView recyclerMealScore;

  @NonNull
  public final RecyclerView recyclerMealType;

  @NonNull
  public final RecyclerView recyclerSnackType;

  @NonNull
  public final AppCompatTextView removeNutritionBtn;

  @NonNull
  public final LinearLayoutCompat requiredLayout;

  @NonNull
  public final AppCompatTextView scoreLabel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swBookmark;

  @NonNull
  public final AppCompatTextView textEmoji;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final TextView tvSaveBookmark;

  @NonNull
  public final AppCompatTextView typeLabel;

  @NonNull
  public final View viewEmojiBackground;

  @NonNull
  public final ConstraintLayout wrapperTime;

  /**
   * Protected so that the concrete subclass can assign it. It is null by default, and getVm
   * returns it as is.
   */
  @Bindable
  protected AddMealDetailViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed objects.
   * The view arguments come in the same order as the fields and are stored as given.
   */
  protected ActivityAddMealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addFoodOnEmpty, AppCompatImageView addImage, LinearLayout addMoreFoodBtn,
      AppCompatTextView addNutritionDirectly, AppCompatImageView addTimestamp,
      RecyclerView addedFood, LayoutAddMealAdditionalItemBinding additionalAlcoholItemCoach,
      LayoutAddMealAdditionalItemBinding additionalAlcoholItemNormal,
      LayoutAddMealAdditionalItemBinding additionalDrinkItemCoach,
      LayoutAddMealAdditionalItemBinding additionalDrinkItemNormal,
      LinearLayoutCompat additionalFoodLayoutCoach, LinearLayoutCompat additionalFoodLayoutNormal,
      AppCompatTextView additionalLabel, AppCompatTextView amountLabel, View bookmarkLine,
      AppCompatButton btnCalculateMealScore, AppCompatButton btnEditCalculateMeal,
      AppCompatButton btnSave, AppCompatButton btnTimeMinus, AppCompatButton btnTimePlus,
      AppCompatTextView contentLabel, AppCompatImageView deleteImage, AppCompatEditText editContent,
      AXEmojiEditText editEmoji, AppCompatImageView editImage, AppCompatEditText editTitle,
      LinearLayout emptyNutritionAddBtnLayout, ConstraintLayout frameSaveBookmark,
      AXEmojiPopupLayout layoutEmoji, ViewAddHeaderBinding layoutHeader, LinearLayout layoutRoot,
      ConstraintLayout layoutTopView, View line1, View line2,
      AddComponentDescriptionView mealAmountDescriptionView, RecyclerView mealCards,
      AppCompatTextView mealCoachPillsWarn, View mealTypeDividerAdditionalFoodBottom,
      View mealTypeDividerPillsWarnBottom, View mealTypeDividerSnackTypeBottom,
      View mealTypeDividerTypeBottom, ConstraintLayout moreInfoLayout,
      AppCompatTextView moreInfoTitle, ComposeView nutritionDetailView,
      LinearLayout nutritionLayout, AppCompatImageView proBadge, RecyclerView recyclerMealAmount,
      RecyclerView recyclerMealScore, RecyclerView recyclerMealType,
      RecyclerView recyclerSnackType, AppCompatTextView removeNutritionBtn,
      LinearLayoutCompat requiredLayout, AppCompatTextView scoreLabel, NestedScrollView scrollView,
      SwitchCompat swBookmark, AppCompatTextView textEmoji, AppCompatTextView textTime,
      AppCompatTextView timeLabel, TextView tvSaveBookmark, AppCompatTextView typeLabel,
      View viewEmojiBackground, ConstraintLayout wrapperTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFoodOnEmpty = addFoodOnEmpty;
    this.addImage = addImage;
    this.addMoreFoodBtn = addMoreFoodBtn;
    this.addNutritionDirectly = addNutritionDirectly;
    this.addTimestamp = addTimestamp;
    this.addedFood = addedFood;
    this.additionalAlcoholItemCoach = additionalAlcoholItemCoach;
    this.additionalAlcoholItemNormal = additionalAlcoholItemNormal;
    this.additionalDrinkItemCoach = additionalDrinkItemCoach;
    this.additionalDrinkItemNormal = additionalDrinkItemNormal;
    this.additionalFoodLayoutCoach = additionalFoodLayoutCoach;
    this.additionalFoodLayoutNormal = additionalFoodLayoutNormal;
    this.additionalLabel = additionalLabel;
    this.amountLabel = amountLabel;
    this.bookmarkLine = bookmarkLine;
    this.btnCalculateMealScore = btnCalculateMealScore;
    this.btnEditCalculateMeal = btnEditCalculateMeal;
    this.btnSave = btnSave;
    this.btnTimeMinus = btnTimeMinus;
    this.btnTimePlus = btnTimePlus;
    this.contentLabel = contentLabel;
    this.deleteImage = deleteImage;
    this.editContent = editContent;
    this.editEmoji = editEmoji;
    this.editImage = editImage;
    this.editTitle = editTitle;
    this.emptyNutritionAddBtnLayout = emptyNutritionAddBtnLayout;
    this.frameSaveBookmark = frameSaveBookmark;
    this.layoutEmoji = layoutEmoji;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutTopView = layoutTopView;
    this.line1 = line1;
    this.line2 = line2;
    this.mealAmountDescriptionView = mealAmountDescriptionView;
    this.mealCards = mealCards;
    this.mealCoachPillsWarn = mealCoachPillsWarn;
    this.mealTypeDividerAdditionalFoodBottom = mealTypeDividerAdditionalFoodBottom;
    this.mealTypeDividerPillsWarnBottom = mealTypeDividerPillsWarnBottom;
    this.mealTypeDividerSnackTypeBottom = mealTypeDividerSnackTypeBottom;
    this.mealTypeDividerTypeBottom = mealTypeDividerTypeBottom;
    this.moreInfoLayout = moreInfoLayout;
    this.moreInfoTitle = moreInfoTitle;
    this.nutritionDetailView = nutritionDetailView;
    this.nutritionLayout = nutritionLayout;
    this.proBadge = proBadge;
    this.recyclerMealAmount = recyclerMealAmount;
    this.recyclerMealScore = recyclerMealScore;
    this.recyclerMealType = recyclerMealType;
    this.recyclerSnackType = recyclerSnackType;
    this.removeNutritionBtn = removeNutritionBtn;
    this.requiredLayout = requiredLayout;
    this.scoreLabel = scoreLabel;
    this.scrollView = scrollView;
    this.swBookmark = swBookmark;
    this.textEmoji = textEmoji;
    this.textTime = textTime;
    this.timeLabel = timeLabel;
    this.tvSaveBookmark = tvSaveBookmark;
    this.typeLabel = typeLabel;
    this.viewEmojiBackground = viewEmojiBackground;
    this.wrapperTime = wrapperTime;
  }

  /**
   * Implemented by the concrete subclass, which decides what the new view model invalidates.
   */
  public abstract void setVm(@Nullable AddMealDetailViewModel vm);

  @Nullable
  public AddMealDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component variant. inflateInternal inflates activity_add_meal_detail and returns
    // its binding, typed here as this class.
    return ViewDataBinding.<ActivityAddMealDetailBinding>inflateInternal(inflater, R.layout.activity_add_meal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the layout is inflated detached.
    return ViewDataBinding.<ActivityAddMealDetailBinding>inflateInternal(inflater, R.layout.activity_add_meal_detail, null, false, component);
  }

  @NonNull
  public static ActivityAddMealDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivityAddMealDetailBinding)bind(component, view, R.layout.activity_add_meal_detail);
  }
}
