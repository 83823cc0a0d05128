/*
 * Wraps the views of the item_group_open_group_search layout. inflate builds the view tree and
 * hands its root to bind, which looks up the emoji, emoji card, subtitle and title views by id and
 * stores them in final fields alongside the root. Each lookup must succeed, or bind throws before
 * any instance exists, so a constructed binding always holds all four views.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * This class holds all {@link View}s with id in {@code item_group_open_group_search.xml} layout file.
 *
 * Example usage:
 *
 * <pre>` ItemGroupOpenGroupSearchBinding binding =
 *         ItemGroupOpenGroupSearchBinding.inflate(LayoutInflater.from(context));
 * ConstraintLayout constraintLayout = binding.getRoot();
 * AppCompatTextView emojiText = binding.emoji;
 * AppCompatTextView titleText = binding.title; `</pre>
 */
public final class ItemGroupOpenGroupSearchBinding implements ViewBinding {
    /**
     * The root view of {@code item_group_open_group_search.xml}.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The {@link AppCompatTextView} by id {@code R.id.emoji}.
     */
    @NonNull
    public final AppCompatTextView emoji;

    /**
     * The {@link CardView} by id {@code R.id.emoji_card}.
     */
    @NonNull
    public final CardView emojiCard;

    /**
     * The {@link AppCompatTextView} by id {@code R.id.subtitle}.
     */
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * The {@link AppCompatTextView} by id {@code R.id.title}.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemGroupOpenGroupSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView emoji, @NonNull CardView emojiCard, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.emoji = emoji;
        this.emojiCard = emojiCard;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupOpenGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupOpenGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the call returns the layout's own
        // root rather than the parent; the parent only supplies layout params, and attaching
        // happens below.
        View root = inflater.inflate(R.layout.item_group_open_group_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupOpenGroupSearchBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so when the labeled block is left early it names the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.emoji;
            AppCompatTextView emoji = ViewBindings.findChildViewById(rootView, id);
            if (emoji == null) {
                break missingId;
            }

            id = R.id.emoji_card;
            CardView emojiCard = ViewBindings.findChildViewById(rootView, id);
            if (emojiCard == null) {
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

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemGroupOpenGroupSearchBinding((ConstraintLayout) rootView, emoji, emojiCard,
                    subtitle, title);
        }
        // For example, if emoji is found but emoji_card is not, id still holds R.id.emoji_card,
        // and the message ends with its full resource name in package:id/emoji_card form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
