/*
 * Binds a poll-duration item whose root is a LinearLayoutCompat holding an AppCompatImageView and
 * an AppCompatTextView. daysLayout is not a separate child: bind fills it with the root itself.
 * bind either returns an instance with all fields set or throws naming the first missing id.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class LayoutSocialPollDurationDaysItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat daysLayout;

  @NonNull
  public final AppCompatTextView textView;

  public LayoutSocialPollDurationDaysItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat daysLayout,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.daysLayout = daysLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialPollDurationDaysItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c2;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // daysLayout comes from casting rootView, not from a lookup, so daysLayout and rootView end
      // up referencing the same object. This cast runs only after R.id.c2 has been found.
      LinearLayoutCompat daysLayout = (LinearLayoutCompat) rootView;

      id = R.id.G6;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through daysLayout, so both fields
      // hold the same view.
      return new LayoutSocialPollDurationDaysItemBinding((LinearLayoutCompat) rootView, imageView,
          daysLayout, textView);
    }
    // If c2 is found but G6 is not, id still holds G6, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
