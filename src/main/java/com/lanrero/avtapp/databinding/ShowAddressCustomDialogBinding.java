/*
 * Wraps the show_address_custom_dialog layout's three text views, for the address, a cancel label
 * and a title, in final public fields. Static inflate overloads create a fresh view tree from that
 * layout, and static bind overloads attach to an existing one. The simpler overloads add
 * DataBindingUtil's default component and call the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind directly.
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

public abstract class ShowAddressCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView title;

  /**
   * Called by a concrete subclass once the three TextViews have been found. Each one is stored
   * exactly once.
   */
  protected ShowAddressCustomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTxt, TextView buttoncancel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTxt = addressTxt;
    this.buttoncancel = buttoncancel;
    this.title = title;
  }

  @NonNull
  public static ShowAddressCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component so callers only supply the inflater, root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowAddressCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates show_address_custom_dialog. When attachToRoot is true, the result is added as a
    // child of root.
    return ViewDataBinding.<ShowAddressCustomDialogBinding>inflateInternal(inflater, R.layout.show_address_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShowAddressCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowAddressCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting dialog view has no parent, so no container's layout parameters are applied.
    return ViewDataBinding.<ShowAddressCustomDialogBinding>inflateInternal(inflater, R.layout.show_address_custom_dialog, null, false, component);
  }

  public static ShowAddressCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowAddressCustomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the existing binding for an already inflated dialog view, cast to this type.
    return (ShowAddressCustomDialogBinding)bind(component, view, R.layout.show_address_custom_dialog);
  }
}
