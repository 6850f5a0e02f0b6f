/*
 * Exposes the views of the add_driver_screen layout as 25 final fields. Among them are six
 * EditTexts, five InstantAutoComplete pickers, two date TextViews, a Switch, the sumbitButton
 * layout and the nested ActionBarMainBinding for the app bar. The protected constructor stores
 * each view once, and the static inflate and bind factories produce instances. Overloads that lack
 * a component argument pass DataBindingUtil's default component to their deprecated Object-typed
 * counterparts, which hand R.layout.add_driver_screen to ViewDataBinding.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class AddDriverScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressline1Edit;

  @NonNull
  public final RelativeLayout addressline1Rel;

  /**
   * Holds the nested app-bar binding rather than a View; its views are reached through it, for
   * example appBarMain.backBtn.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  /**
   * Root view of the layout, taken from slot 0 in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final EditText fatherNameEdit;

  @NonNull
  public final RelativeLayout fatherNameRel;

  @NonNull
  public final EditText idEdit;

  @NonNull
  public final RelativeLayout idRel;

  @NonNull
  public final InstantAutoComplete licenseCountrySpinner;

  @NonNull
  public final RelativeLayout licenseExpiryDateRel;

  /**
   * licenseIssueDateText and licenseExpiryDateText are plain TextViews, unlike the other value
   * fields, which are EditTexts or InstantAutoComplete views.
   */
  @NonNull
  public final TextView licenseExpiryDateText;

  @NonNull
  public final RelativeLayout licenseIssueDateRel;

  @NonNull
  public final TextView licenseIssueDateText;

  @NonNull
  public final EditText licenseNumberEdit;

  @NonNull
  public final InstantAutoComplete licenseStateSpinner;

  /**
   * FrameLayout that holds the included action_bar_main, as the include slot in the concrete
   * binding shows.
   */
  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final EditText mobileNumberEdit;

  @NonNull
  public final RelativeLayout mobileNumberRel;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RelativeLayout nameRel;

  @NonNull
  public final InstantAutoComplete selectCountrySpinner;

  @NonNull
  public final InstantAutoComplete selectIdTypeSpinner;

  @NonNull
  public final InstantAutoComplete selectStateSpinner;

  /**
   * Typed as RelativeLayout, so only View-level APIs such as setOnClickListener apply to it.
   */
  @NonNull
  public final RelativeLayout sumbitButton;

  @NonNull
  public final Switch switchButton;

  /**
   * Parameters follow alphabetical field order, not the layout's order, so a subclass must cast
   * each view from its matching slot; _localFieldCount covers the one observed child binding in
   * AddDriverScreenBindingImpl.
   */
  protected AddDriverScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressline1Edit, RelativeLayout addressline1Rel, ActionBarMainBinding appBarMain,
      ConstraintLayout constraintLi, EditText fatherNameEdit, RelativeLayout fatherNameRel,
      EditText idEdit, RelativeLayout idRel, InstantAutoComplete licenseCountrySpinner,
      RelativeLayout licenseExpiryDateRel, TextView licenseExpiryDateText,
      RelativeLayout licenseIssueDateRel, TextView licenseIssueDateText, EditText licenseNumberEdit,
      InstantAutoComplete licenseStateSpinner, FrameLayout loginMain, EditText mobileNumberEdit,
      RelativeLayout mobileNumberRel, EditText nameEdit, RelativeLayout nameRel,
      InstantAutoComplete selectCountrySpinner, InstantAutoComplete selectIdTypeSpinner,
      InstantAutoComplete selectStateSpinner, RelativeLayout sumbitButton, Switch switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressline1Edit = addressline1Edit;
    this.addressline1Rel = addressline1Rel;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.fatherNameEdit = fatherNameEdit;
    this.fatherNameRel = fatherNameRel;
    this.idEdit = idEdit;
    this.idRel = idRel;
    this.licenseCountrySpinner = licenseCountrySpinner;
    this.licenseExpiryDateRel = licenseExpiryDateRel;
    this.licenseExpiryDateText = licenseExpiryDateText;
    this.licenseIssueDateRel = licenseIssueDateRel;
    this.licenseIssueDateText = licenseIssueDateText;
    this.licenseNumberEdit = licenseNumberEdit;
    this.licenseStateSpinner = licenseStateSpinner;
    this.loginMain = loginMain;
    this.mobileNumberEdit = mobileNumberEdit;
    this.mobileNumberRel = mobileNumberRel;
    this.nameEdit = nameEdit;
    this.nameRel = nameRel;
    this.selectCountrySpinner = selectCountrySpinner;
    this.selectIdTypeSpinner = selectIdTypeSpinner;
    this.selectStateSpinner = selectStateSpinner;
    this.sumbitButton = sumbitButton;
    this.switchButton = switchButton;
  }

  @NonNull
  public static AddDriverScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_driver_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AddDriverScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_driver_screen and returns its binding; attachToRoot decides whether the result
    // is added to root.
    return ViewDataBinding.<AddDriverScreenBinding>inflateInternal(inflater, R.layout.add_driver_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AddDriverScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.add_driver_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AddDriverScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() itself, for example to an
    // Activity through setContentView.
    return ViewDataBinding.<AddDriverScreenBinding>inflateInternal(inflater, R.layout.add_driver_screen, null, false, component);
  }

  public static AddDriverScreenBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AddDriverScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from add_driver_screen; the cast matches the binding created for
    // that layout id.
    return (AddDriverScreenBinding)bind(component, view, R.layout.add_driver_screen);
  }
}
