/*
 * Declares the data-binding base type for the send-feedback bottom sheet. It exposes three
 * LinearLayout rows (FAQ, report feedback, add bug report), the buttons inside them and a cancel
 * button. Every inflate and bind overload ends in either inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_send_feedback_bottom_sheet. The data binding library then builds the
 * concrete subclass, which supplies the view references. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calrevex.mealligram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrevex.mealligram.R;

public abstract class FragmentSendFeedbackBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addReportBug;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnFaq;

  @NonNull
  public final AppCompatButton btnReportBug;

  @NonNull
  public final AppCompatButton btnReportFeedback;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final LinearLayout reportFeedback;

  /**
   * The subclass passes the views in this exact parameter order. _localFieldCount goes straight to
   * ViewDataBinding and gives the number of observed fields the subclass tracks.
   */
  protected FragmentSendFeedbackBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addReportBug, AppCompatButton btnCancel,
      AppCompatButton btnFaq, AppCompatButton btnReportBug, AppCompatButton btnReportFeedback,
      LinearLayout faq, LinearLayout reportFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReportBug = addReportBug;
    this.btnCancel = btnCancel;
    this.btnFaq = btnFaq;
    this.btnReportBug = btnReportBug;
    this.btnReportFeedback = btnReportFeedback;
    this.faq = faq;
    this.reportFeedback = reportFeedback;
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the application-wide default binding component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain view binding, this path leaves attachToRoot to the inflater. The binding
    // object comes from the library rather than from a constructor call here.
    return ViewDataBinding.<FragmentSendFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_feedback_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means the root is inflated without layout params from any
    // container.
    return ViewDataBinding.<FragmentSendFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_feedback_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentSendFeedbackBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendFeedbackBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The result is then
    // narrowed to this abstract type.
    return (FragmentSendFeedbackBottomSheetBinding)bind(component, view, R.layout.fragment_send_feedback_bottom_sheet);
  }
}
