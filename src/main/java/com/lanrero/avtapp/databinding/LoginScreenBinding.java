/*
 * Exposes the login screen layout as final, typed references: plain views such as text labels, tab
 * rows and containers, and the three included layouts (action bar, user name login and OTP login)
 * as their own binding objects. A subclass fills every field once through the protected
 * constructor. Callers get an instance either by inflating R.layout.login_screen with the static
 * inflate methods or by binding an already inflated root view with bind. Each overload without a
 * component argument forwards to the one that takes it, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class LoginScreenBinding extends ViewDataBinding {
  /**
   * This is the binding of the included action bar layout, not a view; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final TextView deviderOtpLogin;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final OtpLoginBinding otpLoginIn;

  @NonNull
  public final LinearLayout otpLoginLi;

  @NonNull
  public final TextView otpLoginText;

  @NonNull
  public final TextView privacyPolicyRe;

  @NonNull
  public final LinearLayout tabLi;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textUsernameLogin;

  @NonNull
  public final LinearLayout usernameTabLi;

  @NonNull
  public final UserNameLoginBinding usernamerLoginIn;

  @NonNull
  public final TextView viewUsername;

  /**
   * Only subclasses call this, after they have found every view in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to reserve, and each final
   * field is assigned here exactly once.
   */
  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, TextView deviderOtpLogin,
                               FrameLayout loginMain, RelativeLayout mainRel, OtpLoginBinding otpLoginIn, LinearLayout otpLoginLi,
                               TextView otpLoginText, TextView privacyPolicyRe, LinearLayout tabLi,
                               TextView text2, TextView textUsernameLogin, LinearLayout usernameTabLi,
                               UserNameLoginBinding usernamerLoginIn, TextView viewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.deviderOtpLogin = deviderOtpLogin;
    this.loginMain = loginMain;
    this.mainRel = mainRel;
    this.otpLoginIn = otpLoginIn;
    this.otpLoginLi = otpLoginLi;
    this.otpLoginText = otpLoginText;
    this.privacyPolicyRe = privacyPolicyRe;
    this.tabLi = tabLi;
    this.text2 = text2;
    this.textUsernameLogin = textUsernameLogin;
    this.usernameTabLi = usernameTabLi;
    this.usernamerLoginIn = usernamerLoginIn;
    this.viewUsername = viewUsername;
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new tree is added to root as well as
    // returned; otherwise it comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached and gets no layout
    // params from a container.
    return ViewDataBinding.<LoginScreenBinding>inflateInternal(inflater, R.layout.login_screen, null, false, component);
  }

  @NonNull
  public static LoginScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginScreenBinding)bind(component, view, R.layout.login_screen);
  }
}
