/*
 * Declares the views of the update_profile layout as public final fields and gives static ways to
 * get a binding for it. Each inflate overload reaches inflateInternal with
 * R.layout.update_profile, and each bind overload reaches ViewDataBinding.bind with that id. Both
 * paths build a concrete subclass whose constructor fills the fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.R;
import com.lanrero.avtapp.helper.InstantAutoComplete;

public abstract class UpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressline1Edit;

  @NonNull
  public final RelativeLayout addressline1Rel;

  /**
   * Holds the binding of the included action bar as a child binding rather than a view.
   */
  @NonNull
  public final ActionBarMainBinding appBarMain;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final ConstraintLayout constraintLi;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RelativeLayout emailRel;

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
  public final EditText pincodeEdit;

  @NonNull
  public final RelativeLayout pincodeRel;

  /**
   * Typed as the app's InstantAutoComplete class rather than a platform widget, so the subclass's
   * cast fails if the layout puts another view type there.
   */
  @NonNull
  public final InstantAutoComplete selectCountrySpinner;

  @NonNull
  public final InstantAutoComplete stateSpinner;

  @NonNull
  public final RelativeLayout sumbitButton;

  /**
   * _localFieldCount goes straight to the base class. The seventeen view arguments are stored as
   * given, so a subclass must supply them in this exact order.
   */
  protected UpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressline1Edit, RelativeLayout addressline1Rel, ActionBarMainBinding appBarMain,
      EditText cityEdit, ConstraintLayout constraintLi, EditText emailEdit,
      RelativeLayout emailRel, FrameLayout loginMain, EditText mobileNumberEdit,
      RelativeLayout mobileNumberRel, EditText nameEdit, RelativeLayout nameRel,
      EditText pincodeEdit, RelativeLayout pincodeRel, InstantAutoComplete selectCountrySpinner,
      InstantAutoComplete stateSpinner, RelativeLayout sumbitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressline1Edit = addressline1Edit;
    this.addressline1Rel = addressline1Rel;
    this.appBarMain = appBarMain;
    this.cityEdit = cityEdit;
    this.constraintLi = constraintLi;
    this.emailEdit = emailEdit;
    this.emailRel = emailRel;
    this.loginMain = loginMain;
    this.mobileNumberEdit = mobileNumberEdit;
    this.mobileNumberRel = mobileNumberRel;
    this.nameEdit = nameEdit;
    this.nameRel = nameRel;
    this.pincodeEdit = pincodeEdit;
    this.pincodeRel = pincodeRel;
    this.selectCountrySpinner = selectCountrySpinner;
    this.stateSpinner = stateSpinner;
    this.sumbitButton = sumbitButton;
  }

  @NonNull
  public static UpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component, then delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<UpdateProfileBinding>inflateInternal(inflater, R.layout.update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no layout parameters from a parent.
    return ViewDataBinding.<UpdateProfileBinding>inflateInternal(inflater, R.layout.update_profile, null, false, component);
  }

  public static UpdateProfileBinding bind(@NonNull View view) {
    // Binds a view already inflated from update_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for view, and the cast narrows the result.
    return (UpdateProfileBinding)bind(component, view, R.layout.update_profile);
  }
}
