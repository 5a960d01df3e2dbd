/*
 * Wraps the inflated product_switcher_v2_layout tree in one object that holds a typed, non-null
 * reference to each required view. Callers either call inflate, which creates the views and passes
 * the root to bind, or call bind on a tree that already exists. bind looks up every id, wraps the
 * included switcher section in its own LayoutBtsProductSwitcherBinding, and only then runs the
 * private constructor. All fields are final and set once, so a binding always belongs to the
 * single tree it was built from.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import in.rensanix.R;

/** View binding of product_switcher_v2_layout.xml. */
public final class ProductSwitcherV2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowProductSwitcherV2;

  @NonNull
  public final ScrollView scrollViewProductSwitcherV2;

  @NonNull
  public final LinearLayout rootLayoutProductSwitcherV2;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView majorsRecyclerViewProductSwitcherV2;

  @NonNull
  public final SwitchCompat toggleGroup;

  @NonNull
  public final RecyclerView minorRecyclerViewProductSwitcherV2;

  /**
   * Nested binding for an included sub-layout, not a plain view; its own child views have already
   * been checked by the time this object exists.
   */
  @NonNull
  public final LayoutBtsProductSwitcherBinding layoutBtsProductSwitcher;

  @NonNull
  public final RecyclerView recyclerViewReadShare;

  private ProductSwitcherV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowProductSwitcherV2, @NonNull ScrollView scrollViewProductSwitcherV2, @NonNull LinearLayout rootLayoutProductSwitcherV2, @NonNull TextView popupTitle, @NonNull ImageView closeButton, @NonNull RecyclerView majorsRecyclerViewProductSwitcherV2, @NonNull SwitchCompat toggleGroup, @NonNull RecyclerView minorRecyclerViewProductSwitcherV2, @NonNull LayoutBtsProductSwitcherBinding layoutBtsProductSwitcher, @NonNull RecyclerView recyclerViewReadShare) {
    this.rootView = rootView;
    this.ivArrowProductSwitcherV2 = ivArrowProductSwitcherV2;
    this.scrollViewProductSwitcherV2 = scrollViewProductSwitcherV2;
    this.rootLayoutProductSwitcherV2 = rootLayoutProductSwitcherV2;
    this.popupTitle = popupTitle;
    this.closeButton = closeButton;
    this.majorsRecyclerViewProductSwitcherV2 = majorsRecyclerViewProductSwitcherV2;
    this.toggleGroup = toggleGroup;
    this.minorRecyclerViewProductSwitcherV2 = minorRecyclerViewProductSwitcherV2;
    this.layoutBtsProductSwitcher = layoutBtsProductSwitcher;
    this.recyclerViewReadShare = recyclerViewReadShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSwitcherV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSwitcherV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflate with attach true would
    // return the parent rather than this layout's root. The parent is still passed so the root
    // gets layout params suited to it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_switcher_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSwitcherV2LayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the first view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and lookups run in
    // field order. For example, if closeButton is absent, the four views before it are found, the
    // block stops there, and the five ids after it are never looked up.
    missingId: {
      id = R.id.ivArrowProductSwitcherV2;
      ImageView ivArrowProductSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowProductSwitcherV2 == null) {
        break missingId;
      }

      id = R.id.scrollViewProductSwitcherV2;
      ScrollView scrollViewProductSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProductSwitcherV2 == null) {
        break missingId;
      }

      id = R.id.rootLayoutProductSwitcherV2;
      LinearLayout rootLayoutProductSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutProductSwitcherV2 == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.majorsRecyclerViewProductSwitcherV2;
      RecyclerView majorsRecyclerViewProductSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
      if (majorsRecyclerViewProductSwitcherV2 == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      SwitchCompat toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.minorRecyclerViewProductSwitcherV2;
      RecyclerView minorRecyclerViewProductSwitcherV2 = ViewBindings.findChildViewById(rootView, id);
      if (minorRecyclerViewProductSwitcherV2 == null) {
        break missingId;
      }

      id = R.id.layoutBtsProductSwitcher;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // then checks that layout's own ids and throws, naming its own missing id, if one is absent.
      View layoutBtsProductSwitcher_ = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtsProductSwitcher_ == null) {
        break missingId;
      }
      LayoutBtsProductSwitcherBinding layoutBtsProductSwitcher = LayoutBtsProductSwitcherBinding.bind(layoutBtsProductSwitcher_);

      id = R.id.recyclerViewReadShare;
      RecyclerView recyclerViewReadShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReadShare == null) {
        break missingId;
      }

      return new ProductSwitcherV2LayoutBinding((LinearLayout) rootView, ivArrowProductSwitcherV2, scrollViewProductSwitcherV2, rootLayoutProductSwitcherV2, popupTitle, closeButton, majorsRecyclerViewProductSwitcherV2, toggleGroup, minorRecyclerViewProductSwitcherV2, layoutBtsProductSwitcher, recyclerViewReadShare);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/closeButton. A layout that does not match this binding therefore fails at bind
    // time rather than at the first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
