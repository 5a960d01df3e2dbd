/*
 * Binds the space-members screen's view tree to typed fields. bind finds an app bar, a Lottie
 * animation view and a RecyclerView beneath a ConstraintLayout root, then passes them to the
 * constructor, which stores them in final fields that getRoot and callers read. The lookups run in
 * a fixed order and stop at the first view that is missing, and that view's resource name is
 * reported in a NullPointerException.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialBasicDropAppBar;

public final class FragmentSpaceMembersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SocialBasicDropAppBar appBar;

  @NonNull
  public final LottieAnimationView membersAnimation;

  @NonNull
  public final RecyclerView membersContainer;

  public FragmentSpaceMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull SocialBasicDropAppBar appBar, @NonNull LottieAnimationView membersAnimation,
      @NonNull RecyclerView membersContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.membersAnimation = membersAnimation;
    this.membersContainer = membersContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceMembersBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which lets the error path below name the missing view.
    int id;
    missingId: {
      id = R.id.x1;
      SocialBasicDropAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.z3;
      LottieAnimationView membersAnimation = ViewBindings.findChildViewById(rootView, id);
      if (membersAnimation == null) {
        break missingId;
      }

      id = R.id.r4;
      RecyclerView membersContainer = ViewBindings.findChildViewById(rootView, id);
      if (membersContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all three children were found.
      return new FragmentSpaceMembersBinding((ConstraintLayout) rootView, appBar, membersAnimation,
          membersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
