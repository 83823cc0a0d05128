package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout view_bottom_day.xml. This class implements the
 * {@link ViewBinding} interface that allows for the view and its children to be inflated
 * and stored in memory. The relevant XML is inflated with {@code inflate} methods.
 */
public final class ViewBottomDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDay;

  /**
   * Both views must be non-null; bind only calls this once every lookup has succeeded.
   */
  private ViewBottomDayBinding(@NonNull LinearLayout rootView, @NonNull TextView textDay) {
    this.rootView = rootView;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_bottom_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the exception can name the missing view.
    missingId: {
      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewBottomDayBinding((LinearLayout) rootView, textDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
