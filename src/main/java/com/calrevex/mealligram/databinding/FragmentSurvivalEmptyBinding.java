/*
 * Binds the survival "empty" layout to typed references for its title and subtitle. The inflate
 * methods create the view tree and delegate to bind. bind checks for subtitle and then title, and
 * throws a NullPointerException naming the first one absent. A successful bind keeps the root and
 * both views as final fields.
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

/**
 * A view binding class for the layout file fragment_survival_empty.xml.
 */
public final class FragmentSurvivalEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, once both views are known to exist.
     */
    private FragmentSurvivalEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurvivalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes are not applied until it is placed in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSurvivalEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds to parent by hand. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_survival_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSurvivalEmptyBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can report which ID was absent.
        int id;
        missingId: {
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

            // Both lookups succeeded. The root must be a ConstraintLayout for this cast.
            return new FragmentSurvivalEmptyBinding((ConstraintLayout) rootView, subtitle, title);
        }
        // For example, a missing title yields a message ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
