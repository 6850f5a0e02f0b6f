/*
 * Gives typed access to the views of the GPS device enquiry screen layout, plus the ways to obtain
 * that binding. Each public field holds one view from the layout and is set once by the
 * constructor. The static inflate and bind methods pass the layout resource to the data binding
 * library, which builds the matching concrete binding. The overloads without a component argument
 * supply DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class GpsDeviceEnquiryScreenBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included action bar layout, not a plain view.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final EditText deviceReqEdit;

  @NonNull
  public final RelativeLayout devicedReqRel;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RelativeLayout emailRel;

  /**
   * Holds the FrameLayout that contains the action bar include.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final RelativeLayout mobileNumberRel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout nameRel;

  @NonNull
  public final AppCompatSpinner selectTypeSpinner;

  @NonNull
  public final AppCompatSpinner selectVehicleTypeSpinner;

  @NonNull
  public final RelativeLayout sumbitButton;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The remaining
   * arguments are stored unchanged in the matching final fields.
   */
  protected GpsDeviceEnquiryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, EditText deviceReqEdit,
      RelativeLayout devicedReqRel, EditText emailEdit, RelativeLayout emailRel,
      FrameLayout loginMain, EditText mobileNumberEdit, RelativeLayout mobileNumberRel,
      EditText nameEdit, RelativeLayout nameRel, AppCompatSpinner selectTypeSpinner,
      AppCompatSpinner selectVehicleTypeSpinner, RelativeLayout sumbitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.deviceReqEdit = deviceReqEdit;
    this.devicedReqRel = devicedReqRel;
    this.emailEdit = emailEdit;
    this.emailRel = emailRel;
    this.loginMain = loginMain;
    this.mobileNumberEdit = mobileNumberEdit;
    this.mobileNumberRel = mobileNumberRel;
    this.nameEdit = nameEdit;
    this.nameRel = nameRel;
    this.selectTypeSpinner = selectTypeSpinner;
    this.selectVehicleTypeSpinner = selectVehicleTypeSpinner;
    this.sumbitButton = sumbitButton;
  }

  @NonNull
  public static GpsDeviceEnquiryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and the inflated layout is added to it
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsDeviceEnquiryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpsDeviceEnquiryScreenBinding>inflateInternal(inflater, R.layout.gps_device_enquiry_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GpsDeviceEnquiryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached and no parent layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsDeviceEnquiryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpsDeviceEnquiryScreenBinding>inflateInternal(inflater, R.layout.gps_device_enquiry_screen, null, false, component);
  }

  public static GpsDeviceEnquiryScreenBinding bind(@NonNull View view) {
    // Binds a view already inflated from gps_device_enquiry_screen instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsDeviceEnquiryScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding class registered for the layout id, and the result
    // is cast to this type.
    return (GpsDeviceEnquiryScreenBinding)bind(component, view, R.layout.gps_device_enquiry_screen);
  }
}
