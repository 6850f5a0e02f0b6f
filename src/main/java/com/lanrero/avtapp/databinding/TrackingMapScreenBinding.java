/*
 * Declares the data-binding type for the tracking_map_screen layout. It exposes the layout's views
 * and, through appBarMain, the nested binding of an included action bar layout. Every inflate and
 * bind overload forwards to ViewDataBinding with R.layout.tracking_map_screen. The overloads
 * without a component argument use DataBindingUtil's default component.
 * TrackingMapScreenBindingImpl is the concrete subclass that supplies these fields.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class TrackingMapScreenBinding extends ViewDataBinding {
  /**
   * Holds the included layout's own binding rather than a view, so the action bar's views are
   * reached as appBarMain's fields.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final TextView latLongTxt;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout sumbitButton;

  /**
   * Parameters follow alphabetical field order; the subclass passes each argument from a fixed
   * slot of the array its views are mapped into.
   */
  protected TrackingMapScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, ConstraintLayout constraintLi, TextView latLongTxt,
      FrameLayout loginMain, RelativeLayout sumbitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.latLongTxt = latLongTxt;
    this.loginMain = loginMain;
    this.sumbitButton = sumbitButton;
  }

  @NonNull
  public static TrackingMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the screen to root; false uses root only for layout parameters.
    return ViewDataBinding.<TrackingMapScreenBinding>inflateInternal(inflater, R.layout.tracking_map_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TrackingMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackingMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<TrackingMapScreenBinding>inflateInternal(inflater, R.layout.tracking_map_screen, null, false, component);
  }

  public static TrackingMapScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackingMapScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding type; the cast holds only for views inflated from
    // tracking_map_screen.
    return (TrackingMapScreenBinding)bind(component, view, R.layout.tracking_map_screen);
  }
}
