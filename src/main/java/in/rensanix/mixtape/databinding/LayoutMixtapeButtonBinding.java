/*
 * Binds a button layout's five children (a FrameLayout, a TextView, two ImageViews and a
 * ProgressBar) to typed fields. bind searches the given root for each ID in turn and builds the
 * binding only when all five exist. The first missing one stops the search and throws a
 * NullPointerException carrying that view's resource name.
 */
package in.rensanix.mixtape.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.mixtape.R;

public final class LayoutMixtapeButtonBinding implements ViewBinding {
  /**
   * The root is held as a plain View, and bind passes it through without a cast, so this binding
   * accepts a root of any view class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  public LayoutMixtapeButtonBinding(@NonNull View rootView, @NonNull FrameLayout layout,
      @NonNull TextView textView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.layout = layout;
    this.textView = textView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixtapeButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // For example, if progress_bar is absent, four lookups succeed, id ends as R.id.progress_bar,
    // and the break skips the return.
    missingId: {
      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.image_view1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null, which is what the @NonNull fields
      // rely on.
      return new LayoutMixtapeButtonBinding(rootView, layout, textView, imageView1, imageView2,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
