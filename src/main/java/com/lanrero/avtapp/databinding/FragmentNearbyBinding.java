/*
 * Exposes the fragment_nearby layout as typed fields: a nested binding for the included app bar, a
 * RecyclerView, two Spinners, a LinearLayout, a FrameLayout and a TextView. The static inflate and
 * bind methods build the binding from the layout resource or attach it to an existing root view.
 * They supply DataBindingUtil's default component when the caller omits one.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrero.avtapp.R;

public abstract class FragmentNearbyBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a view; its inner views are reached through its own
   * fields.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final LinearLayout bottomLi;

  @NonNull
  public final TextView close;

  @NonNull
  public final FrameLayout mainRe;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  /**
   * Parameters follow character-code order of the field names, which is why spinner precedes
   * spinner2 and recyclerView precedes both.
   */
  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, LinearLayout bottomLi, TextView close, FrameLayout mainRe,
      RecyclerView recyclerView, Spinner spinner, Spinner spinner2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.bottomLi = bottomLi;
    this.close = close;
    this.mainRe = mainRe;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.spinner2 = spinner2;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
  }

  public static FragmentNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_nearby tree; it is wrapped, not re-inflated.
    return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
  }
}
