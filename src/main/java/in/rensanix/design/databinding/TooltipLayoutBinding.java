/*
 * Binds the tooltip layout: a ConstraintLayout root with an icon, a message text and a close icon.
 * The one-argument inflate forwards to the three-argument form with no parent. That form inflates
 * without attaching, optionally adds the new root to parent, and passes the root to bind. bind
 * casts the root first, then looks up the three children by id, throwing a NullPointerException
 * naming the first one missing.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  public TooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconView,
      @NonNull TextView messageText, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.container = container;
    this.iconView = iconView;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the returned root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while keeping the inflated root
    // as the return value; attaching is then done explicitly. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the lookups, this cast runs before any id check, so a wrong root type throws
      // ClassCastException even when children are missing; rootView and container end up as the
      // same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.e0;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.g0;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      return new TooltipLayoutBinding((ConstraintLayout) rootView, container, iconView,
          messageText, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
