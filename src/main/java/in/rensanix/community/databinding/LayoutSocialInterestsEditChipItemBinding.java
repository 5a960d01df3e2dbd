/*
 * Creates or binds a chip-item view whose root is a MaterialCardView holding two ImageViews and a
 * TextView. The one-argument inflate forwards to the three-argument form with no parent. That form
 * inflates R.layout.I0, adds the root to parent when asked, and hands the root to bind. bind
 * resolves the three children and builds the instance, so every path to an instance goes through
 * the same id checks.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;

public final class LayoutSocialInterestsEditChipItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView;

  public LayoutSocialInterestsEditChipItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialInterestsEditChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to derive layout params from, so the
    // root keeps only what the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialInterestsEditChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means bind always receives
    // the inflated root. Passing true to inflate would return the parent instead.
    View root = inflater.inflate(R.layout.I0, parent, false);
    // attachToParent controls only whether the inflated root is added to parent; it does not
    // change which view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialInterestsEditChipItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If r2 and s2 resolve but u6 does not, the exception
    // names u6.
    missingId: {
      id = R.id.r2;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; a different root type throws ClassCastException
      // after all three lookups succeed.
      return new LayoutSocialInterestsEditChipItemBinding((MaterialCardView) rootView,
          firstImageView, secondImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
