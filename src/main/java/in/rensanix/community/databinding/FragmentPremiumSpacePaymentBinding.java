/*
 * Binds the premium-space payment layout, a ConstraintLayout root with eleven required children: a
 * plain view, an icon, a Lottie animation, a linear layout, a nested scroll view, a list, a
 * RensanixButton and four text views. bind resolves them one after another by id and passes all
 * eleven, plus the cast root, to the constructor in the order they are declared. If any lookup
 * returns null, the later lookups are skipped and the exception names the id that failed.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import in.rensanix.community.R;
import in.rensanix.design.RensanixButton;

/**
 * Only bind builds instances from a view tree; the public constructor simply stores whatever
 * references it is given.
 */
public final class FragmentPremiumSpacePaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RensanixButton payButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  public FragmentPremiumSpacePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull ImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView itemsList,
      @NonNull RensanixButton payButton, @NonNull TextView titleText, @NonNull TextView priceText,
      @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.itemsList = itemsList;
    this.payButton = payButton;
    this.titleText = titleText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSpacePaymentBinding bind(@NonNull View rootView) {
    // Holds the last attempted id. Each step overwrites it before its lookup, so at a break it
    // names exactly the view that came back null.
    int id;
    missingId: {
      id = R.id.v;
      // Because this variable is a plain View, any view class is accepted for this id, and only
      // its absence can fail.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.G2;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.A3;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.F3;
      // Every lookup starts from rootView, and findChildViewById searches each child's subtree, so
      // a view nested inside contentLayout or scrollView is found by the same call.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.L3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.R3;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.Y3;
      // The view with this id must be a RensanixButton; a view of any other class fails with
      // ClassCastException rather than the missing-view error.
      RensanixButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.O4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g5;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.p5;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.W5;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share the TextView type, so swapping two of them would still compile but would store the
      // wrong views in the fields.
      return new FragmentPremiumSpacePaymentBinding((ConstraintLayout) rootView, dividerView,
          iconImage, animationView, contentLayout, scrollView, itemsList, payButton, titleText,
          priceText, noteText, footerText);
    }
    // Reached only through a break, when id holds the failed lookup; the resource name, not the
    // raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
