/*
 * Exposes the views of the order_status_summary_bottom_dialog layout as typed final fields: one
 * LinearLayout container and seven TextViews. A subclass passes the found views to the protected
 * constructor. Callers create a new tree with one of the inflate overloads or wrap an existing
 * tree with bind. The overloads without a component argument look up DataBindingUtil's default
 * component and pass it on, so every path reaches ViewDataBinding with this layout's id.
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

public abstract class OrderStatusSummaryBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetEvent;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView fuelConsumptionValueTxt;

  @NonNull
  public final TextView idleTimeValueTxt;

  @NonNull
  public final TextView milageValueTxt;

  @NonNull
  public final TextView runTimeValueTxt;

  @NonNull
  public final TextView stopTimeValueTxt;

  @NonNull
  public final TextView totalKmValueTxt;

  /**
   * Views are stored in parameter order, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding to size its observer slots.
   */
  protected OrderStatusSummaryBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetEvent, TextView closeBtn,
      TextView fuelConsumptionValueTxt, TextView idleTimeValueTxt, TextView milageValueTxt,
      TextView runTimeValueTxt, TextView stopTimeValueTxt, TextView totalKmValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetEvent = bottomSheetEvent;
    this.closeBtn = closeBtn;
    this.fuelConsumptionValueTxt = fuelConsumptionValueTxt;
    this.idleTimeValueTxt = idleTimeValueTxt;
    this.milageValueTxt = milageValueTxt;
    this.runTimeValueTxt = runTimeValueTxt;
    this.stopTimeValueTxt = stopTimeValueTxt;
    this.totalKmValueTxt = totalKmValueTxt;
  }

  @NonNull
  public static OrderStatusSummaryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters. attachToRoot decides whether the new tree is also added to
    // root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusSummaryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the library unchanged. A null component is accepted, as the
    // annotation allows.
    return ViewDataBinding.<OrderStatusSummaryBottomDialogBinding>inflateInternal(inflater, R.layout.order_status_summary_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OrderStatusSummaryBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderStatusSummaryBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the root element are not applied, and
    // the returned tree is detached until the caller places it.
    return ViewDataBinding.<OrderStatusSummaryBottomDialogBinding>inflateInternal(inflater, R.layout.order_status_summary_bottom_dialog, null, false, component);
  }

  public static OrderStatusSummaryBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderStatusSummaryBottomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only when view is the root of this layout, because the layout id tells the library
    // which binding class to build for it.
    return (OrderStatusSummaryBottomDialogBinding)bind(component, view, R.layout.order_status_summary_bottom_dialog);
  }
}
