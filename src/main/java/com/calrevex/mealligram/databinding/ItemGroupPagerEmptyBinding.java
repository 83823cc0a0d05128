/*
 * Wraps the views of the item_group_pager_empty layout: a root ConstraintLayout and two
 * FrameLayouts, one for creating a group and one for entering an invitation code. inflate builds
 * the view tree and passes its root to bind. bind finds both frames by id and throws if either is
 * absent, so no instance exists without both views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * This class holds all {@link View}s with id in {@code item_group_pager_empty.xml} layout file.
 *
 * Example usage:
 *
 * <pre>` ItemGroupPagerEmptyBinding binding =
 *         ItemGroupPagerEmptyBinding.inflate(LayoutInflater.from(context));
 * ConstraintLayout constraintLayout = binding.getRoot();
 * FrameLayout enterInvitationCodeFrame = binding.enterInvitationCode;
 * FrameLayout createGroupFrame = binding.createGroup; `</pre>
 */
public final class ItemGroupPagerEmptyBinding implements ViewBinding {
    /**
     * The root view of {@code item_group_pager_empty.xml}.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The {@link FrameLayout} by id {@code R.id.create_group}.
     */
    @NonNull
    public final FrameLayout createGroup;

    /**
     * The {@link FrameLayout} by id {@code R.id.enter_invitation_code}.
     */
    @NonNull
    public final FrameLayout enterInvitationCode;

    /**
     * Reached only from bind, once both frames have been found.
     */
    private ItemGroupPagerEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout createGroup, @NonNull FrameLayout enterInvitationCode) {
        this.rootView = rootView;
        this.createGroup = createGroup;
        this.enterInvitationCode = enterInvitationCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupPagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupPagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself; the parent, if
        // any, only provides layout params until the root is attached below.
        View root = inflater.inflate(R.layout.item_group_pager_empty, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupPagerEmptyBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, which is what the error message reports when the block is
        // left early.
        int id;
        missingId: {
            id = R.id.create_group;
            FrameLayout createGroup = ViewBindings.findChildViewById(rootView, id);
            if (createGroup == null) {
                break missingId;
            }

            id = R.id.enter_invitation_code;
            FrameLayout enterInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (enterInvitationCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root view is not a ConstraintLayout.
            return new ItemGroupPagerEmptyBinding((ConstraintLayout) rootView, createGroup,
                    enterInvitationCode);
        }
        // For example, if create_group is found but enter_invitation_code is not, the message
        // names the enter_invitation_code resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
