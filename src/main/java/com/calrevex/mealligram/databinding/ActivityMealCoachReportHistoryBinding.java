/*
 * Inflates activity_meal_coach_report_history and binds a RecyclerView plus an included header.
 * The header is held as a ViewAddHeaderBinding rather than as a raw View. Both inflate overloads
 * funnel into bind, which checks the two ids in order, throws a NullPointerException naming the
 * first missing one, and passes the root, cast to ConstraintLayout, to the private constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

public final class ActivityMealCoachReportHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * layoutHeader holds a nested binding, so the included view itself is reached through
     * layoutHeader.getRoot() and its children through that binding's own fields.
     */
    @NonNull
    public final ViewAddHeaderBinding layoutHeader;

    @NonNull
    public final RecyclerView recycler;

    private ActivityMealCoachReportHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewAddHeaderBinding layoutHeader,
            @NonNull RecyclerView recycler
    ) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMealCoachReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMealCoachReportHistoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated detached and added to parent only afterwards, which keeps root
        // pointing at the layout's own root. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_meal_coach_report_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMealCoachReportHistoryBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.layout_header;
        // The header is fetched as a plain View because it is only handed on to
        // ViewAddHeaderBinding.bind. If the id is absent, the throw here happens before that
        // nested bind is ever called.
        View layoutHeader = ViewBindings.findChildViewById(rootView, id);
        if (layoutHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ViewAddHeaderBinding layoutHeaderBinding = ViewAddHeaderBinding.bind(layoutHeader);

        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The nested header binding is passed in place of the raw view, so the field stores the
        // wrapper and not the View found above.
        return new ActivityMealCoachReportHistoryBinding(
                (ConstraintLayout) rootView,
                layoutHeaderBinding,
                recycler);
    }
}
