/*
 * Declares the typed view holder for the alert_setting_adapter_list layout, whose eight public
 * final fields give direct access to child views. A concrete subclass finds those views and passes
 * them to the protected constructor, which stores each one once. The static inflate and bind
 * overloads all pass R.layout.alert_setting_adapter_list to ViewDataBinding helpers, and the data
 * binding library picks the concrete class for that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones.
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

public abstract class AlertSettingAdapterListBinding extends ViewDataBinding {
  @NonNull
  public final TextView customValueTxt;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final TextView priorityTxtValue;

  @NonNull
  public final TextView receivedTxtValue;

  @NonNull
  public final RelativeLayout shipmentDetailsLi;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final Switch switchButton;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields the subclass
   * tracks, so it can size its listener slots before the view references are stored.
   */
  protected AlertSettingAdapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customValueTxt, ImageView editIcon, TextView idNameTxt, TextView priorityTxtValue,
      TextView receivedTxtValue, RelativeLayout shipmentDetailsLi, TextView statusTxt,
      Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customValueTxt = customValueTxt;
    this.editIcon = editIcon;
    this.idNameTxt = idNameTxt;
    this.priorityTxtValue = priorityTxtValue;
    this.receivedTxtValue = receivedTxtValue;
    this.shipmentDetailsLi = shipmentDetailsLi;
    this.statusTxt = statusTxt;
    this.switchButton = switchButton;
  }

  /**
   * When attachToRoot is false, root is only used to build layout params and the inflated view is
   * not added to it.
   */
  @NonNull
  public static AlertSettingAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertSettingAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class comes back, so the cast through the type argument
    // holds only for this layout.
    return ViewDataBinding.<AlertSettingAdapterListBinding>inflateInternal(inflater, R.layout.alert_setting_adapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertSettingAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attach false, so the root gets no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  @Deprecated
  public static AlertSettingAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertSettingAdapterListBinding>inflateInternal(inflater, R.layout.alert_setting_adapter_list, null, false, component);
  }

  /**
   * The view must be the root inflated from alert_setting_adapter_list, because the library uses
   * that layout id to choose the binding class to build.
   */
  public static AlertSettingAdapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertSettingAdapterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertSettingAdapterListBinding)bind(component, view, R.layout.alert_setting_adapter_list);
  }
}
