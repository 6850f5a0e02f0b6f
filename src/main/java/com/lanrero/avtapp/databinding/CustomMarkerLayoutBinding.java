/*
 * Looks up the views of custom_marker_layout and holds them as typed fields. It fails at once if
 * the required profile image is absent. inflate creates the tree, optionally attaches it and then
 * always calls bind, so both paths share one lookup and one error.
 */
package com.lanrero.avtapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrero.avtapp.R;

public final class CustomMarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final ImageView profileImage;

  private CustomMarkerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customMarkerView, @NonNull ImageView profileImage) {
    this.rootView = rootView;
    // This is the same object as rootView: the root is exposed again under its own layout id.
    this.customMarkerView = customMarkerView;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take layout parameters from parent
    // without adding the view. The view is attached by addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a FrameLayout.
    FrameLayout customMarkerView = (FrameLayout) rootView;

    int id;
    // Any failed lookup breaks straight to the throw after this block, and id still holds the id
    // that was searched for. The message therefore names, for example, the resource name of
    // profile_image.
    missingId: {
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new CustomMarkerLayoutBinding((FrameLayout) rootView, customMarkerView, profileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
