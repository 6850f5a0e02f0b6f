/*
 * Exposes the views of the notification_list_adapter layout as typed final fields, so callers
 * reach them without lookups. A subclass finds the views in an inflated tree and hands them to the
 * protected constructor. Callers get an instance from the static inflate overloads, which build a
 * new view tree, or from bind, which wraps a tree that already exists. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it on, so every path ends
 * in one of two ViewDataBinding helpers given this layout's id.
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

public abstract class NotificationListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView aTTxtValue;

  @NonNull
  public final TextView ackTxt;

  @NonNull
  public final TextView idNameTxt;

  @NonNull
  public final TextView messageTxtValue;

  @NonNull
  public final TextView priorityTxtValue;

  @NonNull
  public final TextView receivedTxtValue;

  @NonNull
  public final RelativeLayout shipmentDetailsLi;

  @NonNull
  public final RelativeLayout vehicleRe;

  /**
   * Each view is stored exactly as passed. _localFieldCount goes to ViewDataBinding, which sizes
   * its slots for observed objects from it.
   */
  protected NotificationListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aTTxtValue, TextView ackTxt, TextView idNameTxt,
      TextView messageTxtValue, TextView priorityTxtValue, TextView receivedTxtValue,
      RelativeLayout shipmentDetailsLi, RelativeLayout vehicleRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aTTxtValue = aTTxtValue;
    this.ackTxt = ackTxt;
    this.idNameTxt = idNameTxt;
    this.messageTxtValue = messageTxtValue;
    this.priorityTxtValue = priorityTxtValue;
    this.receivedTxtValue = receivedTxtValue;
    this.shipmentDetailsLi = shipmentDetailsLi;
    this.vehicleRe = vehicleRe;
  }

  @NonNull
  public static NotificationListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false. When attachToRoot is true,
    // the new tree is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListAdapterBinding>inflateInternal(inflater, R.layout.notification_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent and no layout parameters taken
    // from one, so the caller must add it to a container itself.
    return ViewDataBinding.<NotificationListAdapterBinding>inflateInternal(inflater, R.layout.notification_list_adapter, null, false, component);
  }

  public static NotificationListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a notification_list_adapter tree, because the
    // layout id picks which binding class the library builds.
    return (NotificationListAdapterBinding)bind(component, view, R.layout.notification_list_adapter);
  }
}
