/*
 * Exposes the forgot_password layout as typed fields, three of which are bindings of included
 * layouts rather than views, so callers reach an inner view in two hops, for example otpLoginIn
 * and then one of its fields. The static inflate and bind methods build the binding from the
 * layout resource or from an existing root view. They fill in DataBindingUtil's default component
 * when none is given.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final OtpLoginBinding otpLoginIn;

  @NonNull
  public final ForgotPasswordChangeBinding passwordChangeLiIn;

  /**
   * Parameters follow character-code order of the field names, so the three nested bindings are
   * interleaved with plain views and must be passed by position.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, FrameLayout loginMain,
      RelativeLayout mainRel, OtpLoginBinding otpLoginIn,
      ForgotPasswordChangeBinding passwordChangeLiIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.loginMain = loginMain;
    this.mainRel = mainRel;
    this.otpLoginIn = otpLoginIn;
    this.passwordChangeLiIn = passwordChangeLiIn;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the given view, which must be the root of a forgot_password tree, instead of
    // inflating.
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
