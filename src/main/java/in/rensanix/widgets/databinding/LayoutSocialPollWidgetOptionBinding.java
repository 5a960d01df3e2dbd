/*
 * Either inflate overload creates one poll option row and passes it to bind. bind resolves six
 * child IDs in the order R.id.f, R.id.l, R.id.m, R.id.p, R.id.y and R.id.A, and stops at the first
 * missing one. container is not looked up but taken from the root cast. valueText is bound as a
 * plain TextView, while labelText is an AppCompatTextView.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.widgets.R;

/**
 * Holds the views of one poll option from layout R.layout.layout_social_poll_widget_option; container and rootView are the same
 * object.
 */
public final class LayoutSocialPollWidgetOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class carrying ID R.id.f satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CircularImageView progressCircle;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Typed as TextView, so the lookup accepts any TextView subclass carrying R.id.A.
   */
  @NonNull
  public final TextView valueText;

  public LayoutSocialPollWidgetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull CircularImageView progressCircle, @NonNull LinearProgressIndicator progressBar,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.progressCircle = progressCircle;
    this.progressBar = progressBar;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPollWidgetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialPollWidgetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value for bind. When attachToParent is true,
    // addView without an index appends the row as parent's last child, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_social_poll_widget_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialPollWidgetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.l;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.m;
      CircularImageView progressCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressCircle == null) {
        break missingId;
      }

      id = R.id.p;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This step comes between lookups but needs none, so id still holds R.id.p; only the cast
      // can fail here, with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.y;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // R.id.A is a separate field from the lowercase R.id.a that other bindings use for their
      // buttons.
      id = R.id.A;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, as rootView and as
      // container.
      return new LayoutSocialPollWidgetOptionBinding((ConstraintLayout) rootView, divider, icon,
          progressCircle, progressBar, container, labelText, valueText);
    }
    // For example, if the first four lookups succeed and R.id.y is missing, id is R.id.y here, and
    // R.id.A is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
