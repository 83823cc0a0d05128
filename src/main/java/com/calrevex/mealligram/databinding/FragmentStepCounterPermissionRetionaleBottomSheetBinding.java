/*
 * Binds the step-counter permission rationale bottom sheet to typed view references. The inflate
 * overloads create the tree from the layout resource and delegate to bind. bind resolves five
 * required children by ID, stops at the first one that is absent, and reports it by resource name
 * in a NullPointerException. A successful bind stores the root and those five views in final
 * fields.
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
 * A view binding class for the layout file fragment_step_counter_permission_retionale_bottom_sheet.xml.
 */
public final class FragmentStepCounterPermissionRetionaleBottomSheetBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It must be a ConstraintLayout, because bind casts to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView button;

    @NonNull
    public final ConstraintLayout buttonContainer;

    @NonNull
    public final AppCompatImageView check1;

    @NonNull
    public final AppCompatTextView content1;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Reached only through bind, after every view has been found.
     */
    private FragmentStepCounterPermissionRetionaleBottomSheetBinding(
            @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView button,
            @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatImageView check1,
            @NonNull AppCompatTextView content1, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.check1 = check1;
        this.content1 = content1;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepCounterPermissionRetionaleBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved until the view is placed
        // in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepCounterPermissionRetionaleBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_step_counter_permission_retionale_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepCounterPermissionRetionaleBottomSheetBinding bind(
            @NonNull View rootView) {
        // Holds the ID being looked up, so the error path knows which view was missing.
        int id;
        missingId: {
            id = R.id.button;
            // Each lookup runs in turn, and the first null breaks out of the labeled block,
            // skipping the remaining lookups.
            AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_container;
            ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.check1;
            AppCompatImageView check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                break missingId;
            }

            id = R.id.content1;
            AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Only reached once all five views exist. A root of another type makes this cast throw
            // ClassCastException.
            return new FragmentStepCounterPermissionRetionaleBottomSheetBinding((ConstraintLayout) rootView,
                    button, buttonContainer, check1, content1, title);
        }
        // getResourceName gives the full name. For example, a missing title yields a message
        // ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
