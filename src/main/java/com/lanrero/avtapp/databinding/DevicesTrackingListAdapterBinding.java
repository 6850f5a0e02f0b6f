/*
 * Gives typed access to the fifteen id-carrying views of the devices_tracking_list_adapter layout:
 * nine text views, four relative layouts and two image views. The static inflate overloads create
 * a fresh tree, either attached to a parent or detached, while bind wraps a tree that already
 * exists. The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated versions, which pass the layout id to ViewDataBinding. The constructor, called by the
 * concrete subclass, stores each view in a final field, so a caller can keep the binding and reach
 * its views directly.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class DevicesTrackingListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView StatusTxtValue;

  @NonNull
  public final TextView driverNameTxt;

  @NonNull
  public final TextView driverTxt;

  @NonNull
  public final RelativeLayout engineTrunoff;

  @NonNull
  public final TextView imeiTxt;

  /**
   * imeiTxtValue is declared as a RelativeLayout, not a TextView, so unlike the other ...Value
   * fields it has no setText and cannot be written to as text directly.
   */
  @NonNull
  public final RelativeLayout imeiTxtValue;

  @NonNull
  public final TextView lastLoacationTxt;

  @NonNull
  public final RelativeLayout lastLocatRe;

  @NonNull
  public final TextView lastLocationTxtValue;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView modelValueTxt;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RelativeLayout shipmentDetailsLi;

  @NonNull
  public final TextView turnOffText;

  @NonNull
  public final TextView vehicleTxtValue;

  protected DevicesTrackingListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView StatusTxtValue, TextView driverNameTxt, TextView driverTxt,
      RelativeLayout engineTrunoff, TextView imeiTxt, RelativeLayout imeiTxtValue,
      TextView lastLoacationTxt, RelativeLayout lastLocatRe, TextView lastLocationTxtValue,
      ImageView mapIcon, TextView modelValueTxt, ImageView shareIcon,
      RelativeLayout shipmentDetailsLi, TextView turnOffText, TextView vehicleTxtValue) {
    // Each parameter is assigned to the field of the same name, so the subclass must pass the
    // views in exactly this parameter order; several share the TextView or RelativeLayout type,
    // and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.StatusTxtValue = StatusTxtValue;
    this.driverNameTxt = driverNameTxt;
    this.driverTxt = driverTxt;
    this.engineTrunoff = engineTrunoff;
    this.imeiTxt = imeiTxt;
    this.imeiTxtValue = imeiTxtValue;
    this.lastLoacationTxt = lastLoacationTxt;
    this.lastLocatRe = lastLocatRe;
    this.lastLocationTxtValue = lastLocationTxtValue;
    this.mapIcon = mapIcon;
    this.modelValueTxt = modelValueTxt;
    this.shareIcon = shareIcon;
    this.shipmentDetailsLi = shipmentDetailsLi;
    this.turnOffText = turnOffText;
    this.vehicleTxtValue = vehicleTxtValue;
  }

  @NonNull
  public static DevicesTrackingListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DevicesTrackingListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.devices_tracking_list_adapter, attaching it to root only
    // when attachToRoot is true, otherwise using root only for layout parameters, and returns the
    // binding for the new tree.
    return ViewDataBinding.<DevicesTrackingListAdapterBinding>inflateInternal(inflater, R.layout.devices_tracking_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesTrackingListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DevicesTrackingListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the tree is built detached and without parent layout
    // parameters, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<DevicesTrackingListAdapterBinding>inflateInternal(inflater, R.layout.devices_tracking_list_adapter, null, false, component);
  }

  public static DevicesTrackingListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static DevicesTrackingListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree instead of inflating; the library result is cast to this type,
    // so the view must come from devices_tracking_list_adapter.
    return (DevicesTrackingListAdapterBinding)bind(component, view, R.layout.devices_tracking_list_adapter);
  }
}
