/*
 * Binds a profile-item view tree with a ConstraintLayout root and keeps references to an
 * ImageView, a CircularImageView and a TextView. bind resolves the three children in that order,
 * stops at the first one that is absent, and passes the results unchanged to the constructor.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSocialFeedUserProfilesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CircularImageView circularImageView;

  @NonNull
  public final TextView textView;

  public LayoutSocialFeedUserProfilesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull CircularImageView circularImageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.circularImageView = circularImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedUserProfilesItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the constructor call and goes straight to the exception
    // below, carrying whichever id was assigned last.
    missingId: {
      id = R.id.c3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.e3;
      // findChildViewById is generic, so its result is assigned straight to CircularImageView. A
      // view with this id but of another type throws ClassCastException at this assignment instead
      // of producing null.
      CircularImageView circularImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularImageView == null) {
        break missingId;
      }

      id = R.id.C6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSocialFeedUserProfilesItemBinding((ConstraintLayout) rootView, imageView,
          circularImageView, textView);
    }
    // With three lookups, the message names the first missing one. If c3 and e3 are found but C6
    // is not, C6's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
