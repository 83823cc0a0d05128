/*
 * Binds the survival "calculating" layout to typed references for its image, its two text lines
 * and a text view named refresh. The inflate methods create the tree and pass it to bind. bind
 * resolves each required child by ID in a fixed order and throws a NullPointerException naming the
 * first one absent. The root and the four views are kept as final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * A view binding class for the layout file fragment_survival_calculating.xml.
 */
public final class FragmentSurvivalCalculatingBinding implements ViewBinding {
    /**
     * Root exposed through getRoot, typed by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView calculator;

    /**
     * Here refresh is a text view, unlike the swipe-refresh view of the same name in the survival
     * binding.
     */
    @NonNull
    public final AppCompatTextView refresh;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so only bind creates instances, after checking each view for null.
     */
    private FragmentSurvivalCalculatingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView calculator, @NonNull AppCompatTextView refresh,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.calculator = calculator;
        this.refresh = refresh;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurvivalCalculatingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes wait until it is added to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSurvivalCalculatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent only on request. parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.fragment_survival_calculating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSurvivalCalculatingBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the message after the block names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.calculator;
            // The lookups run in the order calculator, refresh, subtitle, title, and stop at the
            // first miss.
            AppCompatImageView calculator = ViewBindings.findChildViewById(rootView, id);
            if (calculator == null) {
                break missingId;
            }

            id = R.id.refresh;
            AppCompatTextView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All four were found. The root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new FragmentSurvivalCalculatingBinding((ConstraintLayout) rootView, calculator,
                    refresh, subtitle, title);
        }
        // For example, a missing subtitle gives a message ending in id/subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
