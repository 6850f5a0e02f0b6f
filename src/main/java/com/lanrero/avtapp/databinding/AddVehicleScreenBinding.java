/*
 * Declares the view handle for the add_vehicle_screen layout. It holds one public final field per
 * view with an id, plus the included action bar binding, and the usual inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.add_vehicle_screen and casts the result to this type, so the mapper's registered
 * subclass is what callers receive. The fields are assigned once in the constructor and never
 * change afterwards.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class AddVehicleScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressline1Rel;

  /**
   * The binding of an included layout rather than a View; its fields reach the action bar's views.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final EditText engineEdit;

  @NonNull
  public final RelativeLayout idRel;

  @NonNull
  public final FrameLayout loginMain;

  @NonNull
  public final EditText makeEdit;

  @NonNull
  public final EditText mileageEdit;

  @NonNull
  public final EditText modelEdit;

  @NonNull
  public final RelativeLayout nameRel;

  @NonNull
  public final EditText odometerEdit;

  @NonNull
  public final EditText plateEdit;

  /**
   * This field and the other four select fields are the app's InstantAutoComplete type, not
   * platform spinners.
   */
  @NonNull
  public final InstantAutoComplete selectCountrySpinner;

  @NonNull
  public final InstantAutoComplete selectDriverSpinner;

  @NonNull
  public final InstantAutoComplete selectImeiSpinner;

  @NonNull
  public final InstantAutoComplete selectStateSpinner;

  @NonNull
  public final InstantAutoComplete selectVehicleSpinner;

  /**
   * Typed as RelativeLayout, so click handling has to be attached to this container.
   */
  @NonNull
  public final RelativeLayout sumbitButton;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final EditText vehicleEdit;

  @NonNull
  public final EditText vinEdit;

  @NonNull
  public final EditText yearEdit;

  /**
   * Arguments follow the alphabetical field order, and a subclass must pass its mapped views in
   * this exact order. For example, vehicleEdit is the 20th view argument and receives bindings[4].
   */
  protected AddVehicleScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressline1Rel, ActionBarMainBinding appBarMain,
      ConstraintLayout constraintLi, EditText engineEdit, RelativeLayout idRel,
      FrameLayout loginMain, EditText makeEdit, EditText mileageEdit, EditText modelEdit,
      RelativeLayout nameRel, EditText odometerEdit, EditText plateEdit,
      InstantAutoComplete selectCountrySpinner, InstantAutoComplete selectDriverSpinner,
      InstantAutoComplete selectImeiSpinner, InstantAutoComplete selectStateSpinner,
      InstantAutoComplete selectVehicleSpinner, RelativeLayout sumbitButton, Switch switchButton,
      EditText vehicleEdit, EditText vinEdit, EditText yearEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressline1Rel = addressline1Rel;
    this.appBarMain = appBarMain;
    this.constraintLi = constraintLi;
    this.engineEdit = engineEdit;
    this.idRel = idRel;
    this.loginMain = loginMain;
    this.makeEdit = makeEdit;
    this.mileageEdit = mileageEdit;
    this.modelEdit = modelEdit;
    this.nameRel = nameRel;
    this.odometerEdit = odometerEdit;
    this.plateEdit = plateEdit;
    this.selectCountrySpinner = selectCountrySpinner;
    this.selectDriverSpinner = selectDriverSpinner;
    this.selectImeiSpinner = selectImeiSpinner;
    this.selectStateSpinner = selectStateSpinner;
    this.selectVehicleSpinner = selectVehicleSpinner;
    this.sumbitButton = sumbitButton;
    this.switchButton = switchButton;
    this.vehicleEdit = vehicleEdit;
    this.vinEdit = vinEdit;
    this.yearEdit = yearEdit;
  }

  @NonNull
  public static AddVehicleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVehicleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<AddVehicleScreenBinding>inflateInternal(inflater, R.layout.add_vehicle_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AddVehicleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddVehicleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view has no parent layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<AddVehicleScreenBinding>inflateInternal(inflater, R.layout.add_vehicle_screen, null, false, component);
  }

  /**
   * For a view already inflated from add_vehicle_screen.
   */
  public static AddVehicleScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddVehicleScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding registered for
    // R.layout.add_vehicle_screen.
    return (AddVehicleScreenBinding)bind(component, view, R.layout.add_vehicle_screen);
  }
}
