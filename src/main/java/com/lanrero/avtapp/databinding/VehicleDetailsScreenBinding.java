package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

/**
 * Holds the views of vehicle_details_screen, including one nested binding for an included bar.
 */
public abstract class VehicleDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressValueTxt;

  /**
   * This is a nested binding for the included action_bar_main layout, not a View. Its views are
   * reached through its own fields and its root through getRoot().
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  /**
   * The layout root. The screen hands it to snackbars and the online check.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final TextView contactValueTxt;

  /**
   * Shows the registration country with the state in brackets.
   */
  @NonNull
  public final TextView countryValueTxt;

  @NonNull
  public final TextView driverValueTxt;

  @NonNull
  public final TextView engineValueTxt;

  @NonNull
  public final TextView fastagValueTxt;

  @NonNull
  public final TextView imeiValueTxt;

  /**
   * The parent of the include. The screen lays its loader over the form here.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView makeValueTxt;

  @NonNull
  public final TextView mileageValueTxt;

  @NonNull
  public final TextView modelValueTxt;

  @NonNull
  public final TextView odometerValueTxt;

  @NonNull
  public final TextView plateValueTxt;

  @NonNull
  public final TextView statusValueTxt;

  @NonNull
  public final TextView vehicleTypeValueTxt;

  @NonNull
  public final TextView vehicleValueTxt;

  @NonNull
  public final TextView vinValueTxt;

  @NonNull
  public final TextView yearValueTxt;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order.
   */
  protected VehicleDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressValueTxt, ActionBarMainBinding appBarMain, ConstraintLayout constraintLi,
      TextView contactValueTxt, TextView countryValueTxt, TextView driverValueTxt,
      TextView engineValueTxt, TextView fastagValueTxt, TextView imeiValueTxt,
      FrameLayout loginMain, TextView makeValueTxt, TextView mileageValueTxt,
      TextView modelValueTxt, TextView odometerValueTxt, TextView plateValueTxt,
      TextView statusValueTxt, TextView vehicleTypeValueTxt, TextView vehicleValueTxt,
      TextView vinValueTxt, TextView yearValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValueTxt = addressValueTxt;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.contactValueTxt = contactValueTxt;
    this.countryValueTxt = countryValueTxt;
    this.driverValueTxt = driverValueTxt;
    this.engineValueTxt = engineValueTxt;
    this.fastagValueTxt = fastagValueTxt;
    this.imeiValueTxt = imeiValueTxt;
    this.loginMain = loginMain;
    this.makeValueTxt = makeValueTxt;
    this.mileageValueTxt = mileageValueTxt;
    this.modelValueTxt = modelValueTxt;
    this.odometerValueTxt = odometerValueTxt;
    this.plateValueTxt = plateValueTxt;
    this.statusValueTxt = statusValueTxt;
    this.vehicleTypeValueTxt = vehicleTypeValueTxt;
    this.vehicleValueTxt = vehicleValueTxt;
    this.vinValueTxt = vinValueTxt;
    this.yearValueTxt = yearValueTxt;
  }

  @NonNull
  public static VehicleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vehicle_details_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VehicleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsScreenBinding>inflateInternal(inflater, R.layout.vehicle_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vehicle_details_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VehicleDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleDetailsScreenBinding>inflateInternal(inflater, R.layout.vehicle_details_screen, null, false, component);
  }

  public static VehicleDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VehicleDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vehicle_details_screen for the cast to succeed.
    return (VehicleDetailsScreenBinding)bind(component, view, R.layout.vehicle_details_screen);
  }
}
