/*
 * Gives typed public handles to the nine views of item_logged_in_korea_my_page: seven text and
 * image views, a progress bar and a profile image. It also provides the static factories that
 * create a binding for that layout. Factories without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the rest call ViewDataBinding keyed by the layout id
 * and cast the result. The subclass finds the views and passes them to the protected constructor,
 * which keeps them in final fields.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

/**
 * Data-binding base for item_logged_in_korea_my_page; inflate and bind return the Impl that the
 * mapper registers for it.
 */
public abstract class ItemLoggedInKoreaMyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView coachText;

  @NonNull
  public final AppCompatTextView combo;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatImageView proBadge;

  @NonNull
  public final AppCompatImageView profileIconView;

  @NonNull
  public final ProgressBar progressLevel;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView statusMessage;

  /**
   * Stores each view unchanged in the order given. _localFieldCount goes to the superclass to size
   * its observed-field tracking.
   */
  protected ItemLoggedInKoreaMyPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView coachText, AppCompatTextView combo,
      AppCompatTextView levelText, AppCompatTextView nickname, AppCompatImageView proBadge,
      AppCompatImageView profileIconView, ProgressBar progressLevel, AppCompatTextView score,
      AppCompatTextView statusMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachText = coachText;
    this.combo = combo;
    this.levelText = levelText;
    this.nickname = nickname;
    this.proBadge = proBadge;
    this.profileIconView = profileIconView;
    this.progressLevel = progressLevel;
    this.score = score;
    this.statusMessage = statusMessage;
  }

  @NonNull
  public static ItemLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate, which attaches to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the result to this
    // type.
    return ViewDataBinding.<ItemLoggedInKoreaMyPageBinding>inflateInternal(inflater, R.layout.item_logged_in_korea_my_page, root,
        attachToRoot, component);
  }

  @NonNull
  public static ItemLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component form of the parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLoggedInKoreaMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not taken from a
    // parent.
    return ViewDataBinding.<ItemLoggedInKoreaMyPageBinding>inflateInternal(inflater, R.layout.item_logged_in_korea_my_page, null, false,
        component);
  }

  public static ItemLoggedInKoreaMyPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoggedInKoreaMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_logged_in_korea_my_page, because the
    // lookup is keyed by that layout id.
    return (ItemLoggedInKoreaMyPageBinding)bind(component, view, R.layout.item_logged_in_korea_my_page);
  }
}
