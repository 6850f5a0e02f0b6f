/*
 * Keeps typed references to the four id-carrying views of the devices_tracking_fragment layout and
 * offers static factories that produce the binding. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and forwards to a deprecated overload,
 * which hands R.layout.devices_tracking_fragment to the ViewDataBinding machinery. That machinery
 * returns a concrete subclass, since this class is abstract, and the constructor only stores the
 * views it is given.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrero.avtapp.R;

public abstract class DevicesTrackingFragmentBinding extends ViewDataBinding {
  /**
   * All four view fields are final and are set once in the constructor, so they stay fixed for the
   * life of the binding and are declared non-null.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final SwipeRefreshLayout swipe;

  protected DevicesTrackingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLi, RecyclerView itemsList, FrameLayout loginMain,
      SwipeRefreshLayout swipe) {
    // The superclass needs the binding component, the root view and the count of observed local
    // fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLi = constraintLi;
    this.itemsList = itemsList;
    this.loginMain = loginMain;
    this.swipe = swipe;
  }

  @NonNull
  public static DevicesTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DevicesTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<DevicesTrackingFragmentBinding>inflateInternal(inflater, R.layout.devices_tracking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DevicesTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DevicesTrackingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters, so the
    // caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<DevicesTrackingFragmentBinding>inflateInternal(inflater, R.layout.devices_tracking_fragment, null, false, component);
  }

  public static DevicesTrackingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static DevicesTrackingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the library
    // result is cast to this type, so the view must come from devices_tracking_fragment.
    return (DevicesTrackingFragmentBinding)bind(component, view, R.layout.devices_tracking_fragment);
  }
}
