package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

/**
 * Typed handle on the image_slider_app_adapter layout, one slider page: a picture with a title
 * and a subtitle, like the intro pages of row_item_view_pager.
 */
public abstract class ImageSliderAppAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final TextView tvSliderSubTitle;

  @NonNull
  public final TextView tvSliderTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. Subclasses
   * must pass views in exactly this sequence.
   */
  protected ImageSliderAppAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSlider, TextView tvSliderSubTitle,
      TextView tvSliderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlider = imgSlider;
    this.tvSliderSubTitle = tvSliderSubTitle;
    this.tvSliderTitle = tvSliderTitle;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the root is added to the
   * parent.
   */
  @NonNull
  public static ImageSliderAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_slider_app_adapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImageSliderAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageSliderAppAdapterBinding>inflateInternal(inflater, R.layout.image_slider_app_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSliderAppAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_slider_app_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImageSliderAppAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageSliderAppAdapterBinding>inflateInternal(inflater, R.layout.image_slider_app_adapter, null, false, component);
  }

  /**
   * The view must be the root of an inflated image_slider_app_adapter layout.
   */
  public static ImageSliderAppAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImageSliderAppAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageSliderAppAdapterBinding)bind(component, view, R.layout.image_slider_app_adapter);
  }
}
