/*
 * Declares the typed view fields of the devices_details_screen layout on top of ViewDataBinding.
 * It also provides static factories that inflate that layout or bind an existing tree through the
 * data binding mapper. The mapper returns a concrete subclass, whose constructor fills every
 * field. Views in the included action bar are not direct fields here; they are reached through
 * appBarMain. The factories without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component.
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

public abstract class DevicesDetailsScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView activationValueTxt;

  @NonNull
  public final TextView addressValueTxt;

  /**
   * This is the nested binding for the included action_bar_main layout. Its own views,
   * invalidation and lifecycle owner are handled through this object.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final TextView brandValueTxt;

  /**
   * The root ConstraintLayout of the screen. In DevicesDetailsScreenBindingImpl it is index 0 of
   * the mapped views.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final TextView contactValueTxt;

  @NonNull
  public final TextView dl;

  @NonNull
  public final TextView driverIdValueTxt;

  @NonNull
  public final TextView driverValueTxt;

  @NonNull
  public final TextView engineValueTxt;

  @NonNull
  public final TextView expiryValueTxt;

  @NonNull
  public final TextView groupValueTxt;

  @NonNull
  public final TextView imeiValueTxt;

  @NonNull
  public final TextView licenseExpiryValueTxt;

  @NonNull
  public final TextView licenseFromValueTxt;

  @NonNull
  public final TextView licenseValueTxt;

  /**
   * The FrameLayout that holds the action bar include. In DevicesDetailsScreenBindingImpl it is
   * index 1, and the include itself is mapped to index 2.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView mobileNoValueTxt;

  @NonNull
  public final TextView modelValueTxt;

  @NonNull
  public final TextView nameValueTxt;

  /**
   * offeredAmountRel and reVehicleType are RelativeLayout containers rather than text fields, so
   * callers can show or hide a whole group.
   */
  @NonNull
  public final RelativeLayout offeredAmountRel;

  @NonNull
  public final TextView pl;

  @NonNull
  public final RelativeLayout reVehicleType;

  @NonNull
  public final TextView statusValueTxt;

  @NonNull
  public final TextView timezoneValueTxt;

  @NonNull
  public final TextView vehicleModelValueTxt;

  @NonNull
  public final TextView vehicleValueTxt;

  @NonNull
  public final TextView vinValueTxt;

  /**
   * Parameters follow the field names in alphabetical order, not the view order in the layout. A
   * subclass must match each mapped view to the right position; for example, activationValueTxt
   * comes from mapped index 10.
   */
  protected DevicesDetailsScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activationValueTxt, TextView addressValueTxt,
      ActionBarMainBinding appBarMain, TextView brandValueTxt, ConstraintLayout constraintLi,
      TextView contactValueTxt, TextView dl, TextView driverIdValueTxt, TextView driverValueTxt,
      TextView engineValueTxt, TextView expiryValueTxt, TextView groupValueTxt,
      TextView imeiValueTxt, TextView licenseExpiryValueTxt, TextView licenseFromValueTxt,
      TextView licenseValueTxt, FrameLayout loginMain, TextView mobileNoValueTxt,
      TextView modelValueTxt, TextView nameValueTxt, RelativeLayout offeredAmountRel, TextView pl,
      RelativeLayout reVehicleType, TextView statusValueTxt, TextView timezoneValueTxt,
      TextView vehicleModelValueTxt, TextView vehicleValueTxt, TextView vinValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationValueTxt = activationValueTxt;
    this.addressValueTxt = addressValueTxt;
    this.appBarMain = appBarMain;
    this.brandValueTxt = brandValueTxt;
    this.constraintLi = constraintLi;
    this.contactValueTxt = contactValueTxt;
    this.dl = dl;
    this.driverIdValueTxt = driverIdValueTxt;
    this.driverValueTxt = driverValueTxt;
    this.engineValueTxt = engineValueTxt;
    this.expiryValueTxt = expiryValueTxt;
    this.groupValueTxt = groupValueTxt;
    this.imeiValueTxt = imeiValueTxt;
    this.licenseExpiryValueTxt = licenseExpiryValueTxt;
    this.licenseFromValueTxt = licenseFromValueTxt;
    this.licenseValueTxt = licenseValueTxt;
    this.loginMain = loginMain;
    this.mobileNoValueTxt = mobileNoValueTxt;
    this.modelValueTxt = modelValueTxt;
    this.nameValueTxt = nameValueTxt;
    this.offeredAmountRel = offeredAmountRel;
    this.pl = pl;
    this.reVehicleType = reVehicleType;
    this.statusValueTxt = statusValueTxt;
    this.timezoneValueTxt = timezoneValueTxt;
    this.vehicleModelValueTxt = vehicleModelValueTxt;
    this.vehicleValueTxt = vehicleValueTxt;
    this.vinValueTxt = vinValueTxt;
  }

  @NonNull
  public static DevicesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the screen is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicesDetailsScreenBinding>inflateInternal(inflater, R.layout.devices_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent leaves the root without container layout parameters.
    return ViewDataBinding.<DevicesDetailsScreenBinding>inflateInternal(inflater, R.layout.devices_details_screen, null, false, component);
  }

  public static DevicesDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from devices_details_screen, because the layout id
    // selects the binding class that the mapper builds.
    return (DevicesDetailsScreenBinding)bind(component, view, R.layout.devices_details_screen);
  }
}
