/*
 * Gives typed access to an investor presentation card, a CardView root holding a LinkButton, an
 * inner MaterialCardView and two TextViews. bind finds the four children by id in order and throws
 * as soon as one is absent. On success the instance only holds the references, and getRoot returns
 * the CardView that was passed in.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.common.R;
import in.rensanix.design.LinkButton;

public final class LayoutStockOverviewInvestorPresentationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinkButton linkButton;

  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public LayoutStockOverviewInvestorPresentationBinding(@NonNull CardView rootView,
      @NonNull LinkButton linkButton, @NonNull MaterialCardView materialCard,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.materialCard = materialCard;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockOverviewInvestorPresentationBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id is missing.
    int id;
    // The labelled block lets every failed lookup share the one error path below, and id still
    // names the view that was not found.
    missingId: {
      id = R.id.r;
      // findChildViewById takes its return type from this variable, so a view of another class
      // under this id fails with a ClassCastException rather than returning null.
      LinkButton linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.w;
      MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
      if (materialCard == null) {
        break missingId;
      }

      id = R.id.S1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Z1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a CardView
      // is reported as a cast failure, not as a missing view.
      return new LayoutStockOverviewInvestorPresentationBinding((CardView) rootView, linkButton,
          materialCard, firstText, secondText);
    }
    // Turns the failed id into its resource name for the message; an id these resources do not
    // know would throw from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
