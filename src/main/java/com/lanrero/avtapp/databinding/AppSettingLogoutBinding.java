/*
 * Declares the typed access point for the app_setting_logout layout, with twelve public final
 * fields that expose its views, including a nested ActionBarMainBinding for an included action bar
 * layout. A concrete subclass locates the views and hands them to the protected constructor, which
 * stores them only after the ViewDataBinding base is set up. Every static inflate and bind
 * overload resolves to a ViewDataBinding helper with R.layout.app_setting_logout. The versions
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class AppSettingLogoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountDeactivationRe;

  /**
   * This is a child binding rather than a View: its views are reached through its own fields, and
   * the concrete parent forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  /**
   * Layout root, which the subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RelativeLayout faqRel;

  @NonNull
  public final RelativeLayout giveFeedbackRe;

  @NonNull
  public final RelativeLayout helpRe;

  @NonNull
  public final ImageView itemTxtValue;

  /**
   * FrameLayout at slot 1, the slot that the subclass's include table names as the parent of
   * action_bar_main.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout logoutButton;

  @NonNull
  public final LinearLayout operatorsLi;

  @NonNull
  public final RelativeLayout privacyPolicyRe;

  @NonNull
  public final TextView ratingTxt;

  /**
   * The subclass passes each view by slot index in this parameter order, so reordering these
   * parameters needs the same change to its casts.
   */
  protected AppSettingLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountDeactivationRe, ActionBarMainBinding appBarMain,
      ConstraintLayout constraintLi, RelativeLayout faqRel, RelativeLayout giveFeedbackRe,
      RelativeLayout helpRe, ImageView itemTxtValue, FrameLayout loginMain,
      RelativeLayout logoutButton, LinearLayout operatorsLi, RelativeLayout privacyPolicyRe,
      TextView ratingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDeactivationRe = accountDeactivationRe;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.faqRel = faqRel;
    this.giveFeedbackRe = giveFeedbackRe;
    this.helpRe = helpRe;
    this.itemTxtValue = itemTxtValue;
    this.loginMain = loginMain;
    this.logoutButton = logoutButton;
    this.operatorsLi = operatorsLi;
    this.privacyPolicyRe = privacyPolicyRe;
    this.ratingTxt = ratingTxt;
  }

  @NonNull
  public static AppSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AppSettingLogoutBinding>inflateInternal(inflater, R.layout.app_setting_logout, root, attachToRoot, component);
  }

  @NonNull
  public static AppSettingLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSettingLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params yet.
    return ViewDataBinding.<AppSettingLogoutBinding>inflateInternal(inflater, R.layout.app_setting_logout, null, false, component);
  }

  /**
   * The view must be the root inflated from app_setting_logout, because the layout id chooses
   * which binding class is built.
   */
  public static AppSettingLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppSettingLogoutBinding)bind(component, view, R.layout.app_setting_logout);
  }
}
