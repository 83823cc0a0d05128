/*
 * Inflates the activity_meal_coach_reparticipation_sheet layout and holds five of its child views
 * as final fields next to the ConstraintLayout root. Both inflate overloads end in bind, and bind
 * is the only way to reach the private constructor. bind looks up each id beneath the root, throws
 * a NullPointerException naming the first id it cannot find, and casts the root to
 * ConstraintLayout. Callers keep the returned object and read its fields instead of searching the
 * hierarchy themselves.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calrevex.mealligram.R;

public final class ActivityMealCoachReparticipationSheetBinding implements ViewBinding {
    /**
     * rootView is kept private and handed out only through getRoot. It is typed ConstraintLayout
     * because bind casts the inflated root to that class before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView background;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final FrameLayout buttonContainer;

    @NonNull
    public final AppCompatImageButton close;

    @NonNull
    public final ConstraintLayout firstPage;

    /**
     * The constructor is private, so every instance has passed the null checks in bind. The
     * arguments must arrive in the declared order, because each field is assigned straight from
     * its matching parameter.
     */
    private ActivityMealCoachReparticipationSheetBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView background,
            @NonNull AppCompatButton button,
            @NonNull FrameLayout buttonContainer,
            @NonNull AppCompatImageButton close,
            @NonNull ConstraintLayout firstPage
    ) {
        this.rootView = rootView;
        this.background = background;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.close = close;
        this.firstPage = firstPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMealCoachReparticipationSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes that need a container's LayoutParams are not
        // resolved. The view also stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMealCoachReparticipationSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // LayoutInflater is always called with false, so the returned View is the layout's own
        // root rather than parent, while parent still supplies LayoutParams. When attachToParent
        // is true the view is added afterwards, so parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_meal_coach_reparticipation_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMealCoachReparticipationSheetBinding bind(@NonNull View rootView) {
        int id;

        // id is reused for every lookup so the exception message can name whichever resource
        // failed. The checks run top to bottom, and the first missing view stops the rest.
        id = R.id.background;
        ShapeableImageView background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.button_container;
        FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
        if (buttonContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.close;
        AppCompatImageButton close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.first_page;
        ConstraintLayout firstPage = ViewBindings.findChildViewById(rootView, id);
        if (firstPage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast throws ClassCastException when bind is handed a view whose class is not
        // ConstraintLayout, for example an arbitrary view rather than this layout's root.
        return new ActivityMealCoachReparticipationSheetBinding(
                (ConstraintLayout) rootView,
                background,
                button,
                buttonContainer,
                close,
                firstPage);
    }
}
