/*
 * Declares the data-binding type for the tracking_details_bottom_dialog layout. It exposes nine
 * text views and the dialogLi linear layout as final fields, set once in the constructor. Every
 * inflate and bind overload forwards to ViewDataBinding with
 * R.layout.tracking_details_bottom_dialog. The overloads without a component argument fill in
 * DataBindingUtil's default component. Because this class is abstract, the object returned is
 * always a concrete subclass that supplies the views.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class TrackingDetailsBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView busyBeeTxt;

  @NonNull
  public final LinearLayout dialogLi;

  @NonNull
  public final TextView driverTxt;

  @NonNull
  public final TextView ignitionTxt;

  @NonNull
  public final TextView lastLocationTxt;

  @NonNull
  public final TextView lastUpdatedTxt;

  @NonNull
  public final TextView navigateBtn;

  @NonNull
  public final TextView routeBtn;

  @NonNull
  public final TextView speedTxt;

  @NonNull
  public final TextView tripHistoryBtn;

  /**
   * Parameters come in alphabetical order of field name, from busyBeeTxt to tripHistoryBtn. Nine
   * of them are TextView, so swapping any two still compiles but binds the wrong view to a field,
   * for example putting the speed text into driverTxt.
   */
  protected TrackingDetailsBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView busyBeeTxt, LinearLayout dialogLi, TextView driverTxt,
      TextView ignitionTxt, TextView lastLocationTxt, TextView lastUpdatedTxt,
      TextView navigateBtn, TextView routeBtn, TextView speedTxt, TextView tripHistoryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyBeeTxt = busyBeeTxt;
    this.dialogLi = dialogLi;
    this.driverTxt = driverTxt;
    this.ignitionTxt = ignitionTxt;
    this.lastLocationTxt = lastLocationTxt;
    this.lastUpdatedTxt = lastUpdatedTxt;
    this.navigateBtn = navigateBtn;
    this.routeBtn = routeBtn;
    this.speedTxt = speedTxt;
    this.tripHistoryBtn = tripHistoryBtn;
  }

  @NonNull
  public static TrackingDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, leaving the dialog content detached.
    return ViewDataBinding.<TrackingDetailsBottomDialogBinding>inflateInternal(inflater, R.layout.tracking_details_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingDetailsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<TrackingDetailsBottomDialogBinding>inflateInternal(inflater, R.layout.tracking_details_bottom_dialog, null, false, component);
  }

  public static TrackingDetailsBottomDialogBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackingDetailsBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding type, so the cast holds only for views inflated from
    // tracking_details_bottom_dialog.
    return (TrackingDetailsBottomDialogBinding)bind(component, view, R.layout.tracking_details_bottom_dialog);
  }
}
