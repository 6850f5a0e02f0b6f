/*
 * Exposes the navigation tracking screen as final, typed references. These are the search,
 * change-map and exit image buttons with their containers, a card container, a frame, an
 * InstantAutoComplete vehicle selector, and the included persistent bottom sheet as its own
 * binding. A subclass supplies all of them once through the protected constructor. Callers create
 * an instance by inflating R.layout.navigation_tracking_fragment or by binding an existing root
 * view. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the ones that take one.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class NavigationTrackingFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view; the bottom sheet's own views are reached through its fields.
   */
  @NonNull
  public final LayoutPersistentBottomSheetBinding bottomSheet;

  @NonNull
  public final ImageView changeMapBuitton;

  @NonNull
  public final RelativeLayout chnMapButtonRe;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final LinearLayout coorporateCard;

  @NonNull
  public final ImageView exitFullBuitton;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final ImageView searchBuitton;

  @NonNull
  public final RelativeLayout searchButtonRe;

  /**
   * The subclass casts the view found for this id to InstantAutoComplete, so the layout must
   * declare that class there.
   */
  @NonNull
  public final InstantAutoComplete selectVehicleSpinner;

  /**
   * Called only by subclasses once they have located every view; each of the ten final fields is
   * assigned exactly once.
   */
  protected NavigationTrackingFragmentBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, LayoutPersistentBottomSheetBinding bottomSheet, ImageView changeMapBuitton,
                                              RelativeLayout chnMapButtonRe, ConstraintLayout constraintLi, LinearLayout coorporateCard,
                                              ImageView exitFullBuitton, FrameLayout loginMain, ImageView searchBuitton,
                                              RelativeLayout searchButtonRe, InstantAutoComplete selectVehicleSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.changeMapBuitton = changeMapBuitton;
    this.chnMapButtonRe = chnMapButtonRe;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.exitFullBuitton = exitFullBuitton;
    this.loginMain = loginMain;
    this.searchBuitton = searchBuitton;
    this.searchButtonRe = searchButtonRe;
    this.selectVehicleSpinner = selectVehicleSpinner;
  }

  @NonNull
  public static NavigationTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the tree is added to root as well as
    // returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationTrackingFragmentBinding>inflateInternal(inflater, R.layout.navigation_tracking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and carries no parent layout params.
    return ViewDataBinding.<NavigationTrackingFragmentBinding>inflateInternal(inflater, R.layout.navigation_tracking_fragment, null, false, component);
  }

  @NonNull
  public static NavigationTrackingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationTrackingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NavigationTrackingFragmentBinding)bind(component, view, R.layout.navigation_tracking_fragment);
  }
}
