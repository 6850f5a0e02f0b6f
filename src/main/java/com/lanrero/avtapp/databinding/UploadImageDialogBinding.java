/*
 * Declares the six text views of the upload_image_dialog layout as public final fields and gives
 * static ways to get a binding for it. Every inflate overload reaches inflateInternal with
 * R.layout.upload_image_dialog, and every bind overload reaches ViewDataBinding.bind with that id,
 * so a concrete subclass is built to fill the fields. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class UploadImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCamera;

  @NonNull
  public final TextView buttonDocument;

  @NonNull
  public final TextView buttonGallery;

  @NonNull
  public final TextView buttoncancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other bindings in this package, this one holds no included binding, only six text
   * views. They are stored in parameter order, so a subclass must pass them in that order.
   */
  protected UploadImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCamera, TextView buttonDocument, TextView buttonGallery, TextView buttoncancel,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCamera = buttonCamera;
    this.buttonDocument = buttonDocument;
    this.buttonGallery = buttonGallery;
    this.buttoncancel = buttoncancel;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, then delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<UploadImageDialogBinding>inflateInternal(inflater, R.layout.upload_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UploadImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout parameters from a parent, which
    // a dialog can then take as its content.
    return ViewDataBinding.<UploadImageDialogBinding>inflateInternal(inflater, R.layout.upload_image_dialog, null, false, component);
  }

  public static UploadImageDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from upload_image_dialog, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for view, and the cast narrows the result.
    return (UploadImageDialogBinding)bind(component, view, R.layout.upload_image_dialog);
  }
}
