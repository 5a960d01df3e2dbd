/*
 * Holds typed references to the ten child views of the activitySpaceCreateLoading layout under a
 * ConstraintLayout root. Callers either inflate the layout here or pass an existing tree to bind,
 * which resolves every child by ID in a fixed order and builds the binding only once all ten are
 * found. Its fields are final, so a binding never changes which views it points to after
 * construction.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import in.rensanix.community.R;

public final class ActivitySpaceCreateLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final View footerView;

  public ActivitySpaceCreateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View firstView, @NonNull View secondView, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull MaterialCardView cardView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView tertiaryText, @NonNull View footerView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.cardView = cardView;
    this.progressIndicator = progressIndicator;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceCreateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attach, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceCreateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching waits for the addView below, so the
    // method always returns a binding on the layout root, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activitySpaceCreateLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceCreateLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups run top to bottom, so when several views are missing only the first in this order is
    // named; with both cardView and footerView absent, for example, the error names cardView.
    missingId: {
      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // A Guideline is found like any other child, so it must carry this ID in the layout even
      // though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // Each lookup is typed by its local variable, so a view with this ID but a different class
      // fails with a ClassCastException rather than the missing-view error.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySpaceCreateLoadingBinding((ConstraintLayout) rootView, firstView,
          secondView, guideline, imageView, cardView, progressIndicator, primaryText,
          secondaryText, tertiaryText, footerView);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
