/*
 * Exposes the views of the GPS tracking screen layout as final fields and offers static inflate
 * and bind factories that pass the gps_tracking_screen layout id to the data binding library. The
 * short overloads fill in DataBindingUtil's default component and forward to the deprecated ones
 * that accept a component.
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

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class GpsTrackingScreenBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included action bar layout rather than a view.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final LinearLayout coorporateCard;

  /**
   * Typed as the app's InstantAutoComplete view.
   */
  @NonNull
  public final InstantAutoComplete linkEdittext;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView searchBuitton;

  @NonNull
  public final RelativeLayout searchButtonRe;

  /**
   * The base class receives only the component, the root and the observable slot count. Each view
   * argument is stored unchanged.
   */
  protected GpsTrackingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, LinearLayout coorporateCard,
      InstantAutoComplete linkEdittext, FrameLayout loginMain, TextView searchBuitton,
      RelativeLayout searchButtonRe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.coorporateCard = coorporateCard;
    this.linkEdittext = linkEdittext;
    this.loginMain = loginMain;
    this.searchBuitton = searchBuitton;
    this.searchButtonRe = searchButtonRe;
  }

  @NonNull
  public static GpsTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters, but the view is
    // not added to it.
    return ViewDataBinding.<GpsTrackingScreenBinding>inflateInternal(inflater, R.layout.gps_tracking_screen, root, attachToRoot, component);
  }

  @NonNull
  public static GpsTrackingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpsTrackingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is detached.
    return ViewDataBinding.<GpsTrackingScreenBinding>inflateInternal(inflater, R.layout.gps_tracking_screen, null, false, component);
  }

  public static GpsTrackingScreenBinding bind(@NonNull View view) {
    // Uses the default component, and the view must already be inflated from gps_tracking_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpsTrackingScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class registered for the layout id and casts the result.
    return (GpsTrackingScreenBinding)bind(component, view, R.layout.gps_tracking_screen);
  }
}
