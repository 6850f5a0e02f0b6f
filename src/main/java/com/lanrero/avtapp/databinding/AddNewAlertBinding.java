/*
 * Declares the view handle for the add_new_alert layout. It holds one public final field per view
 * with an id, plus the binding of the included action bar, and static factories that either
 * inflate the layout or attach to a view that is already inflated. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.add_new_alert, and
 * the result is cast to this type, so the concrete subclass returned is the one the data binding
 * mapper registers for that layout. The fields are set once in the constructor, so callers read
 * views from them instead of calling findViewById.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class AddNewAlertBinding extends ViewDataBinding {
  /**
   * A binding object of an included layout, not a View; its own fields reach the action bar's
   * views.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final EditText expiryDateEdit;

  @NonNull
  public final RelativeLayout expiryDateRe;

  @NonNull
  public final TextView expiryDateText;

  @NonNull
  public final RelativeLayout expiryRel;

  @NonNull
  public final RelativeLayout fromTimeRe;

  @NonNull
  public final TextView fromTimeText;

  /**
   * Typed as TextView, not EditText, like geofenceLongitudeEdit, so EditText-only calls need a
   * cast.
   */
  @NonNull
  public final TextView geofenceLatitudeEdit;

  @NonNull
  public final RelativeLayout geofenceLatitudeRel;

  @NonNull
  public final TextView geofenceLongitudeEdit;

  @NonNull
  public final RelativeLayout geofenceLongitudeRel;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout maintenanceDateRe;

  @NonNull
  public final TextView maintenanceDateText;

  @NonNull
  public final EditText minutesEdit;

  @NonNull
  public final RelativeLayout minutesRel;

  @NonNull
  public final RelativeLayout onOffRel;

  @NonNull
  public final EditText radiusEdit;

  @NonNull
  public final RelativeLayout radiusRel;

  /**
   * Typed as the app's InstantAutoComplete view, unlike selectOnOffSpinner, which is an
   * AppCompatSpinner.
   */
  @NonNull
  public final InstantAutoComplete selectAlerttypeSpinner;

  @NonNull
  public final AppCompatSpinner selectOnOffSpinner;

  @NonNull
  public final InstantAutoComplete selectVehicleSpinner;

  @NonNull
  public final EditText speedEdit;

  @NonNull
  public final RelativeLayout speedRel;

  /**
   * Typed as RelativeLayout rather than a button widget, so click handling has to be attached to
   * this container.
   */
  @NonNull
  public final RelativeLayout sumbitButton;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final EditText theresoldEdit;

  @NonNull
  public final RelativeLayout thresholdRel;

  @NonNull
  public final RelativeLayout toTimeRe;

  @NonNull
  public final TextView toTimeText;

  /**
   * Arguments follow the field order, which is alphabetical by name, and a subclass must pass its
   * mapped views in exactly this order. For example, selectVehicleSpinner is the 23rd view
   * argument and receives bindings[3]. _localFieldCount tells the base class how many observed
   * slots to track.
   */
  protected AddNewAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, EditText expiryDateEdit,
      RelativeLayout expiryDateRe, TextView expiryDateText, RelativeLayout expiryRel,
      RelativeLayout fromTimeRe, TextView fromTimeText, TextView geofenceLatitudeEdit,
      RelativeLayout geofenceLatitudeRel, TextView geofenceLongitudeEdit,
      RelativeLayout geofenceLongitudeRel, FrameLayout loginMain, RelativeLayout maintenanceDateRe,
      TextView maintenanceDateText, EditText minutesEdit, RelativeLayout minutesRel,
      RelativeLayout onOffRel, EditText radiusEdit, RelativeLayout radiusRel,
      InstantAutoComplete selectAlerttypeSpinner, AppCompatSpinner selectOnOffSpinner,
      InstantAutoComplete selectVehicleSpinner, EditText speedEdit, RelativeLayout speedRel,
      RelativeLayout sumbitButton, Switch switchButton, EditText theresoldEdit,
      RelativeLayout thresholdRel, RelativeLayout toTimeRe, TextView toTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.expiryDateEdit = expiryDateEdit;
    this.expiryDateRe = expiryDateRe;
    this.expiryDateText = expiryDateText;
    this.expiryRel = expiryRel;
    this.fromTimeRe = fromTimeRe;
    this.fromTimeText = fromTimeText;
    this.geofenceLatitudeEdit = geofenceLatitudeEdit;
    this.geofenceLatitudeRel = geofenceLatitudeRel;
    this.geofenceLongitudeEdit = geofenceLongitudeEdit;
    this.geofenceLongitudeRel = geofenceLongitudeRel;
    this.loginMain = loginMain;
    this.maintenanceDateRe = maintenanceDateRe;
    this.maintenanceDateText = maintenanceDateText;
    this.minutesEdit = minutesEdit;
    this.minutesRel = minutesRel;
    this.onOffRel = onOffRel;
    this.radiusEdit = radiusEdit;
    this.radiusRel = radiusRel;
    this.selectAlerttypeSpinner = selectAlerttypeSpinner;
    this.selectOnOffSpinner = selectOnOffSpinner;
    this.selectVehicleSpinner = selectVehicleSpinner;
    this.speedEdit = speedEdit;
    this.speedRel = speedRel;
    this.sumbitButton = sumbitButton;
    this.switchButton = switchButton;
    this.theresoldEdit = theresoldEdit;
    this.thresholdRel = thresholdRel;
    this.toTimeRe = toTimeRe;
    this.toTimeText = toTimeText;
  }

  @NonNull
  public static AddNewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless it was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned root view is
    // not added to it.
    return ViewDataBinding.<AddNewAlertBinding>inflateInternal(inflater, R.layout.add_new_alert, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddNewAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no parent layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<AddNewAlertBinding>inflateInternal(inflater, R.layout.add_new_alert, null, false, component);
  }

  /**
   * For a view already inflated from add_new_alert, such as the content view of an activity.
   */
  public static AddNewAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding registered for R.layout.add_new_alert.
    return (AddNewAlertBinding)bind(component, view, R.layout.add_new_alert);
  }
}
