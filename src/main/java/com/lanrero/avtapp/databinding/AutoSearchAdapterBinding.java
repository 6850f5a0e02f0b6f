/*
 * Holds the view binding for the auto_search_adapter layout and exposes its root ConstraintLayout
 * and keyitem TextView without any data binding machinery. inflate builds the view tree and passes
 * it to bind, which looks up keyitem by id and throws if that view is absent.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrero.avtapp.R;

public final class AutoSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyitem;

  private AutoSearchAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyitem) {
    this.rootView = rootView;
    this.keyitem = keyitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so the root becomes a direct child
    // of parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoSearchAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break past the return to the shared error path, which
    // names the last id tried.
    missingId: {
      id = R.id.keyitem;
      TextView keyitem = ViewBindings.findChildViewById(rootView, id);
      if (keyitem == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root of this layout, otherwise the cast throws
      // ClassCastException.
      return new AutoSearchAdapterBinding((ConstraintLayout) rootView, keyitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
