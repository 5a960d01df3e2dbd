/*
 * Gives direct references to the views of an already-inflated post-discovery tree, so callers skip
 * repeated id lookups. bind finds an image, a nested post-item subtree and a text view by id, in
 * that order, and builds the instance only when all three exist. The nested subtree becomes its
 * own LayoutSpaceDetailPostItemBinding. The constructor just stores what bind found.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialFeedPostDiscoveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutSpaceDetailPostItemBinding postItemBinding;

  @NonNull
  public final TextView textView;

  public LayoutSocialFeedPostDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LayoutSpaceDetailPostItemBinding postItemBinding,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.postItemBinding = postItemBinding;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialFeedPostDiscoveryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier of the lookup that failed.
    int id;
    missingId: {
      id = R.id.C2;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.T3;
      View postItemBinding = ViewBindings.findChildViewById(rootView, id);
      if (postItemBinding == null) {
        break missingId;
      }
      // The nested subtree is bound as soon as its root is found, so a view missing inside it
      // fails from the nested bind before the text view is checked.
      LayoutSpaceDetailPostItemBinding binding_postItemBinding = LayoutSpaceDetailPostItemBinding.bind(postItemBinding);

      id = R.id.p5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSocialFeedPostDiscoveryBinding((ConstraintLayout) rootView, imageView,
          binding_postItemBinding, textView);
    }
    // Reached only through a break. If the image is found but R.id.T3 is not, id still holds
    // R.id.T3, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
