/*
 * Declares the data-binding type for the trip_history_list_adapter layout. It exposes five views:
 * three text views, the avgRe relative layout and the clockImg image view. Each inflate and bind
 * overload forwards to ViewDataBinding with R.layout.trip_history_list_adapter. The overloads
 * without a component argument use DataBindingUtil's default component. The returned instance is a
 * concrete subclass, since this class is abstract.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class TripHistoryListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final RelativeLayout avgRe;

  @NonNull
  public final TextView avgSpeedTxt;

  @NonNull
  public final ImageView clockImg;

  @NonNull
  public final TextView dateTimeTxt;

  /**
   * Parameters follow alphabetical field order. The three TextView arguments, addressTxt,
   * avgSpeedTxt and dateTimeTxt, can be swapped without a compile error, which would bind the
   * wrong text view to a field.
   */
  protected TripHistoryListAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTxt, RelativeLayout avgRe, TextView avgSpeedTxt,
      ImageView clockImg, TextView dateTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.avgRe = avgRe;
    this.avgSpeedTxt = avgSpeedTxt;
    this.clockImg = clockImg;
    this.dateTimeTxt = dateTimeTxt;
  }

  @NonNull
  public static TripHistoryListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; callers inflating into a parent without a custom component use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<TripHistoryListAdapterBinding>inflateInternal(inflater, R.layout.trip_history_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static TripHistoryListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripHistoryListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<TripHistoryListAdapterBinding>inflateInternal(inflater, R.layout.trip_history_list_adapter, null, false, component);
  }

  public static TripHistoryListAdapterBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, reusing its children instead of inflating
    // new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripHistoryListAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from trip_history_list_adapter, because the layout ID
    // picks the binding type.
    return (TripHistoryListAdapterBinding)bind(component, view, R.layout.trip_history_list_adapter);
  }
}
