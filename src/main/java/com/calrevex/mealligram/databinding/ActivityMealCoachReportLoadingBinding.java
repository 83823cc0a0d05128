/*
 * Inflates activity_meal_coach_report_loading and binds 27 of its views so that callers can reach
 * them without searching the hierarchy. The views fall into mirrored awake and sleep groups of
 * hour and minute controls, two separate headers, an error section, a loading title with a Lottie
 * animation, and a report button. The inflate overloads always end in bind, which looks up each id
 * beneath the root in alphabetical order of id name and throws a NullPointerException naming the
 * first absent id. bind then casts the root to ConstraintLayout and fills the private constructor.
 * The class attaches no listeners and sets no values; it only holds references.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calrevex.mealligram.R;

public final class ActivityMealCoachReportLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * awakeHourMinus through awakeMinuteText form two rows, hour and minute, each made of a minus
     * image, a plus image and a TextView. Nothing in this class links the images to the text, so
     * stepping a value has to be wired up by whoever uses the binding.
     */
    @NonNull
    public final AppCompatImageView awakeHourMinus;

    @NonNull
    public final AppCompatImageView awakeHourPlus;

    @NonNull
    public final TextView awakeHourText;

    @NonNull
    public final AppCompatImageView awakeMinuteMinus;

    @NonNull
    public final AppCompatImageView awakeMinutePlus;

    @NonNull
    public final TextView awakeMinuteText;

    /**
     * awakeToday is a separate TextView from the hour and minute texts and is looked up on its own
     * id.
     */
    @NonNull
    public final TextView awakeToday;

    @NonNull
    public final AppCompatButton btnShowReport;

    /**
     * errorHeader and header are both ViewAddHeaderBinding, but they are bound from two different
     * ids, error_header and header. That makes them two independent instances over two distinct
     * included views.
     */
    @NonNull
    public final ViewAddHeaderBinding errorHeader;

    /**
     * errorItem is a nested ItemErrorEmptyBinding built from the view found under error_item, so
     * its contents are reached through that binding.
     */
    @NonNull
    public final ItemErrorEmptyBinding errorItem;

    /**
     * errorLayout is looked up directly as a ConstraintLayout. It is distinct from errorHeader and
     * errorItem, which are each stored only as nested bindings.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final ViewAddHeaderBinding header;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * line is typed as plain View, so any view class placed under that id satisfies the lookup
     * without a cast failure.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView loadingTitle;

    /**
     * lottie is a LottieAnimationView from the Lottie library. This class neither loads nor starts
     * an animation on it.
     */
    @NonNull
    public final LottieAnimationView lottie;

    /**
     * The sleep controls mirror the awake ones, with a minus image, a plus image and a TextView
     * for hours and for minutes. They are bound in the same alphabetical position pattern.
     */
    @NonNull
    public final AppCompatImageView sleepHourMinus;

    @NonNull
    public final AppCompatImageView sleepHourPlus;

    @NonNull
    public final TextView sleepHourText;

    @NonNull
    public final AppCompatImageView sleepMinuteMinus;

    @NonNull
    public final AppCompatImageView sleepMinutePlus;

    @NonNull
    public final TextView sleepMinuteText;

    /**
     * sleepTitle shares the AppCompatTextView type with loadingTitle and title, so these three can
     * be swapped in the constructor call without a compile error.
     */
    @NonNull
    public final AppCompatTextView sleepTitle;

    @NonNull
    public final TextView sleepYesterdayToday;

    /**
     * timeView is a LinearLayoutCompat and is held independently of the hour and minute controls,
     * whatever its actual nesting in the layout.
     */
    @NonNull
    public final LinearLayoutCompat timeView;

    @NonNull
    public final AppCompatTextView title;

    /**
     * yesterdaySleepView is the last field and the last lookup in bind. Its check decides whether
     * construction goes ahead.
     */
    @NonNull
    public final ConstraintLayout yesterdaySleepView;

    /**
     * The constructor takes the root plus 27 views, and many neighbours share a type, for example
     * several AppCompatImageView or TextView in a row. Swapping two of them still compiles but
     * binds the wrong view, so the order must match the fields exactly.
     */
    private ActivityMealCoachReportLoadingBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView awakeHourMinus,
            @NonNull AppCompatImageView awakeHourPlus,
            @NonNull TextView awakeHourText,
            @NonNull AppCompatImageView awakeMinuteMinus,
            @NonNull AppCompatImageView awakeMinutePlus,
            @NonNull TextView awakeMinuteText,
            @NonNull TextView awakeToday,
            @NonNull AppCompatButton btnShowReport,
            @NonNull ViewAddHeaderBinding errorHeader,
            @NonNull ItemErrorEmptyBinding errorItem,
            @NonNull ConstraintLayout errorLayout,
            @NonNull ViewAddHeaderBinding header,
            @NonNull AppCompatImageView icon,
            @NonNull View line,
            @NonNull AppCompatTextView loadingTitle,
            @NonNull LottieAnimationView lottie,
            @NonNull AppCompatImageView sleepHourMinus,
            @NonNull AppCompatImageView sleepHourPlus,
            @NonNull TextView sleepHourText,
            @NonNull AppCompatImageView sleepMinuteMinus,
            @NonNull AppCompatImageView sleepMinutePlus,
            @NonNull TextView sleepMinuteText,
            @NonNull AppCompatTextView sleepTitle,
            @NonNull TextView sleepYesterdayToday,
            @NonNull LinearLayoutCompat timeView,
            @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout yesterdaySleepView
    ) {
        this.rootView = rootView;
        this.awakeHourMinus = awakeHourMinus;
        this.awakeHourPlus = awakeHourPlus;
        this.awakeHourText = awakeHourText;
        this.awakeMinuteMinus = awakeMinuteMinus;
        this.awakeMinutePlus = awakeMinutePlus;
        this.awakeMinuteText = awakeMinuteText;
        this.awakeToday = awakeToday;
        this.btnShowReport = btnShowReport;
        this.errorHeader = errorHeader;
        this.errorItem = errorItem;
        this.errorLayout = errorLayout;
        this.header = header;
        this.icon = icon;
        this.line = line;
        this.loadingTitle = loadingTitle;
        this.lottie = lottie;
        this.sleepHourMinus = sleepHourMinus;
        this.sleepHourPlus = sleepHourPlus;
        this.sleepHourText = sleepHourText;
        this.sleepMinuteMinus = sleepMinuteMinus;
        this.sleepMinutePlus = sleepMinutePlus;
        this.sleepMinuteText = sleepMinuteText;
        this.sleepTitle = sleepTitle;
        this.sleepYesterdayToday = sleepYesterdayToday;
        this.timeView = timeView;
        this.title = title;
        this.yesterdaySleepView = yesterdaySleepView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // getRoot returns the same ConstraintLayout that bind cast, which is the view a caller
        // attaches or installs as content.
        return rootView;
    }

    @NonNull
    public static ActivityMealCoachReportLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMealCoachReportLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout is inflated detached and then added to parent by hand, so root is always the
        // layout's own root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_meal_coach_report_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMealCoachReportLoadingBinding bind(@NonNull View rootView) {
        // id carries the resource being checked, so each exception message can resolve it to a
        // readable name through getResourceName.
        int id;

        // Lookups run in alphabetical order of id name. If several views are missing, the message
        // names the alphabetically first one and the rest are never checked.
        id = R.id.awake_hour_minus;
        AppCompatImageView awakeHourMinus = ViewBindings.findChildViewById(rootView, id);
        if (awakeHourMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_hour_plus;
        AppCompatImageView awakeHourPlus = ViewBindings.findChildViewById(rootView, id);
        if (awakeHourPlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_hour_text;
        // findChildViewById is generic over the target type. If the view under this id is not a
        // TextView, the assignment throws ClassCastException rather than returning null.
        TextView awakeHourText = ViewBindings.findChildViewById(rootView, id);
        if (awakeHourText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_minute_minus;
        AppCompatImageView awakeMinuteMinus = ViewBindings.findChildViewById(rootView, id);
        if (awakeMinuteMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_minute_plus;
        AppCompatImageView awakeMinutePlus = ViewBindings.findChildViewById(rootView, id);
        if (awakeMinutePlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_minute_text;
        TextView awakeMinuteText = ViewBindings.findChildViewById(rootView, id);
        if (awakeMinuteText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.awake_today;
        TextView awakeToday = ViewBindings.findChildViewById(rootView, id);
        if (awakeToday == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_show_report;
        AppCompatButton btnShowReport = ViewBindings.findChildViewById(rootView, id);
        if (btnShowReport == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.error_header;
        // error_header is fetched as a plain View and only then wrapped. A missing include fails
        // here with this id's name, before ViewAddHeaderBinding.bind is reached.
        View errorHeader = ViewBindings.findChildViewById(rootView, id);
        if (errorHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        ViewAddHeaderBinding errorHeaderBinding = ViewAddHeaderBinding.bind(errorHeader);

        id = R.id.error_item;
        View errorItem = ViewBindings.findChildViewById(rootView, id);
        if (errorItem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The error item is wrapped right after its null check, so the raw view found above is not
        // kept by this class.
        ItemErrorEmptyBinding errorItemBinding = ItemErrorEmptyBinding.bind(errorItem);

        id = R.id.error_layout;
        // errorLayout is checked after errorHeader and errorItem, following the alphabetical order
        // rather than any nesting in the layout.
        ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This second ViewAddHeaderBinding is built from the header id, so it never aliases the
        // errorHeader binding built earlier.
        ViewAddHeaderBinding headerBinding = ViewAddHeaderBinding.bind(header);

        id = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.line;
        // Only a null check applies here, because any View subclass is accepted for line.
        View line = ViewBindings.findChildViewById(rootView, id);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.loading_title;
        AppCompatTextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
        if (loadingTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.lottie;
        // Requires the layout to declare a LottieAnimationView or a subclass under lottie; another
        // view class under this id throws ClassCastException.
        LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
        if (lottie == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_hour_minus;
        // The sleep group is checked in the same alphabetical sequence as the awake group, hour
        // minus, hour plus, hour text, then the minute trio.
        AppCompatImageView sleepHourMinus = ViewBindings.findChildViewById(rootView, id);
        if (sleepHourMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_hour_plus;
        AppCompatImageView sleepHourPlus = ViewBindings.findChildViewById(rootView, id);
        if (sleepHourPlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_hour_text;
        TextView sleepHourText = ViewBindings.findChildViewById(rootView, id);
        if (sleepHourText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_minute_minus;
        AppCompatImageView sleepMinuteMinus = ViewBindings.findChildViewById(rootView, id);
        if (sleepMinuteMinus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_minute_plus;
        AppCompatImageView sleepMinutePlus = ViewBindings.findChildViewById(rootView, id);
        if (sleepMinutePlus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_minute_text;
        TextView sleepMinuteText = ViewBindings.findChildViewById(rootView, id);
        if (sleepMinuteText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_title;
        AppCompatTextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
        if (sleepTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sleep_yesterday_today;
        // sleepYesterdayToday sorts after sleep_title, so a layout missing both reports
        // sleep_title.
        TextView sleepYesterdayToday = ViewBindings.findChildViewById(rootView, id);
        if (sleepYesterdayToday == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.time_view;
        // timeView is expected as a LinearLayoutCompat, and the cast from findChildViewById fails
        // if the layout uses a different container class.
        LinearLayoutCompat timeView = ViewBindings.findChildViewById(rootView, id);
        if (timeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.yesterday_sleep_view;
        // Once this check passes, all 27 lookups have returned non-null, which is what lets every
        // field carry @NonNull.
        ConstraintLayout yesterdaySleepView = ViewBindings.findChildViewById(rootView, id);
        if (yesterdaySleepView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast to ConstraintLayout happens only here, after every child check. A root of
        // another class therefore still runs all the lookups before failing.
        return new ActivityMealCoachReportLoadingBinding(
                (ConstraintLayout) rootView,
                awakeHourMinus,
                awakeHourPlus,
                awakeHourText,
                awakeMinuteMinus,
                awakeMinutePlus,
                awakeMinuteText,
                awakeToday,
                btnShowReport,
                errorHeaderBinding,
                errorItemBinding,
                errorLayout,
                headerBinding,
                icon,
                line,
                loadingTitle,
                lottie,
                sleepHourMinus,
                sleepHourPlus,
                sleepHourText,
                sleepMinuteMinus,
                sleepMinutePlus,
                sleepMinuteText,
                sleepTitle,
                sleepYesterdayToday,
                timeView,
                title,
                yesterdaySleepView);
    }
}
