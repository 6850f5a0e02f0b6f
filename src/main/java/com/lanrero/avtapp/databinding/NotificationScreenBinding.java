/*
 * Exposes the views of the notification_screen layout as typed fields. It also exposes appBarMain,
 * which is the binding of an included action_bar_main layout rather than a view, so that layout's
 * own fields are reached through it. NotificationScreenBindingImpl fills these fields from its
 * mapped view array. Callers get an instance from the inflate overloads, which build a new tree,
 * or from bind, which wraps an existing one. Overloads without a component fetch DataBindingUtil's
 * default component first, so each path ends in a ViewDataBinding helper given this layout's id.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrero.avtapp.R;

public abstract class NotificationScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addAlertButton;

  @NonNull
  public final TextView addDriverTxt;

  /**
   * This is a nested binding, not a view. The implementation forwards invalidation, pending
   * checks, lifecycle owner and execution to it, so it rebinds in step with this binding.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final TextView notDataTxt;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * The implementation passes 1 as _localFieldCount. That is the single slot it uses to watch
   * appBarMain. The other arguments are stored as given.
   */
  protected NotificationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addAlertButton, TextView addDriverTxt, ActionBarMainBinding appBarMain,
      ConstraintLayout constraintLi, RecyclerView itemsList, FrameLayout loginMain,
      TextView notDataTxt, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlertButton = addAlertButton;
    this.addDriverTxt = addDriverTxt;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.itemsList = itemsList;
    this.loginMain = loginMain;
    this.notDataTxt = notDataTxt;
    this.swipe = swipe;
  }

  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root lends its layout parameters and becomes the parent of the
    // new tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationScreenBinding>inflateInternal(inflater, R.layout.notification_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<NotificationScreenBinding>inflateInternal(inflater, R.layout.notification_screen, null, false, component);
  }

  public static NotificationScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of a notification_screen tree for this cast to succeed.
    return (NotificationScreenBinding)bind(component, view, R.layout.notification_screen);
  }
}
