/*
 * Declares the typed holder for the change_password_screen layout. Its fourteen public final
 * fields expose three EditText inputs, three ImageViews, four RelativeLayouts, a TextView, the
 * root ConstraintLayout, a FrameLayout and a nested ActionBarMainBinding for an included action
 * bar. The protected constructor only stores the views that a concrete subclass has found. The
 * static inflate and bind overloads pass R.layout.change_password_screen to ViewDataBinding
 * helpers, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;

public abstract class ChangePasswordScreenBinding extends ViewDataBinding {
  /**
   * This is a child binding rather than a View: the concrete subclass forwards invalidation,
   * pending checks, the lifecycle owner and executeBindings to it.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final RelativeLayout confirPaswrdCard;

  @NonNull
  public final ImageView confirmIvEyeHidden;

  @NonNull
  public final EditText confirmPaswrd;

  /**
   * Layout root, which the subclass takes from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final ImageView createIvEyeHidden;

  @NonNull
  public final ImageView currentEyeHidden;

  @NonNull
  public final EditText currentPaswrd;

  @NonNull
  public final RelativeLayout currentPaswrdCardLi;

  /**
   * FrameLayout at slot 1, the slot that the subclass's include table names as the parent of
   * action_bar_main.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final RelativeLayout paswrdCard;

  @NonNull
  public final EditText paswrdCreate;

  @NonNull
  public final RelativeLayout sendOtpButton;

  @NonNull
  public final TextView sendOtpText;

  /**
   * The subclass supplies each view by slot index in this parameter order, so changing the order
   * here needs the same change to its casts.
   */
  protected ChangePasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMainBinding appBarMain, RelativeLayout confirPaswrdCard,
      ImageView confirmIvEyeHidden, EditText confirmPaswrd, ConstraintLayout constraintLi,
      ImageView createIvEyeHidden, ImageView currentEyeHidden, EditText currentPaswrd,
      RelativeLayout currentPaswrdCardLi, FrameLayout loginMain, RelativeLayout paswrdCard,
      EditText paswrdCreate, RelativeLayout sendOtpButton, TextView sendOtpText) {
    // Runs before any field is stored, letting the base record the component and root and size its
    // local-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.confirPaswrdCard = confirPaswrdCard;
    this.confirmIvEyeHidden = confirmIvEyeHidden;
    this.confirmPaswrd = confirmPaswrd;
    this.constraintLi = constraintLi;
    this.createIvEyeHidden = createIvEyeHidden;
    this.currentEyeHidden = currentEyeHidden;
    this.currentPaswrd = currentPaswrd;
    this.currentPaswrdCardLi = currentPaswrdCardLi;
    this.loginMain = loginMain;
    this.paswrdCard = paswrdCard;
    this.paswrdCreate = paswrdCreate;
    this.sendOtpButton = sendOtpButton;
    this.sendOtpText = sendOtpText;
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ChangePasswordScreenBinding>inflateInternal(inflater, R.layout.change_password_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root carries no parent layout params
    // until it is added elsewhere.
    return ViewDataBinding.<ChangePasswordScreenBinding>inflateInternal(inflater, R.layout.change_password_screen, null, false, component);
  }

  /**
   * The view must be the root inflated from change_password_screen, because the layout id decides
   * which binding class the library builds.
   */
  public static ChangePasswordScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the given id.
    return (ChangePasswordScreenBinding)bind(component, view, R.layout.change_password_screen);
  }
}
