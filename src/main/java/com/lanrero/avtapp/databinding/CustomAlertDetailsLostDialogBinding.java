/*
 * Wraps the custom_alert_details_lost_dialog layout in a data binding object that exposes its four
 * text views as final fields. The static inflate methods build the view tree and the binding in
 * one step. The bind methods attach a binding to a tree that was already inflated from this
 * layout. Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class CustomAlertDetailsLostDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView buttonyes;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass calls this after it has located the views. The super call records the root
   * view and the number of observable fields that the subclass tracks.
   */
  protected CustomAlertDetailsLostDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttoncancel, TextView buttonyes, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttoncancel = buttoncancel;
    this.buttonyes = buttonyes;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static CustomAlertDetailsLostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the dialog's root view. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDetailsLostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertDetailsLostDialogBinding>inflateInternal(inflater, R.layout.custom_alert_details_lost_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertDetailsLostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertDetailsLostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the inflated root gets no layout parameters from any
    // container.
    return ViewDataBinding.<CustomAlertDetailsLostDialogBinding>inflateInternal(inflater, R.layout.custom_alert_details_lost_dialog, null, false, component);
  }

  public static CustomAlertDetailsLostDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertDetailsLostDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build, so view should be
    // the root of a tree inflated from custom_alert_details_lost_dialog.
    return (CustomAlertDetailsLostDialogBinding)bind(component, view, R.layout.custom_alert_details_lost_dialog);
  }
}
