/*
 * Declares the view references for the activity_group_member_list layout plus a bindable
 * GroupMemberListViewModel, along with the static inflate and bind entry points. Callers get an
 * instance through inflate or bind and hand it a view model through setVm. The concrete subclass
 * implements setVm so it can mark the change and schedule a rebind, and getVm reads the model
 * back. The overloads without a component use DataBindingUtil's default component and pass this
 * layout's resource id to ViewDataBinding's inflateInternal or bind.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.ui.group.GroupMemberListViewModel;

public abstract class ActivityGroupMemberListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnComplete;
    @NonNull
    public final android.widget.LinearLayout changeLeaderView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout completeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView currentMemberCount;
    @NonNull
    public final android.widget.LinearLayout editView;
    @NonNull
    public final android.widget.LinearLayout kickMemberView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView maxMemberCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHeaderTitle;
    @Bindable
    protected GroupMemberListViewModel mVm;

    /**
     * Receives the twelve views already located and cast by the subclass; _localFieldCount
     * reserves the observable slots the subclass uses.
     */
    protected ActivityGroupMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnClose
        , androidx.appcompat.widget.AppCompatButton btnComplete
        , android.widget.LinearLayout changeLeaderView
        , androidx.constraintlayout.widget.ConstraintLayout completeView
        , androidx.appcompat.widget.AppCompatTextView currentMemberCount
        , android.widget.LinearLayout editView
        , android.widget.LinearLayout kickMemberView
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , android.widget.ProgressBar loadingIndicator
        , androidx.appcompat.widget.AppCompatTextView maxMemberCount
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.appcompat.widget.AppCompatTextView textHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnComplete = btnComplete;
        this.changeLeaderView = changeLeaderView;
        this.completeView = completeView;
        this.currentMemberCount = currentMemberCount;
        this.editView = editView;
        this.kickMemberView = kickMemberView;
        this.layoutHeader = layoutHeader;
        this.loadingIndicator = loadingIndicator;
        this.maxMemberCount = maxMemberCount;
        this.recyclerList = recyclerList;
        this.textHeaderTitle = textHeaderTitle;
    }
    /**
     * Abstract so the concrete class can update its dirty flags and request a rebind along with
     * storing the value.
     */
    public abstract void setVm(@Nullable com.calrevex.mealligram.ui.group.GroupMemberListViewModel vm);
    @Nullable
    public com.calrevex.mealligram.ui.group.GroupMemberListViewModel getVm() {
        return mVm;
    }

    public static ActivityGroupMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_group_member_list and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityGroupMemberListBinding>inflateInternal(inflater, com.calrevex.mealligram.R.layout.activity_group_member_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupMemberListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent ViewGroup.
        return androidx.databinding.ViewDataBinding.<ActivityGroupMemberListBinding>inflateInternal(inflater, com.calrevex.mealligram.R.layout.activity_group_member_list, null, false, bindingComponent);
    }

    public static ActivityGroupMemberListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupMemberListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds for a view inflated from activity_group_member_list.
        return (ActivityGroupMemberListBinding)bind(bindingComponent, view, com.calrevex.mealligram.R.layout.activity_group_member_list);
    }
}
