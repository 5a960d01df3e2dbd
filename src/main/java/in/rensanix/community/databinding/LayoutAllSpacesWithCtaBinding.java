/*
 * Binds a space card with a call-to-action to typed fields under a ConstraintLayout root: a cover
 * image with its barrier, a circular avatar, name, member, message and CTA texts, a join button, a
 * footer divider and a separator view. bind runs ten lookups in a fixed order. The first missing
 * view ends the search with a NullPointerException naming its resource. When every view is found,
 * they go to the constructor, whose parameter order follows the lookups rather than the field
 * declarations. getRoot returns the root cast at the end of bind.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutAllSpacesWithCtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAllSpaceCover;

  @NonNull
  public final Barrier ivAllSpaceCoverBarrier;

  @NonNull
  public final CircularImageView ivSpaceAvatar;

  @NonNull
  public final TextView tvAllSpaceCta;

  @NonNull
  public final View tvAllSpaceJoinSeparator;

  @NonNull
  public final TextView tvAllSpaceMember;

  @NonNull
  public final TextView tvAllSpaceMessage;

  @NonNull
  public final TextView tvAllSpaceName;

  @NonNull
  public final View viewAllSpaceFooterDivider;

  @NonNull
  public final MaterialButton vwAllSpaceJoin;

  /**
   * Parameters follow bind's lookup order, not the field order below, and include four TextViews
   * and two plain Views, so a swap between same-typed arguments compiles but wires the wrong
   * fields.
   */
  public LayoutAllSpacesWithCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier ivAllSpaceCoverBarrier, @NonNull MaterialButton vwAllSpaceJoin,
      @NonNull View viewAllSpaceFooterDivider, @NonNull ShapeableImageView ivAllSpaceCover,
      @NonNull CircularImageView ivSpaceAvatar, @NonNull TextView tvAllSpaceName,
      @NonNull TextView tvAllSpaceMember, @NonNull TextView tvAllSpaceMessage,
      @NonNull TextView tvAllSpaceCta, @NonNull View tvAllSpaceJoinSeparator) {
    this.rootView = rootView;
    this.ivAllSpaceCover = ivAllSpaceCover;
    this.ivAllSpaceCoverBarrier = ivAllSpaceCoverBarrier;
    this.ivSpaceAvatar = ivSpaceAvatar;
    this.tvAllSpaceCta = tvAllSpaceCta;
    this.tvAllSpaceJoinSeparator = tvAllSpaceJoinSeparator;
    this.tvAllSpaceMember = tvAllSpaceMember;
    this.tvAllSpaceMessage = tvAllSpaceMessage;
    this.tvAllSpaceName = tvAllSpaceName;
    this.viewAllSpaceFooterDivider = viewAllSpaceFooterDivider;
    this.vwAllSpaceJoin = vwAllSpaceJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllSpacesWithCtaBinding bind(@NonNull View rootView) {
    // When several views are missing, only the first one in lookup order is reported: barrier,
    // join button, divider, cover, avatar, name, member, message, CTA, then separator.
    int id;
    missingId: {
      id = R.id.o;
      // A Barrier is a ConstraintLayout helper, but it still has to be present as a child with
      // this id, or binding fails just as it would for a visible view.
      Barrier ivAllSpaceCoverBarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSpaceCoverBarrier == null) {
        break missingId;
      }

      id = R.id.h0;
      MaterialButton vwAllSpaceJoin = ViewBindings.findChildViewById(rootView, id);
      if (vwAllSpaceJoin == null) {
        break missingId;
      }

      id = R.id.s1;
      // The divider is requested as a plain View, so any view type carrying this id satisfies the
      // lookup, and no type-specific cast can fail here.
      View viewAllSpaceFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSpaceFooterDivider == null) {
        break missingId;
      }

      id = R.id.R2;
      ShapeableImageView ivAllSpaceCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSpaceCover == null) {
        break missingId;
      }

      id = R.id.S2;
      CircularImageView ivSpaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSpaceAvatar == null) {
        break missingId;
      }

      id = R.id.d6;
      TextView tvAllSpaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpaceName == null) {
        break missingId;
      }

      id = R.id.f6;
      TextView tvAllSpaceMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpaceMember == null) {
        break missingId;
      }

      id = R.id.i6;
      TextView tvAllSpaceMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpaceMessage == null) {
        break missingId;
      }

      id = R.id.k6;
      TextView tvAllSpaceCta = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpaceCta == null) {
        break missingId;
      }

      id = R.id.Q6;
      // Like the divider, the separator is typed as plain View even though its name suggests text,
      // so it gets no TextView methods through this field.
      View tvAllSpaceJoinSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSpaceJoinSeparator == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of with the missing-view error.
      return new LayoutAllSpacesWithCtaBinding((ConstraintLayout) rootView, ivAllSpaceCoverBarrier,
          vwAllSpaceJoin, viewAllSpaceFooterDivider, ivAllSpaceCover, ivSpaceAvatar,
          tvAllSpaceName, tvAllSpaceMember, tvAllSpaceMessage, tvAllSpaceCta, tvAllSpaceJoinSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
