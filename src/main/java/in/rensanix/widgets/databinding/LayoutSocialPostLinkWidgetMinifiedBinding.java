/*
 * Ties the views of the layout_social_post_link_widget_minified layout to typed final fields, so
 * callers reach them without further lookups. Inflation creates the view hierarchy and hands its
 * root to bind. bind finds seven child views by id in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first id that was absent. The root
 * must be a ConstraintLayout, because bind casts it.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.widgets.R;

public final class LayoutSocialPostLinkWidgetMinifiedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View divider;

  /**
   * Stores the references as given, with no checks; bind confirms each view exists before it calls
   * this.
   */
  public LayoutSocialPostLinkWidgetMinifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull MaterialCardView cardView,
      @NonNull ShapeableImageView imageView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and false, so the root gets no
   * parent-derived layout params and stays detached.
   */
  @NonNull
  public static LayoutSocialPostLinkWidgetMinifiedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialPostLinkWidgetMinifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below because inflating with attach set to true would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_social_post_link_widget_minified, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialPostLinkWidgetMinifiedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the absent view's id; if every lookup succeeds, the method returns from inside the
    // block.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The ids carry a minified prefix that the fields drop; for example, cardView comes from
      // R.id.minifiedCardView.
      id = R.id.minifiedCardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.minifiedImageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.minifiedFirstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.minifiedSecondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.minifiedThirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new LayoutSocialPostLinkWidgetMinifiedBinding((ConstraintLayout) rootView, button,
          cardView, imageView, firstTextView, secondTextView, thirdTextView, divider);
    }
    // For example, if minifiedImageView is absent, lookups stop right after cardView is found, and
    // the message names that id in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
