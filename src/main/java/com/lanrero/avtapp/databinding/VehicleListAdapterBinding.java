package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

/**
 * Binding for one vehicle_list_adapter row. VehicleListAdapter fills the texts and listens on the
 * edit icon and the switch.
 */
public abstract class VehicleListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView idNameTxt;

  /**
   * Named after the IMEI, but the adapter shows the driver's name here.
   */
  @NonNull
  public final TextView imeiTxtValue;

  @NonNull
  public final TextView modelTxtValue;

  /**
   * Named after the plate, but the adapter shows the vehicle type here.
   */
  @NonNull
  public final TextView plateTxtValue;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final Switch switchButton;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order.
   */
  protected VehicleListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIcon, TextView idNameTxt, TextView imeiTxtValue, TextView modelTxtValue,
      TextView plateTxtValue, TextView statusTxt, Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.idNameTxt = idNameTxt;
    this.imeiTxtValue = imeiTxtValue;
    this.modelTxtValue = modelTxtValue;
    this.plateTxtValue = plateTxtValue;
    this.statusTxt = statusTxt;
    this.switchButton = switchButton;
  }

  @NonNull
  public static VehicleListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vehicle_list_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VehicleListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VehicleListAdapterBinding>inflateInternal(inflater, R.layout.vehicle_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.vehicle_list_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VehicleListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VehicleListAdapterBinding>inflateInternal(inflater, R.layout.vehicle_list_adapter, null, false, component);
  }

  public static VehicleListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VehicleListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vehicle_list_adapter for the cast to succeed.
    return (VehicleListAdapterBinding)bind(component, view, R.layout.vehicle_list_adapter);
  }
}
