/*
 * Binds an item layout whose LinearLayoutCompat root holds an icon and a text view. It offers only
 * bind, so the caller inflates the view tree elsewhere and passes its root in. bind resolves
 * R.id.j and R.id.s beneath that root and throws, naming the first one missing.
 */
package in.rensanix.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.widgets.R;

public final class LayoutSocialMultiImageAddItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the same object as rootView; bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView text;

  public LayoutSocialMultiImageAddItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMultiImageAddItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.j;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup happens here, so this step leaves id unchanged and never takes the missing-view
      // path; a root of another type fails here with ClassCastException instead.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.s;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutSocialMultiImageAddItemBinding((LinearLayoutCompat) rootView, icon,
          container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
