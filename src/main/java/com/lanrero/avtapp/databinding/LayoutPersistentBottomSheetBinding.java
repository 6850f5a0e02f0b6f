package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

/**
 * Holds the views of layout_persistent_bottom_sheet, which the live-tracking screen includes as
 * bottomSheet. The root itself is the bottomSheet field, the view its BottomSheetBehavior is read
 * from.
 */
public abstract class LayoutPersistentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressSlideSheetBtnLi;

  @NonNull
  public final LinearLayout allMyVehicleSlideSheetBtnLi;

  /**
   * The root of the layout; its layout params are the CoordinatorLayout params that carry the
   * bottom sheet behavior.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LinearLayout fullViewSlideSheetBtnLi;

  @NonNull
  public final LinearLayout historySlideSheetBtnLi;

  @NonNull
  public final TextView ignitionTxt;

  @NonNull
  public final TextView lastUpdatedTxt;

  @NonNull
  public final LinearLayout navigationSlideSheetBtnLi;

  @NonNull
  public final LinearLayout nearbySlideSheetBtnLi;

  @NonNull
  public final LinearLayout shareSlideSheetBtnLi;

  @NonNull
  public final LinearLayout showStopSheetBtnLi;

  @NonNull
  public final TextView speedTxt;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView totalDistanceTxt;

  @NonNull
  public final TextView totalStopsTxt;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Most
   * neighbours share a type, so a swapped argument compiles and binds the wrong view.
   */
  protected LayoutPersistentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressSlideSheetBtnLi,
      LinearLayout allMyVehicleSlideSheetBtnLi, ConstraintLayout bottomSheet,
      LinearLayout fullViewSlideSheetBtnLi, LinearLayout historySlideSheetBtnLi,
      TextView ignitionTxt, TextView lastUpdatedTxt, LinearLayout navigationSlideSheetBtnLi,
      LinearLayout nearbySlideSheetBtnLi, LinearLayout shareSlideSheetBtnLi,
      LinearLayout showStopSheetBtnLi, TextView speedTxt, SwitchCompat switchButton,
      TextView totalDistanceTxt, TextView totalStopsTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSlideSheetBtnLi = addressSlideSheetBtnLi;
    this.allMyVehicleSlideSheetBtnLi = allMyVehicleSlideSheetBtnLi;
    this.bottomSheet = bottomSheet;
    this.fullViewSlideSheetBtnLi = fullViewSlideSheetBtnLi;
    this.historySlideSheetBtnLi = historySlideSheetBtnLi;
    this.ignitionTxt = ignitionTxt;
    this.lastUpdatedTxt = lastUpdatedTxt;
    this.navigationSlideSheetBtnLi = navigationSlideSheetBtnLi;
    this.nearbySlideSheetBtnLi = nearbySlideSheetBtnLi;
    this.shareSlideSheetBtnLi = shareSlideSheetBtnLi;
    this.showStopSheetBtnLi = showStopSheetBtnLi;
    this.speedTxt = speedTxt;
    this.switchButton = switchButton;
    this.totalDistanceTxt = totalDistanceTxt;
    this.totalStopsTxt = totalStopsTxt;
  }

  @NonNull
  public static LayoutPersistentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_persistent_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPersistentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPersistentBottomSheetBinding>inflateInternal(inflater, R.layout.layout_persistent_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersistentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_persistent_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPersistentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPersistentBottomSheetBinding>inflateInternal(inflater, R.layout.layout_persistent_bottom_sheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_persistent_bottom_sheet layout.
   */
  public static LayoutPersistentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPersistentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPersistentBottomSheetBinding)bind(component, view, R.layout.layout_persistent_bottom_sheet);
  }
}
