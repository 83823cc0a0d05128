/*
 * Declares the views of the add-reminder screen and the AddReminderViewModel slot, and provides
 * factories that inflate or bind the activity_add_reminder layout. The constructor only stores the
 * views it is given, and assigning the view model is left to a subclass through setVm. Each
 * factory without a component argument passes the default component to its matching overload, and
 * both inflate routes end in inflateInternal.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.mypage.reminder.AddReminderViewModel;

/**
 * A subclass must implement setVm; the base class supplies the view fields, the getter and the
 * factories.
 */
public abstract class ActivityAddReminderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final AppCompatTextView labelExerciseType;

    /**
     * The included header; the layout always holds it, so its callers read it as non-null.
     */
    @NonNull
    public final ViewAddHeaderBinding layoutHeader;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final RecyclerView recyclerRepeats;

    @NonNull
    public final RecyclerView recyclerTypes;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatEditText title;

    /**
     * Nothing in this class assigns it, so getVm returns whatever a subclass has stored here.
     */
    @Bindable
    protected AddReminderViewModel mVm;

    /**
     * Each argument is stored as given. _localFieldCount goes to the base class as the number of
     * observable fields a subclass may register.
     */
    protected ActivityAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnSave, AppCompatEditText editContent,
        AppCompatTextView labelExerciseType, ViewAddHeaderBinding layoutHeader,
        LinearLayout layoutRoot, RecyclerView recyclerRepeats, RecyclerView recyclerTypes,
        AppCompatTextView textTime, AppCompatEditText title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editContent = editContent;
        this.labelExerciseType = labelExerciseType;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.recyclerRepeats = recyclerRepeats;
        this.recyclerTypes = recyclerTypes;
        this.textTime = textTime;
        this.title = title;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new view model triggers a rebind.
     */
    public abstract void setVm(@Nullable AddReminderViewModel vm);

    @Nullable
    public AddReminderViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates under root and attaches to it only when attachToRoot is true, using the default
     * component.
     */
    @NonNull
    public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and the caller's component straight to inflateInternal; the result's
     * concrete class depends on that component.
     */
    @NonNull
    @Deprecated
    public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned views are not attached anywhere.
     */
    @NonNull
    public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false for attachToRoot, so the layout is inflated without a
        // parent.
        return ViewDataBinding.<ActivityAddReminderBinding>inflateInternal(inflater, R.layout.activity_add_reminder, null, false, component);
    }

    /**
     * Binds views that are already inflated, using the default component.
     */
    @NonNull
    public static ActivityAddReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id, and the cast narrows it to
        // this class.
        return (ActivityAddReminderBinding)bind(component, view, R.layout.activity_add_reminder);
    }
}
