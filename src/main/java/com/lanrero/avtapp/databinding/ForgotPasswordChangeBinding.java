/*
 * Holds typed references to nine views of the forgot_password_change layout, the LinearLayout root
 * among them, and offers the usual static inflate and bind entry points. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id. The overloads without a component
 * fall back to DataBindingUtil's default and delegate to the deprecated ones that take one.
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

public abstract class ForgotPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout confirPaswrdCard;

  @NonNull
  public final ImageView confirmIvEyeHidden;

  @NonNull
  public final EditText confirmPaswrd;

  @NonNull
  public final ImageView createIvEyeHidden;

  /**
   * The layout's root view, and the only field not found through the implementing class's id
   * table.
   */
  @NonNull
  public final LinearLayout passwordChangeLi;

  @NonNull
  public final RelativeLayout paswrdCard;

  @NonNull
  public final EditText paswrdCreate;

  @NonNull
  public final RelativeLayout sendOtpButton;

  @NonNull
  public final TextView sendOtpText;

  /**
   * Parameters are in character-code order of the field names, not layout order: confirPaswrdCard
   * comes before confirmIvEyeHidden because uppercase P sorts before lowercase m, and
   * passwordChangeLi comes before paswrdCard because s sorts before w.
   */
  protected ForgotPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout confirPaswrdCard, ImageView confirmIvEyeHidden, EditText confirmPaswrd,
      ImageView createIvEyeHidden, LinearLayout passwordChangeLi, RelativeLayout paswrdCard,
      EditText paswrdCreate, RelativeLayout sendOtpButton, TextView sendOtpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirPaswrdCard = confirPaswrdCard;
    this.confirmIvEyeHidden = confirmIvEyeHidden;
    this.confirmPaswrd = confirmPaswrd;
    this.createIvEyeHidden = createIvEyeHidden;
    this.passwordChangeLi = passwordChangeLi;
    this.paswrdCard = paswrdCard;
    this.paswrdCreate = paswrdCreate;
    this.sendOtpButton = sendOtpButton;
    this.sendOtpText = sendOtpText;
  }

  @NonNull
  public static ForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; a non-null root supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordChangeBinding>inflateInternal(inflater, R.layout.forgot_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ForgotPasswordChangeBinding>inflateInternal(inflater, R.layout.forgot_password_change, null, false, component);
  }

  public static ForgotPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a forgot_password_change tree; the binding reuses it instead of
    // inflating.
    return (ForgotPasswordChangeBinding)bind(component, view, R.layout.forgot_password_change);
  }
}
