/*
 * Binds the popup bottom sheet, a LinearLayout root with a close button, an image, a not-ask-again
 * button and a remove-ad text view. inflate builds the layout, and bind resolves the four
 * children, returning a binding only when all of them are present and throwing
 * NullPointerException otherwise.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class BottomSheetDialogPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatButton notAskAgain;

  @NonNull
  public final AppCompatTextView removeAd;

  private BottomSheetDialogPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton close, @NonNull AppCompatImageView image,
      @NonNull AppCompatButton notAskAgain, @NonNull AppCompatTextView removeAd) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.notAskAgain = notAskAgain;
    this.removeAd = removeAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout, which bind casts. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogPopupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in the order close, image, not_ask_again, remove_ad; the first absent id ends
      // the block and is the one reported.
      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.not_ask_again;
      AppCompatButton notAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (notAskAgain == null) {
        break missingId;
      }

      id = R.id.remove_ad;
      AppCompatTextView removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, unlike the ConstraintLayout roots of the other sheet
      // bindings; any other type throws ClassCastException.
      return new BottomSheetDialogPopupBinding((LinearLayout) rootView, close, image, notAskAgain,
          removeAd);
    }
    // For example, if only remove_ad is missing, the three earlier lookups succeed and the message
    // carries the remove_ad resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
