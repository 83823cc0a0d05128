package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calrevex.mealligram.R;

/**
 * This class holds all {@link View}s with id in {@code item_group_pager_info.xml} layout file.
 *
 * Example usage:
 *
 * <pre>` ItemGroupPagerInfoBinding binding =
 *         ItemGroupPagerInfoBinding.inflate(LayoutInflater.from(context));
 * LinearLayout linearLayout = binding.getRoot();
 * CardView groupCard = binding.background;
 * AppCompatTextView moreButton = binding.btnMore;
 * LinearLayout memberLayout = binding.memberLayout;
 * AppCompatTextView groupEmojiText = binding.groupEmoji;
 * LinearLayout rankLayout = binding.rankLayout;
 * TextView groupPeriodText = binding.groupPeriod;
 * TextView groupTitleText = binding.groupTitle;
 * AppCompatImageView bookmarkImg = binding.iconBookmark;
 * AppCompatImageView lockImg = binding.iconLock;
 * TextView memberNumberText = binding.memberText;
 * TextView noticeText = binding.notice;
 * View separator = binding.separator; `</pre>
 */
public final class ItemGroupPagerInfoBinding implements ViewBinding {
    /**
     * The root view of {@code item_group_pager_info.xml}.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The {@link CardView} by id {@code R.id.background}.
     */
    @NonNull
    public final CardView background;

    /**
     * The {@link LinearLayout} by id {@code R.id.bottom_layout}.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The {@link AppCompatTextView} by id {@code R.id.btn_more}.
     */
    @NonNull
    public final AppCompatTextView btnMore;

    /**
     * The {@link AppCompatTextView} by id {@code R.id.group_emoji}.
     */
    @NonNull
    public final AppCompatTextView groupEmoji;

    /**
     * The {@link TextView} by id {@code R.id.group_period}.
     */
    @NonNull
    public final TextView groupPeriod;

    /**
     * The {@link TextView} by id {@code R.id.group_title}.
     */
    @NonNull
    public final TextView groupTitle;

    /**
     * The {@link LinearLayout} by id {@code R.id.group_title_layout}.
     */
    @NonNull
    public final LinearLayout groupTitleLayout;

    /**
     * The {@link AppCompatImageView} by id {@code R.id.icon_bookmark}.
     */
    @NonNull
    public final AppCompatImageView iconBookmark;

    /**
     * The {@link AppCompatImageView} by id {@code R.id.icon_lock}.
     */
    @NonNull
    public final AppCompatImageView iconLock;

    /**
     * The {@link LinearLayout} by id {@code R.id.member_layout}.
     */
    @NonNull
    public final LinearLayout memberLayout;

    /**
     * The {@link TextView} by id {@code R.id.member_text}.
     */
    @NonNull
    public final TextView memberText;

    /**
     * The {@link TextView} by id {@code R.id.notice}.
     */
    @NonNull
    public final TextView notice;

    /**
     * The {@link LinearLayout} by id {@code R.id.rank_layout}.
     */
    @NonNull
    public final LinearLayout rankLayout;

    /**
     * The {@link View} by id {@code R.id.separator}.
     */
    @NonNull
    public final View separator;

    /**
     * Parameters are in the same order as the lookups in bind and the arguments passed there.
     * Reordering one list without the others would swap views of the same type without any error.
     */
    private ItemGroupPagerInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView background,
            @NonNull LinearLayout bottomLayout, @NonNull AppCompatTextView btnMore,
            @NonNull AppCompatTextView groupEmoji, @NonNull TextView groupPeriod,
            @NonNull TextView groupTitle, @NonNull LinearLayout groupTitleLayout,
            @NonNull AppCompatImageView iconBookmark, @NonNull AppCompatImageView iconLock,
            @NonNull LinearLayout memberLayout, @NonNull TextView memberText, @NonNull TextView notice,
            @NonNull LinearLayout rankLayout, @NonNull View separator) {
        this.rootView = rootView;
        this.background = background;
        this.bottomLayout = bottomLayout;
        this.btnMore = btnMore;
        this.groupEmoji = groupEmoji;
        this.groupPeriod = groupPeriod;
        this.groupTitle = groupTitle;
        this.groupTitleLayout = groupTitleLayout;
        this.iconBookmark = iconBookmark;
        this.iconLock = iconLock;
        this.memberLayout = memberLayout;
        this.memberText = memberText;
        this.notice = notice;
        this.rankLayout = rankLayout;
        this.separator = separator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupPagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupPagerInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the parent only supplies layout params. It is
        // added below only on request.
        View root = inflater.inflate(R.layout.item_group_pager_info, parent, false);
        // A true value needs a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupPagerInfoBinding bind(@NonNull View rootView) {
        int id;
        // All fourteen child views are required. The first one not found ends the block, and id
        // keeps its value for the error message.
        missingId: {
            id = R.id.background;
            // findChildViewById returns whatever type the variable expects. A view of another
            // class with this id throws ClassCastException here, not null.
            CardView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_more;
            AppCompatTextView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.group_emoji;
            AppCompatTextView groupEmoji = ViewBindings.findChildViewById(rootView, id);
            if (groupEmoji == null) {
                break missingId;
            }

            id = R.id.group_period;
            TextView groupPeriod = ViewBindings.findChildViewById(rootView, id);
            if (groupPeriod == null) {
                break missingId;
            }

            id = R.id.group_title;
            TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.group_title_layout;
            LinearLayout groupTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupTitleLayout == null) {
                break missingId;
            }

            id = R.id.icon_bookmark;
            AppCompatImageView iconBookmark = ViewBindings.findChildViewById(rootView, id);
            if (iconBookmark == null) {
                break missingId;
            }

            id = R.id.icon_lock;
            AppCompatImageView iconLock = ViewBindings.findChildViewById(rootView, id);
            if (iconLock == null) {
                break missingId;
            }

            id = R.id.member_layout;
            LinearLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
            if (memberLayout == null) {
                break missingId;
            }

            id = R.id.member_text;
            TextView memberText = ViewBindings.findChildViewById(rootView, id);
            if (memberText == null) {
                break missingId;
            }

            id = R.id.notice;
            TextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.rank_layout;
            LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankLayout == null) {
                break missingId;
            }

            // Declared as a plain View, so a view of any class with this id is accepted.
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. Any other root throws ClassCastException.
            return new ItemGroupPagerInfoBinding((LinearLayout) rootView, background, bottomLayout,
                    btnMore, groupEmoji, groupPeriod, groupTitle, groupTitleLayout, iconBookmark,
                    iconLock, memberLayout, memberText, notice, rankLayout, separator);
        }
        // This is reached only after a failed lookup. The message names the resource of the first
        // absent view, for example the separator if only that one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
