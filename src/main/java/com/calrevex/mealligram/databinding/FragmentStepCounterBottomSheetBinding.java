/*
 * Binds the step-counter bottom sheet layout to typed view references. The inflate methods build
 * the tree from the layout resource and pass it to bind. bind looks up seven required children by
 * ID and throws an exception naming the first one it cannot find. The root and the found views are
 * kept as final fields, so callers reach them without repeated lookups.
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
 * A view binding class for the layout file fragment_step_counter_bottom_sheet.xml.
 */
public final class FragmentStepCounterBottomSheetBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the given view to this type.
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
    public final AppCompatImageView check2;

    @NonNull
    public final AppCompatTextView content1;

    @NonNull
    public final AppCompatTextView content2;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come from bind, which passes only views it has checked for null.
     */
    private FragmentStepCounterBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView button, @NonNull ConstraintLayout buttonContainer,
            @NonNull AppCompatImageView check1, @NonNull AppCompatImageView check2,
            @NonNull AppCompatTextView content1, @NonNull AppCompatTextView content2,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.buttonContainer = buttonContainer;
        this.check1 = check1;
        this.check2 = check2;
        this.content1 = content1;
        this.content2 = content2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStepCounterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes from the XML are not applied
        // until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStepCounterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so layout parameters are built for it, but attaches by hand afterwards.
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_step_counter_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStepCounterBottomSheetBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that, after a break out of the labeled block, it
        // still holds the ID that failed.
        int id;
        missingId: {
            id = R.id.button;
            // Searches the root's descendants, not the root itself. A null result jumps to the
            // error path below.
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

            id = R.id.check2;
            AppCompatImageView check2 = ViewBindings.findChildViewById(rootView, id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.content1;
            AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.content2;
            AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentStepCounterBottomSheetBinding((ConstraintLayout) rootView, button,
                    buttonContainer, check1, check2, content1, content2, title);
        }
        // Turns the failed ID into its full resource name. For example, if check2 was absent, the
        // message ends in id/check2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
