/*
 * Binds a ConstraintLayout that holds an ImageView with id icon and an included layout with id
 * descriptionBinding. bind finds icon first and then the include's root view. It then passes that
 * root to LayoutPremiumSpaceDescriptionBinding.bind, so the nested binding is built from the same
 * view tree. A missing icon or include root throws a NullPointerException naming that id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.rensanix.community.R;

/**
 * Binding for the premium description card: a close icon over the included premium space description.
 */
public final class SocialPremiumDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the binding of the included layout, so its views are reached through this field rather
   * than as fields of this class.
   */
  @NonNull
  public final LayoutPremiumSpaceDescriptionBinding descriptionBinding;

  private SocialPremiumDescriptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull LayoutPremiumSpaceDescriptionBinding descriptionBinding) {
    this.rootView = rootView;
    this.icon = icon;
    this.descriptionBinding = descriptionBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialPremiumDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves both lookups. id always holds the last id searched, so the
    // exception names whichever view was absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.descriptionBinding;
      // The include is found as a plain View because only its root is needed here; its own binding
      // does the typed lookups.
      View descriptionBindingView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBindingView == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates straight out of this method rather than
      // through the throw below.
      LayoutPremiumSpaceDescriptionBinding descriptionBinding = LayoutPremiumSpaceDescriptionBinding.bind(descriptionBindingView);

      return new SocialPremiumDescriptionItemBinding((ConstraintLayout) rootView, icon, descriptionBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
