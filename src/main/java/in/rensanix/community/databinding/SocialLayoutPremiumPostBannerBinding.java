/*
 * Wraps the ConstraintLayout root of the premium banner. bind only null-checks and casts the view,
 * and getRoot returns the same object.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The premium banner included in a space post item; no view inside it is looked up.
 */
public final class SocialLayoutPremiumPostBannerBinding implements ViewBinding {
  /**
   * This field is public, so callers can reach the layout through it or through getRoot(); both
   * give the same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private SocialLayoutPremiumPostBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutPremiumPostBannerBinding bind(@NonNull View rootView) {
    // Null is checked by hand because a cast of null would pass. A non-ConstraintLayout root
    // throws at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SocialLayoutPremiumPostBannerBinding((ConstraintLayout) rootView);
  }
}
