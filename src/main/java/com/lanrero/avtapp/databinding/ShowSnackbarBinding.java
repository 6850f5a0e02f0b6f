/*
 * Holds final references to the show_snackbar layout's GifImageView, RelativeLayout and message
 * TextView. Static inflate methods build that layout and return its binding, and static bind
 * methods return the binding for a view built earlier. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * GifImageView comes from the pl.droidsonroids.gif library and must be available at inflate time.
 */
public abstract class ShowSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView imageViewGif;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView messageTxt;

  /**
   * Stores the three views passed in by a subclass, in the order GIF image, container, message
   * text.
   */
  protected ShowSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView imageViewGif, RelativeLayout mainRel, TextView messageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGif = imageViewGif;
    this.mainRel = mainRel;
    this.messageTxt = messageTxt;
  }

  @NonNull
  public static ShowSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the given root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates show_snackbar. If attachToRoot is true, the view is placed into root.
    return ViewDataBinding.<ShowSnackbarBinding>inflateInternal(inflater, R.layout.show_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static ShowSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Works as inflate with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view that the caller must add to a container itself.
    return ViewDataBinding.<ShowSnackbarBinding>inflateInternal(inflater, R.layout.show_snackbar, null, false, component);
  }

  public static ShowSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of an already inflated show_snackbar view to this type.
    return (ShowSnackbarBinding)bind(component, view, R.layout.show_snackbar);
  }
}
