/*
 * Holds final references to the root FrameLayout and sixteen child views of an already inflated
 * layout. These are three buttons, a cover card and image, name and about inputs, a tag flow
 * layout, a toolbar, a loading animation, a scroll view and five labels. bind fetches each ID in a
 * fixed order and stops at the first one absent, throwing NullPointerException with that ID's
 * resource name, so an instance exists only when the layout provides all sixteen. The toolbar and
 * about input are app design classes and the tags container is a FlowLayout, so those IDs must be
 * declared with matching view types.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nex3z.flowlayout.FlowLayout;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialAboutEditText;
import in.rensanix.community.common.design.SocialBasicDropAppBar;

public final class FragmentSpaceEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton tagsButton;

  @NonNull
  public final MaterialCardView coverCard;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final FlowLayout tagsLayout;

  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final SocialBasicDropAppBar toolbar;

  @NonNull
  public final SocialAboutEditText aboutInput;

  /**
   * Resolved from R.id.editLoadingAnimation rather than an ID named after the field.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final TextView privacyLabel;

  /**
   * Assigns each argument to its field without checking it; bind is the path that guarantees every
   * view is non-null.
   */
  public FragmentSpaceEditBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton tagsButton, @NonNull MaterialCardView coverCard,
      @NonNull EditText nameInput, @NonNull FlowLayout tagsLayout,
      @NonNull ShapeableImageView coverImage, @NonNull SocialBasicDropAppBar toolbar,
      @NonNull SocialAboutEditText aboutInput, @NonNull LottieAnimationView loadingAnimation,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleLabel,
      @NonNull TextView nameLabel, @NonNull TextView aboutLabel, @NonNull TextView tagsLabel,
      @NonNull TextView privacyLabel) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.tagsButton = tagsButton;
    this.coverCard = coverCard;
    this.nameInput = nameInput;
    this.tagsLayout = tagsLayout;
    this.coverImage = coverImage;
    this.toolbar = toolbar;
    this.aboutInput = aboutInput;
    this.loadingAnimation = loadingAnimation;
    this.scrollView = scrollView;
    this.titleLabel = titleLabel;
    this.nameLabel = nameLabel;
    this.aboutLabel = aboutLabel;
    this.tagsLabel = tagsLabel;
    this.privacyLabel = privacyLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so when a search returns null and breaks out, id
    // names exactly that view. For example, if the layout lacks scrollView, the ten earlier
    // lookups succeed and the message cites scrollView.
    missingId: {
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tagsButton;
      MaterialButton tagsButton = ViewBindings.findChildViewById(rootView, id);
      if (tagsButton == null) {
        break missingId;
      }

      id = R.id.coverCard;
      MaterialCardView coverCard = ViewBindings.findChildViewById(rootView, id);
      if (coverCard == null) {
        break missingId;
      }

      id = R.id.nameInput;
      // findChildViewById is generic, so a view under this ID that is not an EditText makes this
      // assignment throw ClassCastException rather than reach the missing-ID path.
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.tagsLayout;
      FlowLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SocialBasicDropAppBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as the app's own SocialAboutEditText, so a plain EditText under this ID would
      // not satisfy the assignment.
      id = R.id.aboutInput;
      SocialAboutEditText aboutInput = ViewBindings.findChildViewById(rootView, id);
      if (aboutInput == null) {
        break missingId;
      }

      id = R.id.editLoadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.aboutLabel;
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.tagsLabel;
      TextView tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.privacyLabel;
      TextView privacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (privacyLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The five labels share the
      // TextView type, so swapping two of them would still compile but bind the wrong views.
      return new FragmentSpaceEditBinding((FrameLayout) rootView, saveButton, cancelButton,
          tagsButton, coverCard, nameInput, tagsLayout, coverImage, toolbar, aboutInput,
          loadingAnimation, scrollView, titleLabel, nameLabel, aboutLabel, tagsLabel, privacyLabel);
    }
    // Reached only via break; the root view's resources turn the integer ID into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
