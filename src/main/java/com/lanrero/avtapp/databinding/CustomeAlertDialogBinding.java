/*
 * Wraps custome_alert_dialog in a data binding object that exposes a title, a message, OK and
 * cancel text views, and a GifImageView from the pl.droidsonroids.gif library. The static inflate
 * methods build the views and the binding together, and bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that do the work.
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

import pl.droidsonroids.gif.GifImageView;

public abstract class CustomeAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final GifImageView imageViewGif;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * A concrete subclass passes in the views it has found. The super call stores the root and the
   * count of observable fields.
   */
  protected CustomeAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonOk, TextView buttoncancel, GifImageView imageViewGif, TextView message,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.buttoncancel = buttoncancel;
    this.imageViewGif = imageViewGif;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static CustomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The dialog root takes its layout parameters from root. It is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomeAlertDialogBinding>inflateInternal(inflater, R.layout.custome_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root without container layout parameters.
    return ViewDataBinding.<CustomeAlertDialogBinding>inflateInternal(inflater, R.layout.custome_alert_dialog, null, false, component);
  }

  public static CustomeAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the mapper creates, so view should come from
    // custome_alert_dialog.
    return (CustomeAlertDialogBinding)bind(component, view, R.layout.custome_alert_dialog);
  }
}
