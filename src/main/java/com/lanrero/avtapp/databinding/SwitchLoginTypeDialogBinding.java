/*
 * Declares the data-binding type for the switch_login_type_dialog layout, exposing four text
 * views: title, message, proceedBtn and buttoncancel. Every inflate and bind overload forwards to
 * ViewDataBinding with R.layout.switch_login_type_dialog. The overloads that take no component
 * fill in DataBindingUtil's default component. The instance returned is a concrete subclass,
 * because this class is abstract.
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

public abstract class SwitchLoginTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView proceedBtn;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order. All four are TextView, so passing two of them in
   * the wrong order still compiles but wires the wrong view to a field.
   */
  protected SwitchLoginTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttoncancel, TextView message, TextView proceedBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttoncancel = buttoncancel;
    this.message = message;
    this.proceedBtn = proceedBtn;
    this.title = title;
  }

  @NonNull
  public static SwitchLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, so every parented inflate
    // takes the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SwitchLoginTypeDialogBinding>inflateInternal(inflater, R.layout.switch_login_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLoginTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the dialog view is inflated detached and without parent
    // layout parameters.
    return ViewDataBinding.<SwitchLoginTypeDialogBinding>inflateInternal(inflater, R.layout.switch_login_type_dialog, null, false, component);
  }

  public static SwitchLoginTypeDialogBinding bind(@NonNull View view) {
    // Uses the default component, so the view must already contain the four views the layout
    // declares.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchLoginTypeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from switch_login_type_dialog, since the layout ID
    // chooses the binding type.
    return (SwitchLoginTypeDialogBinding)bind(component, view, R.layout.switch_login_type_dialog);
  }
}
