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

/**
 * Typed handle on the user_name_login layout. The login screen includes it as usernamerLoginIn;
 * despite its name, mobileNumberEdit holds the user name.
 */
public abstract class UserNameLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout continueButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ImageView ivEyeHidden;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final EditText paswrd;

  @NonNull
  public final LinearLayout userNameLoginLi;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Subclasses
   * must pass views in exactly this sequence.
   */
  protected UserNameLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout continueButton, TextView forgotPassword, ImageView ivEyeHidden,
      EditText mobileNumberEdit, EditText paswrd, LinearLayout userNameLoginLi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.forgotPassword = forgotPassword;
    this.ivEyeHidden = ivEyeHidden;
    this.mobileNumberEdit = mobileNumberEdit;
    this.paswrd = paswrd;
    this.userNameLoginLi = userNameLoginLi;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the root is added to the
   * parent.
   */
  @NonNull
  public static UserNameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_name_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserNameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNameLoginBinding>inflateInternal(inflater, R.layout.user_name_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserNameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_name_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserNameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNameLoginBinding>inflateInternal(inflater, R.layout.user_name_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated user_name_login layout.
   */
  public static UserNameLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserNameLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserNameLoginBinding)bind(component, view, R.layout.user_name_login);
  }
}
