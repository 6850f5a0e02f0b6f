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

/**
 * Holds the four TextViews of disable_driver_dialog. The buttoncancel and proceedBtn fields are
 * TextViews, so click listeners go on them as plain views.
 */
public abstract class DisableDriverDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView proceedBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names in character order. Subclasses pass the views in that order,
   * and since every parameter is a TextView, a swap still compiles but wires the wrong view.
   */
  protected DisableDriverDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttoncancel, TextView message, TextView proceedBtn,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttoncancel = buttoncancel;
    this.message = message;
    this.proceedBtn = proceedBtn;
    this.title = title;
  }

  @NonNull
  public static DisableDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component so callers only choose the parent and whether
    // to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DisableDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisableDriverDialogBinding>inflateInternal(inflater, R.layout.disable_driver_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DisableDriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @NonNull
  @Deprecated
  public static DisableDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes apply only once a dialog or
    // container adds it.
    return ViewDataBinding.<DisableDriverDialogBinding>inflateInternal(inflater, R.layout.disable_driver_dialog, null, false, component);
  }

  public static DisableDriverDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings.
   */
  @Deprecated
  public static DisableDriverDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of disable_driver_dialog for the lookup by layout id to produce
    // this type.
    return (DisableDriverDialogBinding)bind(component, view, R.layout.disable_driver_dialog);
  }
}
