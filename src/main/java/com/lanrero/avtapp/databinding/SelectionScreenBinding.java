/*
 * Exposes the views of the selection_screen layout as typed public fields: bottom and GPS bars, a
 * contact text, a tab layout, a ViewPager2, an intro frame, and two RelativeLayout buttons. The
 * static inflate methods create these views from the layout, while the bind methods attach to
 * views that already exist. The overloads without a component supply DataBindingUtil's default
 * component and pass the call on to the deprecated overloads that take one.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrero.avtapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field is final and set once in the constructor, so a binding always refers to the same view
 * objects.
 */
public abstract class SelectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLi;

  @NonNull
  public final TextView contactUsTxt;

  @NonNull
  public final LinearLayout gpsButtonLi;

  @NonNull
  public final TabLayout intoTabLayout;

  @NonNull
  public final ViewPager2 introViewPager;

  @NonNull
  public final FrameLayout layoutIntro;

  @NonNull
  public final RelativeLayout loginButton;

  @NonNull
  public final RelativeLayout sendEnquiryBtn;

  /**
   * The view arguments must come in this exact order. A subclass that maps slots to parameters in
   * a different order would put the wrong views in these fields.
   */
  protected SelectionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLi, TextView contactUsTxt, LinearLayout gpsButtonLi,
      TabLayout intoTabLayout, ViewPager2 introViewPager, FrameLayout layoutIntro,
      RelativeLayout loginButton, RelativeLayout sendEnquiryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLi = bottomLi;
    this.contactUsTxt = contactUsTxt;
    this.gpsButtonLi = gpsButtonLi;
    this.intoTabLayout = intoTabLayout;
    this.introViewPager = introViewPager;
    this.layoutIntro = layoutIntro;
    this.loginButton = loginButton;
    this.sendEnquiryBtn = sendEnquiryBtn;
  }

  @NonNull
  public static SelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates selection_screen. If attachToRoot is true, the inflated view is added to root, and
    // root must not be null in that case.
    return ViewDataBinding.<SelectionScreenBinding>inflateInternal(inflater, R.layout.selection_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with root null and attachToRoot false, giving a
    // parentless view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view gets no layout parameters from a container.
    return ViewDataBinding.<SelectionScreenBinding>inflateInternal(inflater, R.layout.selection_screen, null, false, component);
  }

  public static SelectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from selection_screen, cast to this type.
    return (SelectionScreenBinding)bind(component, view, R.layout.selection_screen);
  }
}
