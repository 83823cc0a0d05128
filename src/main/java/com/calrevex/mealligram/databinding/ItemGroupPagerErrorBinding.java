/*
 * Wraps the item_group_pager_error layout, whose only bound view is its LinearLayout root; inflate
 * builds the layout, and bind wraps the root without looking up any children.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrevex.mealligram.R;

import java.util.Objects;

/**
 * This class holds all {@link View}s with id in {@code item_group_pager_error.xml} layout file.
 *
 * Example usage:
 *
 * <pre>` ItemGroupPagerErrorBinding binding =
 *         ItemGroupPagerErrorBinding.inflate(LayoutInflater.from(context));
 * LinearLayout linearLayout = binding.getRoot();
 * `</pre>
 */
public final class ItemGroupPagerErrorBinding implements ViewBinding {
    /**
     * The root view of {@code item_group_pager_error.xml}.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemGroupPagerErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupPagerErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupPagerErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added below only when attachToParent is true, in which case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_group_pager_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupPagerErrorBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the null check is the only validation; a null view throws
        // NullPointerException with the message rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not a LinearLayout throws ClassCastException.
        return new ItemGroupPagerErrorBinding((LinearLayout) rootView);
    }
}
