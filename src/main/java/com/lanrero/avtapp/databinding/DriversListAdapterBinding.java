/*
 * Typed access to the nine id-carrying views of the drivers_list_adapter layout, among them a
 * Switch, an ImageView and two RelativeLayouts, stored in final fields by the constructor. The
 * inflate overloads build a new tree, attached or detached, and bind wraps an existing one. The
 * overloads without a component use DataBindingUtil's default and forward to the deprecated ones,
 * which pass R.layout.drivers_list_adapter to ViewDataBinding. The class is abstract, so callers
 * receive a subclass instance that locates the views.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class DriversListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callBtn;

  @NonNull
  public final TextView contactTxtValue;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final TextView idTxtValue;

  @NonNull
  public final TextView licenseTxtValue;

  @NonNull
  public final RelativeLayout shipmentDetailsLi;

  @NonNull
  public final TextView statusTxt;

  /**
   * switchButton is an android.widget.Switch, which holds its own checked state; if the same
   * binding is reused for another item, the switch keeps the last state until the caller sets it
   * again.
   */
  @NonNull
  public final Switch switchButton;

  protected DriversListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callBtn, TextView contactTxtValue, ImageView editIcon, TextView idNameTxt,
      TextView idTxtValue, TextView licenseTxtValue, RelativeLayout shipmentDetailsLi,
      TextView statusTxt, Switch switchButton) {
    // The superclass records the component, the root and the number of observed local fields
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is by position; callBtn and shipmentDetailsLi are both RelativeLayouts and most
    // others are TextViews, so a subclass passing them in the wrong order would still compile.
    this.callBtn = callBtn;
    this.contactTxtValue = contactTxtValue;
    this.editIcon = editIcon;
    this.idNameTxt = idNameTxt;
    this.idTxtValue = idTxtValue;
    this.licenseTxtValue = licenseTxtValue;
    this.shipmentDetailsLi = shipmentDetailsLi;
    this.statusTxt = statusTxt;
    this.switchButton = switchButton;
  }

  @NonNull
  public static DriversListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DriversListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.drivers_list_adapter, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<DriversListAdapterBinding>inflateInternal(inflater, R.layout.drivers_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DriversListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DriversListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree detached and without parent layout parameters, so
    // the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<DriversListAdapterBinding>inflateInternal(inflater, R.layout.drivers_list_adapter, null, false, component);
  }

  public static DriversListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static DriversListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from drivers_list_adapter; the library result is cast to this
    // type, so the view must come from that layout.
    return (DriversListAdapterBinding)bind(component, view, R.layout.drivers_list_adapter);
  }
}
