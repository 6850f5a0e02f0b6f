/*
 * Exposes the views of the report_details_screen layout as typed final fields. It also exposes
 * appBarMain, the binding of an included action_bar_main layout, through which that layout's own
 * views are reached. A subclass passes the mapped views to the protected constructor. Callers
 * build a new tree with the inflate overloads or wrap an existing one with bind. The overloads
 * without a component argument fetch DataBindingUtil's default component first, so each path ends
 * in a ViewDataBinding helper given this layout's id.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class ReportDetailsScreenBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view. Code that reaches the app bar goes through this object's own
   * fields.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RelativeLayout coorporateCard;

  /**
   * Typed as a TextView, not a spinner, so callers get text methods only and cannot set an adapter
   * on it.
   */
  @NonNull
  public final TextView fromDateSpinner;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout selectDateRel;

  /**
   * The report type selector is a platform-compatible AppCompatSpinner, so its choices come from
   * an adapter set on it elsewhere.
   */
  @NonNull
  public final AppCompatSpinner selectReportTypeSpinner;

  /**
   * Typed as the app's InstantAutoComplete class, so code reading this field depends on that
   * class's API rather than on a platform widget's.
   */
  @NonNull
  public final InstantAutoComplete selectVehicleSpinner;

  @NonNull
  public final RelativeLayout sumbitButton;

  @NonNull
  public final LinearLayout vehicleLi;

  /**
   * Views are stored in parameter order, and a subclass must pass them in that order.
   * _localFieldCount is passed to ViewDataBinding to size its observer slots.
   */
  protected ReportDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi,
      RelativeLayout coorporateCard, TextView fromDateSpinner, FrameLayout loginMain,
      RelativeLayout selectDateRel, AppCompatSpinner selectReportTypeSpinner,
      InstantAutoComplete selectVehicleSpinner, RelativeLayout sumbitButton,
      LinearLayout vehicleLi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.fromDateSpinner = fromDateSpinner;
    this.loginMain = loginMain;
    this.selectDateRel = selectDateRel;
    this.selectReportTypeSpinner = selectReportTypeSpinner;
    this.selectVehicleSpinner = selectVehicleSpinner;
    this.sumbitButton = sumbitButton;
    this.vehicleLi = vehicleLi;
  }

  @NonNull
  public static ReportDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters. attachToRoot controls whether the new tree is added to root as
    // a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportDetailsScreenBinding>inflateInternal(inflater, R.layout.report_details_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ReportDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and carries no layout parameters from
    // a parent.
    return ViewDataBinding.<ReportDetailsScreenBinding>inflateInternal(inflater, R.layout.report_details_screen, null, false, component);
  }

  public static ReportDetailsScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a report_details_screen tree, since the layout id
    // decides which binding class is built.
    return (ReportDetailsScreenBinding)bind(component, view, R.layout.report_details_screen);
  }
}
