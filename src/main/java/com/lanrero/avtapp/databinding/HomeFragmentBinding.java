/*
 * Gives typed, final references to the views of the home fragment layout, plus static inflate and
 * bind factories for it. The constructor lets the base class record the component, root and
 * observable slot count, then stores each passed view in its field. Unlike the other screens here,
 * this binding has no included action bar binding, so every field is a plain view. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated overloads, which
 * pass R.layout.home_fragment to the library.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout analyticsLi;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RelativeLayout coorporateCard;

  @NonNull
  public final TextView driverDisabledValueTxt;

  @NonNull
  public final TextView driverEnabledValueTxt;

  /**
   * Typed as a TextView, not a Spinner, so callers set its text rather than an adapter.
   */
  @NonNull
  public final TextView fromDateSpinner;

  @NonNull
  public final TextView idleVehicleNumberTxt;

  @NonNull
  public final TextView idleVehiclesNumberValue;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView noNetworkNumberTxt;

  @NonNull
  public final TextView noNetworkNumberValue;

  @NonNull
  public final TextView parkedVehiclesNumberTxt;

  @NonNull
  public final TextView parkedVehiclesNumberValue;

  @NonNull
  public final RelativeLayout selectDateRel;

  /**
   * An AppCompatSpinner, so its items come from an adapter the caller sets.
   */
  @NonNull
  public final AppCompatSpinner selectReportTypeSpinner;

  /**
   * Typed as the app's InstantAutoComplete view, not a spinner.
   */
  @NonNull
  public final InstantAutoComplete selectVehicleSpinner;

  /**
   * A RelativeLayout, so clicks are handled on the container rather than on a Button.
   */
  @NonNull
  public final RelativeLayout sumbitButton;

  @NonNull
  public final TextView totalDriversValueTxt;

  @NonNull
  public final TextView totalEnquiryNumberTxt;

  @NonNull
  public final TextView totalEnquiryNumberValue;

  @NonNull
  public final TextView totalVehiclesValueTxt;

  @NonNull
  public final LinearLayout tripsPendingLi;

  @NonNull
  public final TextView vehicleDisabledValueTxt;

  @NonNull
  public final TextView vehicleEnabledValueTxt;

  @NonNull
  public final LinearLayout vehicleLi;

  /**
   * The parameters follow the same order as the fields, and each is assigned unchanged. Subclasses
   * must pass all 25 views in this order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout analyticsLi, ConstraintLayout constraintLi, RelativeLayout coorporateCard,
      TextView driverDisabledValueTxt, TextView driverEnabledValueTxt, TextView fromDateSpinner,
      TextView idleVehicleNumberTxt, TextView idleVehiclesNumberValue, FrameLayout loginMain,
      TextView noNetworkNumberTxt, TextView noNetworkNumberValue,
      TextView parkedVehiclesNumberTxt, TextView parkedVehiclesNumberValue,
      RelativeLayout selectDateRel, AppCompatSpinner selectReportTypeSpinner,
      InstantAutoComplete selectVehicleSpinner, RelativeLayout sumbitButton,
      TextView totalDriversValueTxt, TextView totalEnquiryNumberTxt,
      TextView totalEnquiryNumberValue, TextView totalVehiclesValueTxt,
      LinearLayout tripsPendingLi, TextView vehicleDisabledValueTxt,
      TextView vehicleEnabledValueTxt, LinearLayout vehicleLi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsLi = analyticsLi;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.driverDisabledValueTxt = driverDisabledValueTxt;
    this.driverEnabledValueTxt = driverEnabledValueTxt;
    this.fromDateSpinner = fromDateSpinner;
    this.idleVehicleNumberTxt = idleVehicleNumberTxt;
    this.idleVehiclesNumberValue = idleVehiclesNumberValue;
    this.loginMain = loginMain;
    this.noNetworkNumberTxt = noNetworkNumberTxt;
    this.noNetworkNumberValue = noNetworkNumberValue;
    this.parkedVehiclesNumberTxt = parkedVehiclesNumberTxt;
    this.parkedVehiclesNumberValue = parkedVehiclesNumberValue;
    this.selectDateRel = selectDateRel;
    this.selectReportTypeSpinner = selectReportTypeSpinner;
    this.selectVehicleSpinner = selectVehicleSpinner;
    this.sumbitButton = sumbitButton;
    this.totalDriversValueTxt = totalDriversValueTxt;
    this.totalEnquiryNumberTxt = totalEnquiryNumberTxt;
    this.totalEnquiryNumberValue = totalEnquiryNumberValue;
    this.totalVehiclesValueTxt = totalVehiclesValueTxt;
    this.tripsPendingLi = tripsPendingLi;
    this.vehicleDisabledValueTxt = vehicleDisabledValueTxt;
    this.vehicleEnabledValueTxt = vehicleEnabledValueTxt;
    this.vehicleLi = vehicleLi;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_fragment and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and no parent layout parameters are applied.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from home_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for the layout id, and the result is cast to this
    // type.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
