/*
 * Declares the typed view fields of the activity_add_exercise layout, the bindable
 * AddExerciseViewModel, and the inflate and bind entry points that create this binding. Callers
 * without a component get DataBindingUtil's default one and are passed on to the component-taking
 * overloads. Those overloads inflate or bind by R.layout.activity_add_exercise and cast the
 * result. A subclass passes each view into the constructor, which stores it in a final field, and
 * implements setVm.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aghajari.emojiview.view.AXEmojiEditText;
import com.aghajari.emojiview.view.AXEmojiPopupLayout;
import com.calrevex.mealligram.R;
import com.calrevex.mealligram.ui.add.AddComponentDescriptionView;
import com.calrevex.mealligram.ui.add.exercise.AddExerciseViewModel;
import com.calrevex.mealligram.ui.common.CTALargeButton;

public abstract class ActivityAddExerciseBinding extends ViewDataBinding {
    @NonNull
    public final CTALargeButton btnLoadBookmark;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final AppCompatButton btnTimeMinusHours;
    @NonNull
    public final AppCompatButton btnTimeMinusMinutes;
    @NonNull
    public final AppCompatEditText editContent;
    @NonNull
    public final AXEmojiEditText editEmoji;
    @NonNull
    public final AppCompatEditText editExerciseTitle;
    /**
     * A plain View, so no text or button methods are available through this field.
     */
    @NonNull
    public final View endLine;
    @NonNull
    public final AppCompatImageButton exerciseMoreLogToggleBtn;
    @NonNull
    public final ConstraintLayout frameSaveBookmark;
    @NonNull
    public final AddComponentDescriptionView intensityHelperView;
    @NonNull
    public final AppCompatTextView labelExerciseIntensity;
    @NonNull
    public final AppCompatTextView labelExercisePart;
    @NonNull
    public final AppCompatTextView labelExerciseType;
    @NonNull
    public final AXEmojiPopupLayout layoutEmoji;
    /**
     * A nested binding for the included header, not a View; header views are reached through its
     * own fields or getRoot.
     */
    @NonNull
    public final ViewAddHeaderBinding layoutHeader;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final AppCompatImageView proBadge;
    @NonNull
    public final RecyclerView recyclerExerciseIntensity;
    @NonNull
    public final RecyclerView recyclerExercisePart;
    @NonNull
    public final RecyclerView recyclerExerciseType;
    @NonNull
    public final RecyclerView recyclerPhotos;
    @NonNull
    public final SwitchCompat swBookmark;
    @NonNull
    public final AppCompatTextView textExerciseEmoji;
    @NonNull
    public final AppCompatTextView textExerciseStartTime;
    /**
     * Holds an AppCompatEditText, so its content is editable, unlike the AppCompatTextView fields
     * around it.
     */
    @NonNull
    public final AppCompatEditText textExerciseTime;
    @NonNull
    public final AppCompatTextView textMinute;
    @NonNull
    public final AppCompatTextView titleExerciseStartTime;
    @NonNull
    public final TextView tvSaveBookmark;
    @NonNull
    public final ConstraintLayout wrapperTime;
    /**
     * Exposed through getVm; only the subclass's setVm writes it.
     */
    @Bindable
    protected AddExerciseViewModel mVm;

    /**
     * Every view arrives as a positional argument, and several neighbours share a type: three
     * AppCompatButtons, three AppCompatTextView labels and four RecyclerViews. A caller that
     * shifts one of these arguments still compiles but stores the wrong view in a field.
     */
    protected ActivityAddExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CTALargeButton btnLoadBookmark, AppCompatButton btnSave, AppCompatButton btnTimeMinusHours,
            AppCompatButton btnTimeMinusMinutes, AppCompatEditText editContent, AXEmojiEditText editEmoji,
            AppCompatEditText editExerciseTitle, View endLine, AppCompatImageButton exerciseMoreLogToggleBtn,
            ConstraintLayout frameSaveBookmark, AddComponentDescriptionView intensityHelperView,
            AppCompatTextView labelExerciseIntensity, AppCompatTextView labelExercisePart,
            AppCompatTextView labelExerciseType, AXEmojiPopupLayout layoutEmoji, ViewAddHeaderBinding layoutHeader,
            LinearLayout layoutRoot, AppCompatImageView proBadge, RecyclerView recyclerExerciseIntensity,
            RecyclerView recyclerExercisePart, RecyclerView recyclerExerciseType, RecyclerView recyclerPhotos,
            SwitchCompat swBookmark, AppCompatTextView textExerciseEmoji, AppCompatTextView textExerciseStartTime,
            AppCompatEditText textExerciseTime, AppCompatTextView textMinute,
            AppCompatTextView titleExerciseStartTime, TextView tvSaveBookmark, ConstraintLayout wrapperTime) {
        // _localFieldCount is passed up unchanged and sets how many observable registration slots
        // the subclass may use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoadBookmark = btnLoadBookmark;
        this.btnSave = btnSave;
        this.btnTimeMinusHours = btnTimeMinusHours;
        this.btnTimeMinusMinutes = btnTimeMinusMinutes;
        this.editContent = editContent;
        this.editEmoji = editEmoji;
        this.editExerciseTitle = editExerciseTitle;
        this.endLine = endLine;
        this.exerciseMoreLogToggleBtn = exerciseMoreLogToggleBtn;
        this.frameSaveBookmark = frameSaveBookmark;
        this.intensityHelperView = intensityHelperView;
        this.labelExerciseIntensity = labelExerciseIntensity;
        this.labelExercisePart = labelExercisePart;
        this.labelExerciseType = labelExerciseType;
        this.layoutEmoji = layoutEmoji;
        this.layoutHeader = layoutHeader;
        this.layoutRoot = layoutRoot;
        this.proBadge = proBadge;
        this.recyclerExerciseIntensity = recyclerExerciseIntensity;
        this.recyclerExercisePart = recyclerExercisePart;
        this.recyclerExerciseType = recyclerExerciseType;
        this.recyclerPhotos = recyclerPhotos;
        this.swBookmark = swBookmark;
        this.textExerciseEmoji = textExerciseEmoji;
        this.textExerciseStartTime = textExerciseStartTime;
        this.textExerciseTime = textExerciseTime;
        this.textMinute = textMinute;
        this.titleExerciseStartTime = titleExerciseStartTime;
        this.tvSaveBookmark = tvSaveBookmark;
        this.wrapperTime = wrapperTime;
    }

    /**
     * Adds the default component. With attachToRoot true the new view is added to root; with
     * false, root only supplies layout parameters.
     */
    public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through the component-aware inflate path for R.layout.activity_add_exercise; the cast
     * relies on that layout producing this binding type.
     */
    @Deprecated
    @NonNull
    public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddExerciseBinding) ViewDataBinding.<ActivityAddExerciseBinding>inflateInternal(inflater, R.layout.activity_add_exercise, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and not attached, so the caller adds getRoot() to a hierarchy, for example through
     * setContentView.
     */
    @NonNull
    public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityAddExerciseBinding) ViewDataBinding.<ActivityAddExerciseBinding>inflateInternal(inflater, R.layout.activity_add_exercise, null, false, bindingComponent);
    }

    /**
     * For a view tree that already exists; no new views are created.
     */
    public static ActivityAddExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddExerciseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddExerciseBinding) bind(bindingComponent, view, R.layout.activity_add_exercise);
    }

    /**
     * Null until setVm has run.
     */
    @Nullable
    public AddExerciseViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the subclass, which keeps the vm in mVm.
     */
    public abstract void setVm(@Nullable AddExerciseViewModel vm);
}
