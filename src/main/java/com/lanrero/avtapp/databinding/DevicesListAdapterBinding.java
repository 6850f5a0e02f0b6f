/*
 * Declares the typed views of the devices_list_adapter layout: six text fields plus two
 * RelativeLayout containers. It also provides static factories that inflate that layout or bind an
 * existing tree through the data binding mapper, which returns a concrete subclass that fills the
 * fields. The overloads without a component delegate to their deprecated twins with
 * DataBindingUtil's default component.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class DevicesListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView devicesValue;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final TextView imeiTxtValue;

  @NonNull
  public final TextView mobileTxtValue;

  @NonNull
  public final TextView modelTxtValue;

  /**
   * shipmentDetailsLi and vehicleRe are RelativeLayout groups, not single text views, so a caller
   * can act on a whole section at once.
   */
  @NonNull
  public final RelativeLayout shipmentDetailsLi;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final RelativeLayout vehicleRe;

  /**
   * Parameters come in alphabetical field order. The subclass passes the located views in that
   * order, and the super call records the root and the count of observable fields.
   */
  protected DevicesListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView devicesValue, TextView idNameTxt, TextView imeiTxtValue, TextView mobileTxtValue,
      TextView modelTxtValue, RelativeLayout shipmentDetailsLi, TextView statusTxt,
      RelativeLayout vehicleRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesValue = devicesValue;
    this.idNameTxt = idNameTxt;
    this.imeiTxtValue = imeiTxtValue;
    this.mobileTxtValue = mobileTxtValue;
    this.modelTxtValue = modelTxtValue;
    this.shipmentDetailsLi = shipmentDetailsLi;
    this.statusTxt = statusTxt;
    this.vehicleRe = vehicleRe;
  }

  @NonNull
  public static DevicesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // To inflate one item into a container without adding it yet, pass that container as root with
    // attachToRoot false. The item then still gets layout parameters sized for that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicesListAdapterBinding>inflateInternal(inflater, R.layout.devices_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root's layout parameters from the layout are not applied by
    // any container.
    return ViewDataBinding.<DevicesListAdapterBinding>inflateInternal(inflater, R.layout.devices_list_adapter, null, false, component);
  }

  public static DevicesListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicesListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a devices_list_adapter tree, since the layout id picks which
    // binding class the mapper creates.
    return (DevicesListAdapterBinding)bind(component, view, R.layout.devices_list_adapter);
  }
}
