/*
 * Declares the data-binding type for the trip_history_list layout. It exposes fifteen fields: text
 * views for totals and times, a RecyclerView named itemsList, a SwipeRefreshLayout named swipe,
 * several containers, and appBarMain, the nested binding of an included action bar. Every inflate
 * and bind overload forwards to ViewDataBinding with R.layout.trip_history_list. Those without a
 * component argument fill in DataBindingUtil's default component. Because this class is abstract,
 * the object returned is a concrete subclass that supplies these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrero.avtapp.R;

public abstract class TripHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDriverTxt;

  /**
   * Holds the included layout's own binding rather than a view, so the action bar's views are
   * reached through appBarMain's fields.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RelativeLayout coorporateCard;

  @NonNull
  public final TextView fromDateSpinner;

  @NonNull
  public final TextView idleTimeValueTxt;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final LinearLayout mainLi;

  @NonNull
  public final TextView notDataTxt;

  @NonNull
  public final TextView runTimeValueTxt;

  @NonNull
  public final RelativeLayout showStatusSummary;

  @NonNull
  public final TextView stopTimeValueTxt;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView totalKmsValueTxt;

  /**
   * Parameters follow alphabetical field order across fifteen arguments. Seven of them are
   * TextView and two are RelativeLayout, so swapping two of the same type still compiles but binds
   * the wrong view. For example, totalKmsValueTxt could end up showing the stop time.
   */
  protected TripHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDriverTxt, ActionBarMainBinding appBarMain, ConstraintLayout constraintLi,
      RelativeLayout coorporateCard, TextView fromDateSpinner, TextView idleTimeValueTxt,
      RecyclerView itemsList, FrameLayout loginMain, LinearLayout mainLi, TextView notDataTxt,
      TextView runTimeValueTxt, RelativeLayout showStatusSummary, TextView stopTimeValueTxt,
      SwipeRefreshLayout swipe, TextView totalKmsValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDriverTxt = addDriverTxt;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.fromDateSpinner = fromDateSpinner;
    this.idleTimeValueTxt = idleTimeValueTxt;
    this.itemsList = itemsList;
    this.loginMain = loginMain;
    this.mainLi = mainLi;
    this.notDataTxt = notDataTxt;
    this.runTimeValueTxt = runTimeValueTxt;
    this.showStatusSummary = showStatusSummary;
    this.stopTimeValueTxt = stopTimeValueTxt;
    this.swipe = swipe;
    this.totalKmsValueTxt = totalKmsValueTxt;
  }

  @NonNull
  public static TripHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<TripHistoryListBinding>inflateInternal(inflater, R.layout.trip_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static TripHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<TripHistoryListBinding>inflateInternal(inflater, R.layout.trip_history_list, null, false, component);
  }

  public static TripHistoryListBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding type, so the cast holds only for views inflated from
    // trip_history_list.
    return (TripHistoryListBinding)bind(component, view, R.layout.trip_history_list);
  }
}
