/*
 * Gives typed access to the views of a scrolling layout: an add button, two constraint Groups, a
 * logo image, a Lottie animation, a RecyclerView and two texts. Callers inflate the layout
 * themselves and call bind on its root, which finds the eight children in a fixed order. If any
 * lookup returns null, bind throws a NullPointerException naming that id; otherwise it returns a
 * binding with every reference set.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;
import in.rensanix.mixtape.atoms.MixtapeButton;

/**
 * All fields are final and assigned only through the constructor, so a binding cannot be pointed
 * at a different tree after it is built.
 */
public final class FragmentSocialEngagementSpaceListBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MixtapeButton addSpaceButton;

  /**
   * A constraintlayout Group is itself a View and is found by id like any other child; it is held
   * here like the other references.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final Group loadingGroup;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final LottieAnimationView loopAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userProfileText;

  public FragmentSocialEngagementSpaceListBinding(@NonNull ScrollView rootView,
      @NonNull MixtapeButton addSpaceButton, @NonNull Group emptyStateGroup,
      @NonNull Group loadingGroup, @NonNull ImageView logoImageView,
      @NonNull LottieAnimationView loopAnimation, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView userProfileText) {
    this.rootView = rootView;
    this.addSpaceButton = addSpaceButton;
    this.emptyStateGroup = emptyStateGroup;
    this.loadingGroup = loadingGroup;
    this.logoImageView = logoImageView;
    this.loopAnimation = loopAnimation;
    this.recyclerView = recyclerView;
    this.title = title;
    this.userProfileText = userProfileText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Both Groups are required, so a layout missing either one fails here even if the list and
   * buttons are present.
   */
  @NonNull
  public static FragmentSocialEngagementSpaceListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order written, so the reported id is always the earliest missing child in
    // that order, not every missing one.
    missingId: {
      id = R.id.Z;
      MixtapeButton addSpaceButton = ViewBindings.findChildViewById(rootView, id);
      if (addSpaceButton == null) {
        break missingId;
      }

      id = R.id.P1;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.R1;
      Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingGroup == null) {
        break missingId;
      }

      id = R.id.u2;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.a3;
      LottieAnimationView loopAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loopAnimation == null) {
        break missingId;
      }

      id = R.id.q4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.g6;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView userProfileText = ViewBindings.findChildViewById(rootView, id);
      if (userProfileText == null) {
        break missingId;
      }

      // The root must be a ScrollView; the cast throws a ClassCastException for any other root
      // type, even after all eight children were found.
      return new FragmentSocialEngagementSpaceListBinding((ScrollView) rootView, addSpaceButton,
          emptyStateGroup, loadingGroup, logoImageView, loopAnimation, recyclerView, title,
          userProfileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
