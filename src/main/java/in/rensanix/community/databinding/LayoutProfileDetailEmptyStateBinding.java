/*
 * Wraps an empty-state layout whose LinearLayoutCompat root has no children to look up, so bind
 * only checks and casts the root, and getRoot returns it.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutProfileDetailEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutProfileDetailEmptyStateBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileDetailEmptyStateBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail with the message
    // "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProfileDetailEmptyStateBinding((LinearLayoutCompat) rootView);
  }
}
