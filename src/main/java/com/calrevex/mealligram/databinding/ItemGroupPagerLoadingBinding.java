/*
 * Wraps the item_group_pager_loading layout: a LinearLayout root and the ShimmerFrameLayout
 * container inside it. inflate builds the tree and passes the root to bind, which must find the
 * shimmer container by id or throw, so each instance holds both views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calrevex.mealligram.R;

/**
 * This class holds all {@link View}s with id in {@code item_group_pager_loading.xml} layout file.
 *
 * Example usage:
 *
 * <pre>` ItemGroupPagerLoadingBinding binding =
 *         ItemGroupPagerLoadingBinding.inflate(LayoutInflater.from(context));
 * LinearLayout linearLayout = binding.getRoot();
 * ShimmerFrameLayout shimmerFrameLayout = binding.shimmerViewContainer;
 * `</pre>
 */
public final class ItemGroupPagerLoadingBinding implements ViewBinding {
    /**
     * The root view of {@code item_group_pager_loading.xml}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The {@link ShimmerFrameLayout} by id {@code R.id.shimmer_view_container}.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Private, so instances come only from bind after the container is found.
     */
    private ItemGroupPagerLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupPagerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupPagerLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching is done separately, so bind always
        // gets the layout root.
        View root = inflater.inflate(R.layout.item_group_pager_loading, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupPagerLoadingBinding bind(@NonNull View rootView) {
        // With only one id to look up, the labeled block is left early only when the shimmer
        // container is missing.
        int id;
        missingId: {
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemGroupPagerLoadingBinding((LinearLayout) rootView, shimmerViewContainer);
        }
        // The resource name of shimmer_view_container is then appended to the message of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
