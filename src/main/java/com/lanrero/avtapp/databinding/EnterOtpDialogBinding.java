/*
 * Declares typed fields for the five views of the enter_otp_dialog layout and the static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, while bind wraps a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads that take it
 * explicitly.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.otpview.OTPTextView;

public abstract class EnterOtpDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final OTPTextView otpView;

  @NonNull
  public final TextView proceedBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in character-code order of the field names, not layout order, so a subclass
   * must pass its views by position to match; each view is stored once and never reassigned.
   */
  protected EnterOtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttoncancel, TextView message, OTPTextView otpView, TextView proceedBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttoncancel = buttoncancel;
    this.message = message;
    this.otpView = otpView;
    this.proceedBtn = proceedBtn;
    this.title = title;
  }

  @NonNull
  public static EnterOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<EnterOtpDialogBinding>inflateInternal(inflater, R.layout.enter_otp_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnterOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnterOtpDialogBinding>inflateInternal(inflater, R.layout.enter_otp_dialog, null, false, component);
  }

  public static EnterOtpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterOtpDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from enter_otp_dialog; no new views are
    // created.
    return (EnterOtpDialogBinding)bind(component, view, R.layout.enter_otp_dialog);
  }
}
