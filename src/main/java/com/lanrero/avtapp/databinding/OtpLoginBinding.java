/*
 * Exposes the views of the otp_login layout as typed final fields: two EditTexts for input, an
 * ImageView, and several containers and TextViews. OtpLoginBindingImpl finds these views and
 * passes them to the protected constructor. Callers get an instance from the inflate overloads,
 * which build a new tree, or from bind, which wraps an existing one. Overloads without a component
 * argument fetch DataBindingUtil's default component, so every path ends in a ViewDataBinding
 * helper given this layout's id.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class OtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coorporateCard;

  @NonNull
  public final ImageView ivEyeHiddenOtp;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final EditText otpEdittext;

  @NonNull
  public final LinearLayout otpLoginLi;

  @NonNull
  public final RelativeLayout otpViewRl;

  @NonNull
  public final TextView resendOtpBtn;

  @NonNull
  public final LinearLayout resendOtpLi;

  @NonNull
  public final TextView resendOtpTime;

  @NonNull
  public final RelativeLayout sendOtpButton;

  @NonNull
  public final TextView sendOtpText;

  @NonNull
  public final TextView verifyLoginText;

  /**
   * _localFieldCount arrives as 0 from the implementation, so no observer slots exist. The twelve
   * views are stored in parameter order, and a subclass must pass them in that order.
   */
  protected OtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coorporateCard, ImageView ivEyeHiddenOtp, EditText mobileNumberEdit,
      EditText otpEdittext, LinearLayout otpLoginLi, RelativeLayout otpViewRl,
      TextView resendOtpBtn, LinearLayout resendOtpLi, TextView resendOtpTime,
      RelativeLayout sendOtpButton, TextView sendOtpText, TextView verifyLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coorporateCard = coorporateCard;
    this.ivEyeHiddenOtp = ivEyeHiddenOtp;
    this.mobileNumberEdit = mobileNumberEdit;
    this.otpEdittext = otpEdittext;
    this.otpLoginLi = otpLoginLi;
    this.otpViewRl = otpViewRl;
    this.resendOtpBtn = resendOtpBtn;
    this.resendOtpLi = resendOtpLi;
    this.resendOtpTime = resendOtpTime;
    this.sendOtpButton = sendOtpButton;
    this.sendOtpText = sendOtpText;
    this.verifyLoginText = verifyLoginText;
  }

  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout parameters. When attachToRoot is true, the new tree also becomes
    // root's child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given. The layout id selects which binding class the
    // library builds for the tree.
    return ViewDataBinding.<OtpLoginBinding>inflateInternal(inflater, R.layout.otp_login, root, attachToRoot, component);
  }

  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached tree that the caller must place in a container
    // itself.
    return ViewDataBinding.<OtpLoginBinding>inflateInternal(inflater, R.layout.otp_login, null, false, component);
  }

  public static OtpLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an otp_login tree, since the binding built for it is
    // chosen by this layout id.
    return (OtpLoginBinding)bind(component, view, R.layout.otp_login);
  }
}
