/*
 * Binds a recent-space item made of a ConstraintLayout with a ShapeableImageView and a TextView.
 * bind looks each child up by id in a fixed order and stores them as public fields. The first
 * missing child stops binding with a NullPointerException naming that child's id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import in.rensanix.community.R;

/**
 * Binding for a recent-space item: image and name.
 */
public final class SocialLayoutFeedRecentSpacesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSpaceImage;

  @NonNull
  public final TextView name;

  private SocialLayoutFeedRecentSpacesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivSpaceImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivSpaceImage = ivSpaceImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutFeedRecentSpacesItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets both lookups share one throw. id is overwritten before each lookup,
    // so it always holds the id that failed.
    missingId: {
      id = R.id.ivSpaceImage;
      ShapeableImageView ivSpaceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceImage == null) {
        break missingId;
      }

      // If the image was found but name is missing, id is now R.id.name, and that name is what the
      // exception reports.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SocialLayoutFeedRecentSpacesItemBinding((ConstraintLayout) rootView, ivSpaceImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
