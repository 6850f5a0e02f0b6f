/*
 * Exposes five views of the action_bar_main layout, three ImageViews and two TextViews, as final
 * fields assigned once by the protected constructor. Instances come from the static factories:
 * inflate either creates the layout under an optional parent or creates it detached, and bind
 * wraps a view already inflated from that layout. Each overload that lacks a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart, which calls
 * ViewDataBinding with R.layout.action_bar_main.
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

public abstract class ActionBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView clearAllText;

  @NonNull
  public final ImageView languageBtn;

  @NonNull
  public final ImageView routeBtn;

  @NonNull
  public final TextView tittleText;

  /**
   * Parameters follow field order, not layout order, so a subclass must pass each view into the
   * matching position.
   */
  protected ActionBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView clearAllText, ImageView languageBtn, ImageView routeBtn,
      TextView tittleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearAllText = clearAllText;
    this.languageBtn = languageBtn;
    this.routeBtn = routeBtn;
    this.tittleText = tittleText;
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root, if given,
    // only informs the layout parameters.
    return ViewDataBinding.<ActionBarMainBinding>inflateInternal(inflater, R.layout.action_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActionBarMainBinding>inflateInternal(inflater, R.layout.action_bar_main, null, false, component);
  }

  public static ActionBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from action_bar_main; the cast expects the binding created
    // for that layout id.
    return (ActionBarMainBinding)bind(component, view, R.layout.action_bar_main);
  }
}
