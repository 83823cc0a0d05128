/*
 * Maps the activity_onboarding_album layout to ten typed child views. inflate creates the tree and
 * bind looks up each id in turn. A single absent view makes bind throw a NullPointerException
 * naming that id, so callers either receive a binding with every field set or get no binding at
 * all. The paired ConstraintLayout containers and their emoji text views are bound separately, so
 * each can be handled without a further lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityOnboardingAlbumBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView dates;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView guide;

  /**
   * Bound as a ConstraintLayout container, not a single widget, so its inner views are reached
   * through it or through their own fields.
   */
  @NonNull
  public final ConstraintLayout noPhoto;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ConstraintLayout uploadWithPhotoTaken;

  /**
   * Separate from the uploadWithPhotoTaken container above, though it may sit inside it; the
   * binding keeps both, so neither needs a lookup at use time.
   */
  @NonNull
  public final AppCompatTextView uploadWithPhotoTakenEmoji;

  @NonNull
  public final ConstraintLayout uploadWithoutPhoto;

  @NonNull
  public final AppCompatTextView uploadWithoutPhotoEmoji;

  /**
   * Private; the only caller is bind, after all ten lookups succeed. Three ConstraintLayouts and
   * four AppCompatTextViews share types here, so argument order must match the return in bind.
   */
  private ActivityOnboardingAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView dates, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView guide, @NonNull ConstraintLayout noPhoto,
      @NonNull RecyclerView photos, @NonNull ConstraintLayout uploadWithPhotoTaken,
      @NonNull AppCompatTextView uploadWithPhotoTakenEmoji,
      @NonNull ConstraintLayout uploadWithoutPhoto,
      @NonNull AppCompatTextView uploadWithoutPhotoEmoji) {
    this.rootView = rootView;
    this.back = back;
    this.dates = dates;
    this.desc = desc;
    this.guide = guide;
    this.noPhoto = noPhoto;
    this.photos = photos;
    this.uploadWithPhotoTaken = uploadWithPhotoTaken;
    this.uploadWithPhotoTakenEmoji = uploadWithPhotoTakenEmoji;
    this.uploadWithoutPhoto = uploadWithoutPhoto;
    this.uploadWithoutPhotoEmoji = uploadWithoutPhotoEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; attaching waits for the check below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root is checked exactly like a root passed to bind from outside.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups in field order; the first null one breaks out with id set to its id. If only
    // upload_without_photo_emoji is missing, all nine earlier views are found and the error names
    // that last id.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dates;
      RecyclerView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guide;
      AppCompatTextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.no_photo;
      ConstraintLayout noPhoto = ViewBindings.findChildViewById(rootView, id);
      if (noPhoto == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.upload_with_photo_taken;
      ConstraintLayout uploadWithPhotoTaken = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithPhotoTaken == null) {
        break missingId;
      }

      id = R.id.upload_with_photo_taken_emoji;
      AppCompatTextView uploadWithPhotoTakenEmoji = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithPhotoTakenEmoji == null) {
        break missingId;
      }

      id = R.id.upload_without_photo;
      ConstraintLayout uploadWithoutPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithoutPhoto == null) {
        break missingId;
      }

      id = R.id.upload_without_photo_emoji;
      AppCompatTextView uploadWithoutPhotoEmoji = ViewBindings.findChildViewById(rootView, id);
      if (uploadWithoutPhotoEmoji == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, or this line throws
      // ClassCastException even after every lookup passed.
      return new ActivityOnboardingAlbumBinding((ConstraintLayout) rootView, back, dates, desc,
          guide, noPhoto, photos, uploadWithPhotoTaken, uploadWithPhotoTakenEmoji,
          uploadWithoutPhoto, uploadWithoutPhotoEmoji);
    }
    // Only a break reaches here; the name comes from getResourceName for the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
