/*
 * Gives typed access to the single title TextView of the marker info window layout; a subclass
 * finds it once and passes it to the protected constructor. Instances come from inflating
 * R.layout.marker_info_windows or from binding an already inflated root view. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to the one that
 * takes it.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class MarkerInfoWindowsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is final and set only here, so the reference stays fixed for the life of the binding.
   */
  protected MarkerInfoWindowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarkerInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerInfoWindowsBinding>inflateInternal(inflater, R.layout.marker_info_windows, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerInfoWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerInfoWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the result is not attached, so the caller must place the returned
    // root itself.
    return ViewDataBinding.<MarkerInfoWindowsBinding>inflateInternal(inflater, R.layout.marker_info_windows, null, false, component);
  }

  @NonNull
  public static MarkerInfoWindowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarkerInfoWindowsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerInfoWindowsBinding)bind(component, view, R.layout.marker_info_windows);
  }
}
