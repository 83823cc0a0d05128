/*
 * Declares the view references for the activity_group_induce layout, which are a close button, a
 * start button, a dots row and a ViewPager2, along with the static ways to get an instance. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * hand off to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * this layout's resource id. No layout variables are declared, so the class holds only views.
 */
package com.calrevex.mealligram.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupInduceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnStart;
    @NonNull
    public final android.widget.LinearLayout pagerDots;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The subclass passes each view already cast from its bindings array; _localFieldCount is how
     * many observable slots the base class reserves.
     */
    protected ActivityGroupInduceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnClose
        , androidx.appcompat.widget.AppCompatButton btnStart
        , android.widget.LinearLayout pagerDots
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnStart = btnStart;
        this.pagerDots = pagerDots;
        this.viewPager = viewPager;
    }

    public static ActivityGroupInduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupInduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by resource id and returns the binding made for it;
        // attachToRoot decides whether the new view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityGroupInduceBinding>inflateInternal(inflater, com.calrevex.mealligram.R.layout.activity_group_induce, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupInduceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupInduceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<ActivityGroupInduceBinding>inflateInternal(inflater, com.calrevex.mealligram.R.layout.activity_group_induce, null, false, bindingComponent);
    }

    public static ActivityGroupInduceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupInduceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds when the view was inflated from activity_group_induce.
        return (ActivityGroupInduceBinding)bind(bindingComponent, view, com.calrevex.mealligram.R.layout.activity_group_induce);
    }
}
