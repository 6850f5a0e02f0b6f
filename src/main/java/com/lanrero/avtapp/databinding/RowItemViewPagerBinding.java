/*
 * Holds typed references to the image and the two text views of the row_item_view_pager layout,
 * and offers static ways to get them. The inflate overloads create a new view tree from that
 * layout, while the bind overloads wrap an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which hold the actual
 * inflate or bind call.
 */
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

public abstract class RowItemViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView tvIntroSubTitle;

  @NonNull
  public final TextView tvIntroTitle;

  /**
   * A subclass calls this after it has located the views. The three view references are fixed for
   * the life of the binding.
   */
  protected RowItemViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro, TextView tvIntroSubTitle, TextView tvIntroTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.tvIntroSubTitle = tvIntroSubTitle;
    this.tvIntroTitle = tvIntroTitle;
  }

  @NonNull
  public static RowItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_item_view_pager into root's layout parameters. When attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<RowItemViewPagerBinding>inflateInternal(inflater, R.layout.row_item_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the returned view has no parent and no layout
    // parameters taken from a parent.
    return ViewDataBinding.<RowItemViewPagerBinding>inflateInternal(inflater, R.layout.row_item_view_pager, null, false, component);
  }

  public static RowItemViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (RowItemViewPagerBinding)bind(component, view, R.layout.row_item_view_pager);
  }
}
