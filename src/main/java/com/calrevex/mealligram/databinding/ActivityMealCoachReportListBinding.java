/*
 * Inflates activity_meal_coach_report_list and exposes a RecyclerView together with three included
 * sections, a header, a refund banner and a rule book. Each included section is wrapped in its own
 * binding type. bind is the shared end point of both inflate overloads. It checks four ids in a
 * fixed order, throws a NullPointerException naming the first one that is missing, and casts the
 * root to ConstraintLayout. Only the recycler is stored as a bare view.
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

public final class ActivityMealCoachReportListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAddHeaderBinding layoutHeader;

    @NonNull
    public final RecyclerView recycler;

    /**
     * refundLayout and ruleBook are nested bindings, each built by the bind method of its own
     * type. Their inner views are reached through those objects, not through this class.
     */
    @NonNull
    public final ViewMealCoachRefundBannerBinding refundLayout;

    @NonNull
    public final ItemMealCoachListRuleBookBinding ruleBook;

    private ActivityMealCoachReportListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewAddHeaderBinding layoutHeader,
            @NonNull RecyclerView recycler,
            @NonNull ViewMealCoachRefundBannerBinding refundLayout,
            @NonNull ItemMealCoachListRuleBookBinding ruleBook
    ) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.recycler = recycler;
        this.refundLayout = refundLayout;
        this.ruleBook = ruleBook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMealCoachReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMealCoachReportListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and calling addView afterwards means the View given to bind is always
        // the layout root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_meal_coach_report_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMealCoachReportListBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.layout_header;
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

        // This id is R.id.refundLayout, in camel case unlike the snake-case ids around it.
        // Renaming the id in the layout means changing this reference to match.
        id = R.id.refundLayout;
        View refundLayout = ViewBindings.findChildViewById(rootView, id);
        if (refundLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ViewMealCoachRefundBannerBinding refundLayoutBinding = ViewMealCoachRefundBannerBinding.bind(refundLayout);

        id = R.id.rule_book;
        View ruleBook = ViewBindings.findChildViewById(rootView, id);
        if (ruleBook == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ItemMealCoachListRuleBookBinding ruleBookBinding = ItemMealCoachListRuleBookBinding.bind(ruleBook);

        // The arguments follow the constructor's parameter order, which is also the order of the
        // checks above. The three nested bindings replace the raw views they were built from.
        return new ActivityMealCoachReportListBinding(
                (ConstraintLayout) rootView,
                layoutHeaderBinding,
                recycler,
                refundLayoutBinding,
                ruleBookBinding);
    }
}
