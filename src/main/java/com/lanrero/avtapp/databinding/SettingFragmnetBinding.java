/*
 * Gives typed access to the views of the setting_fragmnet layout: a ConstraintLayout root, a
 * FrameLayout, a CircleImageView for the profile image, text views for name, email and app
 * version, and a set of LinearLayout rows. Callers reach them through static inflate methods,
 * which create the views, or bind methods, which wrap existing ones. The plain overloads take
 * DataBindingUtil's default component and call the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with layout setting_fragmnet. A subclass locates the
 * views and passes them to the protected constructor.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * None of the fields is ever reassigned after construction. A caller that holds the binding can
 * keep using these references for as long as the view tree lives.
 */
public abstract class SettingFragmnetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertSettingsRe;

  @NonNull
  public final TextView appVersions;

  @NonNull
  public final LinearLayout cameraIconProfile;

  @NonNull
  public final LinearLayout changePassRe;

  /**
   * The root ConstraintLayout is exposed here like the other views.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final LinearLayout deactivatedRe;

  @NonNull
  public final LinearLayout devicesRe;

  @NonNull
  public final LinearLayout driversRe;

  @NonNull
  public final LinearLayout faqRe;

  @NonNull
  public final LinearLayout feedbackRe;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final LinearLayout logoutRe;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final LinearLayout privacyRe;

  /**
   * CircleImageView comes from the de.hdodenhof library, so it must be on the classpath for this
   * layout to inflate.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout shareRe;

  @NonNull
  public final LinearLayout supportRe;

  @NonNull
  public final LinearLayout updateProfileRe;

  @NonNull
  public final TextView userEmailTxt;

  @NonNull
  public final LinearLayout vehiclesRe;

  /**
   * All twenty views arrive in alphabetical field-name order and are assigned to the field with
   * the same name. A caller passing them in another order would silently bind the wrong view to a
   * field of the same type, for example swapping two LinearLayout rows.
   */
  protected SettingFragmnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertSettingsRe, TextView appVersions, LinearLayout cameraIconProfile,
      LinearLayout changePassRe, ConstraintLayout constraintLi, LinearLayout deactivatedRe,
      LinearLayout devicesRe, LinearLayout driversRe, LinearLayout faqRe, LinearLayout feedbackRe,
      FrameLayout loginMain, LinearLayout logoutRe, TextView nameTxt, LinearLayout privacyRe,
      CircleImageView profileImage, LinearLayout shareRe, LinearLayout supportRe,
      LinearLayout updateProfileRe, TextView userEmailTxt, LinearLayout vehiclesRe) {
    // The local field count tells ViewDataBinding how many observed fields to track. The concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSettingsRe = alertSettingsRe;
    this.appVersions = appVersions;
    this.cameraIconProfile = cameraIconProfile;
    this.changePassRe = changePassRe;
    this.constraintLi = constraintLi;
    this.deactivatedRe = deactivatedRe;
    this.devicesRe = devicesRe;
    this.driversRe = driversRe;
    this.faqRe = faqRe;
    this.feedbackRe = feedbackRe;
    this.loginMain = loginMain;
    this.logoutRe = logoutRe;
    this.nameTxt = nameTxt;
    this.privacyRe = privacyRe;
    this.profileImage = profileImage;
    this.shareRe = shareRe;
    this.supportRe = supportRe;
    this.updateProfileRe = updateProfileRe;
    this.userEmailTxt = userEmailTxt;
    this.vehiclesRe = vehiclesRe;
  }

  @NonNull
  public static SettingFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the normal call needs only the inflater, root and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates setting_fragmnet. With attachToRoot false, root is used only for layout parameters
    // and the view is returned without being added.
    return ViewDataBinding.<SettingFragmnetBinding>inflateInternal(inflater, R.layout.setting_fragmnet, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view has no parent.
    return ViewDataBinding.<SettingFragmnetBinding>inflateInternal(inflater, R.layout.setting_fragmnet, null, false, component);
  }

  public static SettingFragmnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmnetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing setting_fragmnet view to this type.
    return (SettingFragmnetBinding)bind(component, view, R.layout.setting_fragmnet);
  }
}
