/*
 * Holds the views of the custom_toast layout: a LinearLayout root, a nested LinearLayout and a
 * message TextView. inflate always ends in bind, which checks both children in turn and throws on
 * the first one that is missing.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrero.avtapp.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liTxv;

  @NonNull
  public final TextView tvMessage;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liTxv,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.liTxv = liTxv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout parameters still come from parent. Attaching is done by
    // hand just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, so if both li_txv and tvMessage are missing, the exception names
      // only li_txv.
      id = R.id.li_txv;
      LinearLayout liTxv = ViewBindings.findChildViewById(rootView, id);
      if (liTxv == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the throw after the block reports the view that
      // actually failed.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomToastBinding((LinearLayout) rootView, liTxv, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
