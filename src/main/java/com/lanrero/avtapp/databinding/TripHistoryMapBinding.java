/*
 * Declares the views of the trip_history_map layout as public final fields and gives static ways
 * to get a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.trip_history_map, and every bind overload ends in ViewDataBinding.bind with the same
 * id. Either way a concrete subclass is built whose constructor fills these fields. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class TripHistoryMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView addDriverTxt;

  /**
   * Holds the binding of the included action bar as a child binding rather than as a view.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ImageView changeMapBuitton;

  @NonNull
  public final RelativeLayout chnMapButtonRe;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final LinearLayout coorporateCard;

  @NonNull
  public final TextView fromDateSpinner;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final ImageView pauseImg;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final RelativeLayout showStatusSummary;

  @NonNull
  public final TextView speedTxt;

  /**
   * _localFieldCount goes to the base class unchanged. Each view argument is stored as given, so a
   * subclass must pass the views in exactly this parameter order.
   */
  protected TripHistoryMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addDriverTxt, ActionBarMainBinding appBarMain, ImageView changeMapBuitton,
      RelativeLayout chnMapButtonRe, ConstraintLayout constraintLi, LinearLayout coorporateCard,
      TextView fromDateSpinner, FrameLayout loginMain, ImageView pauseImg, ImageView playImg,
      ProgressBar progressBarHorizontal, RelativeLayout showStatusSummary, TextView speedTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDriverTxt = addDriverTxt;
    this.appBarMain = appBarMain;
    this.changeMapBuitton = changeMapBuitton;
    this.chnMapButtonRe = chnMapButtonRe;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.fromDateSpinner = fromDateSpinner;
    this.loginMain = loginMain;
    this.pauseImg = pauseImg;
    this.playImg = playImg;
    this.progressBarHorizontal = progressBarHorizontal;
    this.showStatusSummary = showStatusSummary;
    this.speedTxt = speedTxt;
  }

  @NonNull
  public static TripHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default component, then delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<TripHistoryMapBinding>inflateInternal(inflater, R.layout.trip_history_map, root, attachToRoot, component);
  }

  @NonNull
  public static TripHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<TripHistoryMapBinding>inflateInternal(inflater, R.layout.trip_history_map, null, false, component);
  }

  /**
   * Binds a view already inflated from trip_history_map, using the default component.
   */
  public static TripHistoryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripHistoryMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view. The cast then narrows
    // the result to this type.
    return (TripHistoryMapBinding)bind(component, view, R.layout.trip_history_map);
  }
}
