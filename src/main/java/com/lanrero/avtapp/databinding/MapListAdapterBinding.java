/*
 * Holds typed references to the views of the map list item layout: address, busy and rating texts,
 * a rating bar, a proceed text, and the navigate and dialog containers. A subclass supplies every
 * view once through the protected constructor. Callers get an instance by inflating
 * R.layout.map_list_adapter or by binding an existing root view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class MapListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView busyBeeTxt;

  @NonNull
  public final LinearLayout dialogLi;

  @NonNull
  public final RelativeLayout navigateButton;

  @NonNull
  public final TextView proceedBtn;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingTxt;

  /**
   * Subclasses pass views they have already located in the inflated tree; all seven fields are
   * final and are set only here.
   */
  protected MapListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView addressTxt, TextView busyBeeTxt, LinearLayout dialogLi, RelativeLayout navigateButton,
                                  TextView proceedBtn, RatingBar rating, TextView ratingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.busyBeeTxt = busyBeeTxt;
    this.dialogLi = dialogLi;
    this.navigateButton = navigateButton;
    this.proceedBtn = proceedBtn;
    this.rating = rating;
    this.ratingTxt = ratingTxt;
  }

  @NonNull
  public static MapListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent with false gives the item the parent's layout params without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapListAdapterBinding>inflateInternal(inflater, R.layout.map_list_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static MapListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view has no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<MapListAdapterBinding>inflateInternal(inflater, R.layout.map_list_adapter, null, false, component);
  }

  @NonNull
  public static MapListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a map_list_adapter layout.
    return (MapListAdapterBinding)bind(component, view, R.layout.map_list_adapter);
  }
}
