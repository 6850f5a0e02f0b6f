/*
 * Typed access to the driver_details_screen layout: nineteen id-carrying views plus appBarMain,
 * the binding of an included action bar layout, all stored in final fields by the constructor.
 * Static inflate overloads build a new tree, attached or detached, and bind wraps an existing one.
 * The overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.driver_details_screen to ViewDataBinding. The class is
 * abstract, so the instance returned is a subclass that finds the views and fills these fields.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class DriverDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView ResiStateValueTxt;

  @NonNull
  public final TextView addressValueTxt;

  /**
   * Unlike the other fields, this is a nested binding rather than a view, so the action bar's own
   * views are reached through it, and the subclass invalidates and rebinds it together with this
   * screen.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  /**
   * callDrvButton is a RelativeLayout, as is reVehicleType, so only View and ViewGroup methods are
   * available on it, not Button-specific ones.
   */
  @NonNull
  public final RelativeLayout callDrvButton;

  /**
   * In the subclass constraintLi is the root view in slot 0, and loginMain is the FrameLayout in
   * slot 1 that holds the included action bar.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final TextView contactValueTxt;

  @NonNull
  public final TextView dl;

  @NonNull
  public final TextView fatherNameValueTxt;

  @NonNull
  public final TextView idTypeValueTxt;

  @NonNull
  public final TextView idValueTxt;

  @NonNull
  public final TextView licenseCountryValueTxt;

  @NonNull
  public final TextView licenseExpiryValueTxt;

  @NonNull
  public final TextView licenseIssuedValueTxt;

  @NonNull
  public final TextView licenseValueTxt;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView nameValueTxt;

  @NonNull
  public final TextView pl;

  @NonNull
  public final RelativeLayout reVehicleType;

  @NonNull
  public final TextView resiCountryValueTxt;

  @NonNull
  public final TextView statusValueTxt;

  protected DriverDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ResiStateValueTxt, TextView addressValueTxt, ActionBarMainBinding appBarMain,
      RelativeLayout callDrvButton, ConstraintLayout constraintLi, TextView contactValueTxt,
      TextView dl, TextView fatherNameValueTxt, TextView idTypeValueTxt, TextView idValueTxt,
      TextView licenseCountryValueTxt, TextView licenseExpiryValueTxt,
      TextView licenseIssuedValueTxt, TextView licenseValueTxt, FrameLayout loginMain,
      TextView nameValueTxt, TextView pl, RelativeLayout reVehicleType,
      TextView resiCountryValueTxt, TextView statusValueTxt) {
    // The superclass records the component, the root and the number of observed local fields; the
    // subclass passes 1 here, for appBarMain.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned purely by parameter position, and most parameters share the TextView
    // type, so a subclass passing views out of order would still compile but fill the wrong
    // fields.
    this.ResiStateValueTxt = ResiStateValueTxt;
    this.addressValueTxt = addressValueTxt;
    this.appBarMain = appBarMain;
    this.callDrvButton = callDrvButton;
    this.constraintLi = constraintLi;
    this.contactValueTxt = contactValueTxt;
    this.dl = dl;
    this.fatherNameValueTxt = fatherNameValueTxt;
    this.idTypeValueTxt = idTypeValueTxt;
    this.idValueTxt = idValueTxt;
    this.licenseCountryValueTxt = licenseCountryValueTxt;
    this.licenseExpiryValueTxt = licenseExpiryValueTxt;
    this.licenseIssuedValueTxt = licenseIssuedValueTxt;
    this.licenseValueTxt = licenseValueTxt;
    this.loginMain = loginMain;
    this.nameValueTxt = nameValueTxt;
    this.pl = pl;
    this.reVehicleType = reVehicleType;
    this.resiCountryValueTxt = resiCountryValueTxt;
    this.statusValueTxt = statusValueTxt;
  }

  @NonNull
  public static DriverDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DriverDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the screen, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new tree, including the included action bar's binding.
    return ViewDataBinding.<DriverDetailsScreenBinding>inflateInternal(inflater, R.layout.driver_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DriverDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DriverDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters; the caller
    // must attach binding.getRoot() itself, for example as an activity's content view.
    return ViewDataBinding.<DriverDetailsScreenBinding>inflateInternal(inflater, R.layout.driver_details_screen, null, false, component);
  }

  public static DriverDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static DriverDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from driver_details_screen; the library result is cast to this
    // type, so a view from another layout must not be passed.
    return (DriverDetailsScreenBinding)bind(component, view, R.layout.driver_details_screen);
  }
}
