/*
 * Declares the data-binding type for the survival layout, exposing its fragment container and its
 * swipe-to-refresh view as final fields. The static inflate and bind methods hand the layout
 * resource to ViewDataBinding, which creates the concrete binding; the result is then cast to this
 * type. Overloads without a component pass the default binding component. A subclass supplies the
 * views through the protected constructor.
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrevex.mealligram.R;

public abstract class FragmentSurvivalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments are stored as given.
     */
    protected FragmentSurvivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer, SwipeRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentSurvivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this behaves like the deprecated overload called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurvivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_survival, optionally into root, and returns the binding the
        // library maps to that layout.
        return ViewDataBinding.<FragmentSurvivalBinding>inflateInternal(inflater, R.layout.fragment_survival, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSurvivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSurvivalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSurvivalBinding>inflateInternal(inflater, R.layout.fragment_survival, null, false, component);
    }

    public static FragmentSurvivalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSurvivalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view as the survival layout, casting the base-class result
        // back to this type.
        return (FragmentSurvivalBinding)bind(component, view, R.layout.fragment_survival);
    }
}
