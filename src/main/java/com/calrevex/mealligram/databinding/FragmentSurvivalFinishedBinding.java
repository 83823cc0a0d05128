/*
 * Declares the data-binding type for the finished survival screen. It holds final references to
 * the screen's fragment containers, dividers, guidelines and share controls, plus a nested binding
 * for an included notice layout. The static inflate and bind methods hand the layout resource to
 * ViewDataBinding, which creates the concrete binding; the result is then cast back to this type.
 * Overloads without a component pass the default one. A subclass supplies the views through the
 * protected constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calrevex.mealligram.R;

public abstract class FragmentSurvivalFinishedBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView checkPrize;

    @NonNull
    public final View divider;

    @NonNull
    public final View divider2;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    /**
     * Holds the nested binding for an included layout rather than a view, so that layout's views
     * are reached through its fields.
     */
    @NonNull
    public final LayoutNoticeBinding seeDetail;

    /**
     * Typed only as View, so just View methods apply here. The button's text sits in
     * shareButtonText.
     */
    @NonNull
    public final View shareButton;

    @NonNull
    public final AppCompatTextView shareButtonText;

    @NonNull
    public final FragmentContainerView survivalSummary;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. Every view and the
     * nested binding are stored as given.
     */
    protected FragmentSurvivalFinishedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FragmentContainerView checkPrize, View divider, View divider2,
        Guideline guidelineEnd, Guideline guidelineStart, LayoutNoticeBinding seeDetail,
        View shareButton, AppCompatTextView shareButtonText,
        FragmentContainerView survivalSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPrize = checkPrize;
        this.divider = divider;
        this.divider2 = divider2;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.seeDetail = seeDetail;
        this.shareButton = shareButton;
        this.shareButtonText = shareButtonText;
        this.survivalSummary = survivalSummary;
    }

    @NonNull
    public static FragmentSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and otherwise behaves like the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_survival_finished, optionally into root, and returns the
        // binding the library maps to that layout.
        return ViewDataBinding.<FragmentSurvivalFinishedBinding>inflateInternal(inflater, R.layout.fragment_survival_finished, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurvivalFinishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the result is returned unattached.
        return ViewDataBinding.<FragmentSurvivalFinishedBinding>inflateInternal(inflater, R.layout.fragment_survival_finished, null, false, component);
    }

    public static FragmentSurvivalFinishedBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSurvivalFinishedBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Asks the base class for the binding of this layout on the given view and casts it to
        // this type.
        return (FragmentSurvivalFinishedBinding)bind(component, view, R.layout.fragment_survival_finished);
    }
}
