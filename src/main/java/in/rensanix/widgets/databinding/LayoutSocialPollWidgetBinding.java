/*
 * Binds R.layout.layout_social_poll_widget to typed fields. inflate builds the tree and hands it
 * to bind. bind resolves eight child IDs in the fixed order R.id.a, R.id.b, R.id.k, R.id.n,
 * R.id.t, R.id.z, R.id.B and R.id.F, and stops at the first one that is absent. container is not
 * looked up; it comes from the root cast, and getRoot exposes the finished tree.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.widgets.R;

/**
 * Holds the ten views of layout R.layout.layout_social_poll_widget; the container field and rootView are the same object.
 */
public final class LayoutSocialPollWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Resolved through R.id.k, whereas the GIF and image widget bindings fill their image field from
   * R.id.g.
   */
  @NonNull
  public final ShapeableImageView image;

  /**
   * Resolved by R.id.n and bound as a plain LinearLayout; bind does not inspect its children.
   */
  @NonNull
  public final LinearLayout optionsList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView questionText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final ImageView thumbnail;

  public LayoutSocialPollWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ShapeableImageView image, @NonNull LinearLayout optionsList,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView questionText,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
    this.optionsList = optionsList;
    this.container = container;
    this.questionText = questionText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPollWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialPollWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the inflated root rather than parent, so bind receives the
    // layout's own top-level view.
    View root = inflater.inflate(R.layout.layout_social_poll_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialPollWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.b;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.k;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.n;
      LinearLayout optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // This step needs no lookup and leaves id at R.id.n; it can fail only through the cast,
      // which throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.t;
      AppCompatTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.z;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // R.id.B is a separate field from the lowercase R.id.b used for secondButton.
      id = R.id.B;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.F;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the same root appears twice in the argument
      // list, as rootView and as container.
      return new LayoutSocialPollWidgetBinding((ConstraintLayout) rootView, firstButton,
          secondButton, image, optionsList, container, questionText, firstText, secondText,
          thumbnail);
    }
    // For example, if the first seven lookups succeed and R.id.F is absent, id is R.id.F and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
