/*
 * Wraps a layout whose root view is itself a Chip. bind casts the given view to Chip and getRoot
 * returns it, with no child lookups.
 */
package in.rensanix.community.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;

/**
 * Binding for a feed header chip; the chip is the whole binding.
 */
public final class SocialLayoutFeedChipsListItemBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SocialLayoutFeedChipsListItemBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLayoutFeedChipsListItemBinding bind(@NonNull View rootView) {
    // Null is rejected here because casting null would succeed. A view that is not a Chip fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SocialLayoutFeedChipsListItemBinding((Chip) rootView);
  }
}
