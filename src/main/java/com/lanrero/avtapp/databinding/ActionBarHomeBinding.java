/*
 * Exposes the three views of the action_bar_home layout as final fields and builds instances
 * either by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated Object-component overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.action_bar_home. A subclass supplies the views once through the protected
 * constructor, and none of the fields is reassigned afterwards.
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

import ru.nikartm.support.ImageBadgeView;

public abstract class ActionBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageBadgeView notificationBtn;

  @NonNull
  public final TextView tittleText;

  /**
   * The views arrive already looked up; _localFieldCount is handed to ViewDataBinding and sets how
   * many observed fields the subclass tracks, which is 0 for ActionBarHomeBindingImpl.
   */
  protected ActionBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backLayout, ImageBadgeView notificationBtn, TextView tittleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.notificationBtn = notificationBtn;
    this.tittleText = tittleText;
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarHomeBinding>inflateInternal(inflater, R.layout.action_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_bar_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActionBarHomeBinding>inflateInternal(inflater, R.layout.action_bar_home, null, false, component);
  }

  public static ActionBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from action_bar_home, since bind resolves the binding
    // class through that layout id.
    return (ActionBarHomeBinding)bind(component, view, R.layout.action_bar_home);
  }
}
