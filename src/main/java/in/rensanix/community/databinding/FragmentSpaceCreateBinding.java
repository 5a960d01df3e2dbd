/*
 * Collects the root and seven child views of a layout the caller has already inflated. bind checks
 * each ID in field order: the close and create buttons, the three cards, the options layout and
 * the members list. It returns an instance only when all seven exist; otherwise it throws
 * NullPointerException carrying the resource name of the first absent one. The buttons and the
 * members list are app design types, so a layout that declares another class under those IDs makes
 * the typed assignment throw ClassCastException.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;
import in.rensanix.design.NestedRecyclerView;

public final class FragmentSpaceCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconButton closeButton;

  @NonNull
  public final IconButton createButton;

  @NonNull
  public final MaterialCardView nameCard;

  @NonNull
  public final MaterialCardView descriptionCard;

  @NonNull
  public final MaterialCardView privacyCard;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final NestedRecyclerView membersList;

  public FragmentSpaceCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconButton closeButton, @NonNull IconButton createButton,
      @NonNull MaterialCardView nameCard, @NonNull MaterialCardView descriptionCard,
      @NonNull MaterialCardView privacyCard, @NonNull LinearLayout optionsLayout,
      @NonNull NestedRecyclerView membersList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.createButton = createButton;
    this.nameCard = nameCard;
    this.descriptionCard = descriptionCard;
    this.privacyCard = privacyCard;
    this.optionsLayout = optionsLayout;
    this.membersList = membersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceCreateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block. Because id is updated before each
    // lookup, it names exactly the view that was missing, for example R.id.privacyCard when only
    // the first four were found.
    missingId: {
      id = R.id.closeButton;
      IconButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      IconButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.nameCard;
      MaterialCardView nameCard = ViewBindings.findChildViewById(rootView, id);
      if (nameCard == null) {
        break missingId;
      }

      id = R.id.descriptionCard;
      MaterialCardView descriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCard == null) {
        break missingId;
      }

      id = R.id.privacyCard;
      MaterialCardView privacyCard = ViewBindings.findChildViewById(rootView, id);
      if (privacyCard == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.membersList;
      NestedRecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all children are present.
      return new FragmentSpaceCreateBinding((ConstraintLayout) rootView, closeButton, createButton,
          nameCard, descriptionCard, privacyCard, optionsLayout, membersList);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
