/*
 * Wraps a report item layout that holds four matching groups. Each group has a title TextView, a
 * HeightSquareLayout and a week-of-day TextView, for the good day, lightly day, night snack and
 * too much day entries. Alongside the groups are a SquareLayout content area and title, subtitle
 * and content texts. inflate builds the tree from R.layout.item_report_2022_2 and passes the root
 * to bind. bind resolves all sixteen children under the root before building the holder, or throws
 * naming the first id it could not find.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.util.HeightSquareLayout;
import com.calrevex.mealligram.util.SquareLayout;

public final class ItemReport20222Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final SquareLayout contentView;

  @NonNull
  public final TextView goodDayTitle;

  /**
   * The four HeightSquareLayout fields and their neighbouring title and week-of-day TextViews come
   * from separate lookups. Nothing here ties a group together beyond the shared prefix in their
   * ids.
   */
  @NonNull
  public final HeightSquareLayout goodDayView;

  @NonNull
  public final TextView goodDayWeekOfDay;

  @NonNull
  public final TextView lightlyDayTitle;

  @NonNull
  public final HeightSquareLayout lightlyDayView;

  @NonNull
  public final TextView lightlyDayWeekOfDay;

  @NonNull
  public final TextView nightSnackTitle;

  @NonNull
  public final HeightSquareLayout nightSnackView;

  @NonNull
  public final TextView nightSnackWeekOfDay;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tooMuchDayTitle;

  @NonNull
  public final HeightSquareLayout tooMuchDayView;

  @NonNull
  public final TextView tooMuchWeekOfDay;

  /**
   * The constructor only stores references and checks nothing. It is private, so the only way to
   * get an instance is through bind, after every lookup has succeeded.
   */
  private ItemReport20222Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull SquareLayout contentView,
      @NonNull TextView goodDayTitle, @NonNull HeightSquareLayout goodDayView,
      @NonNull TextView goodDayWeekOfDay, @NonNull TextView lightlyDayTitle,
      @NonNull HeightSquareLayout lightlyDayView, @NonNull TextView lightlyDayWeekOfDay,
      @NonNull TextView nightSnackTitle, @NonNull HeightSquareLayout nightSnackView,
      @NonNull TextView nightSnackWeekOfDay, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull TextView tooMuchDayTitle, @NonNull HeightSquareLayout tooMuchDayView,
      @NonNull TextView tooMuchWeekOfDay) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.contentView = contentView;
    this.goodDayTitle = goodDayTitle;
    this.goodDayView = goodDayView;
    this.goodDayWeekOfDay = goodDayWeekOfDay;
    this.lightlyDayTitle = lightlyDayTitle;
    this.lightlyDayView = lightlyDayView;
    this.lightlyDayWeekOfDay = lightlyDayWeekOfDay;
    this.nightSnackTitle = nightSnackTitle;
    this.nightSnackView = nightSnackView;
    this.nightSnackWeekOfDay = nightSnackWeekOfDay;
    this.subTitle = subTitle;
    this.title = title;
    this.tooMuchDayTitle = tooMuchDayTitle;
    this.tooMuchDayView = tooMuchDayView;
    this.tooMuchWeekOfDay = tooMuchWeekOfDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReport20222Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params at
    // inflation, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReport20222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the parent is used only to build the root's layout
    // params. When attachToParent is true, addView below attaches the root and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_report_2022_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReport20222Binding bind(@NonNull View rootView) {
    // id holds the first view that is missing, for the error below.
    int id;
    // The sixteen lookups run in alphabetical order of id name and stop at the first null. For
    // example, if every view up to night_snack_view exists but night_snack_week_of_day is absent,
    // id is R.id.night_snack_week_of_day and the last six ids are never looked up.
    missingId: {
      id = R.id.content_text_view;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.content_text_view);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.content_view;
      SquareLayout contentView = ViewBindings.findChildViewById(rootView, R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.good_day_title;
      TextView goodDayTitle = ViewBindings.findChildViewById(rootView, R.id.good_day_title);
      if (goodDayTitle == null) {
        break missingId;
      }

      id = R.id.good_day_view;
      // The generic lookup casts to HeightSquareLayout on assignment. A view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      HeightSquareLayout goodDayView = ViewBindings.findChildViewById(rootView, R.id.good_day_view);
      if (goodDayView == null) {
        break missingId;
      }

      id = R.id.good_day_week_of_day;
      TextView goodDayWeekOfDay = ViewBindings.findChildViewById(rootView, R.id.good_day_week_of_day);
      if (goodDayWeekOfDay == null) {
        break missingId;
      }

      id = R.id.lightly_day_title;
      TextView lightlyDayTitle = ViewBindings.findChildViewById(rootView, R.id.lightly_day_title);
      if (lightlyDayTitle == null) {
        break missingId;
      }

      id = R.id.lightly_day_view;
      HeightSquareLayout lightlyDayView = ViewBindings.findChildViewById(rootView, R.id.lightly_day_view);
      if (lightlyDayView == null) {
        break missingId;
      }

      id = R.id.lightly_day_week_of_day;
      TextView lightlyDayWeekOfDay = ViewBindings.findChildViewById(rootView, R.id.lightly_day_week_of_day);
      if (lightlyDayWeekOfDay == null) {
        break missingId;
      }

      id = R.id.night_snack_title;
      TextView nightSnackTitle = ViewBindings.findChildViewById(rootView, R.id.night_snack_title);
      if (nightSnackTitle == null) {
        break missingId;
      }

      id = R.id.night_snack_view;
      HeightSquareLayout nightSnackView = ViewBindings.findChildViewById(rootView, R.id.night_snack_view);
      if (nightSnackView == null) {
        break missingId;
      }

      id = R.id.night_snack_week_of_day;
      TextView nightSnackWeekOfDay = ViewBindings.findChildViewById(rootView, R.id.night_snack_week_of_day);
      if (nightSnackWeekOfDay == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, R.id.sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.too_much_day_title;
      TextView tooMuchDayTitle = ViewBindings.findChildViewById(rootView, R.id.too_much_day_title);
      if (tooMuchDayTitle == null) {
        break missingId;
      }

      id = R.id.too_much_day_view;
      HeightSquareLayout tooMuchDayView = ViewBindings.findChildViewById(rootView, R.id.too_much_day_view);
      if (tooMuchDayView == null) {
        break missingId;
      }

      id = R.id.too_much_week_of_day;
      TextView tooMuchWeekOfDay = ViewBindings.findChildViewById(rootView, R.id.too_much_week_of_day);
      if (tooMuchWeekOfDay == null) {
        break missingId;
      }

      // This is reached only when all sixteen children exist. The cast then requires the layout
      // root to be a ConstraintLayout, or it throws ClassCastException.
      return new ItemReport20222Binding((ConstraintLayout) rootView, contentTextView, contentView,
          goodDayTitle, goodDayView, goodDayWeekOfDay, lightlyDayTitle, lightlyDayView,
          lightlyDayWeekOfDay, nightSnackTitle, nightSnackView, nightSnackWeekOfDay, subTitle, title,
          tooMuchDayTitle, tooMuchDayView, tooMuchWeekOfDay);
    }
    // id is always one of the R.id constants set above, so getResourceName can resolve it. The
    // message ends with the full name, such as "com.calrevex.mealligram:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
