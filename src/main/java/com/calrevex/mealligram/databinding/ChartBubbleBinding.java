/*
 * Inflates a small layout holding a single text view, or binds one already inflated, and exposes
 * that text view as bubbleText. Bind returns an instance when the bubble_text child is present and
 * throws, naming the id, when it is not.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ChartBubbleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView bubbleText;

    private ChartBubbleBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatTextView bubbleText) {
      this.rootView = rootView;
      this.bubbleText = bubbleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ChartBubbleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartBubbleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the layout's own root is returned; addView attaches it only on
      // request, which requires a non-null parent.
      View root = inflater.inflate(R.layout.chart_bubble, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ChartBubbleBinding bind(@NonNull View rootView) {
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      // A missing bubble_text breaks out to the throw below instead of reaching the return.
      missingId: {
        id = R.id.bubble_text;
        AppCompatTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
        if (bubbleText == null) {
          break missingId;
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ChartBubbleBinding((ConstraintLayout) rootView, bubbleText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
