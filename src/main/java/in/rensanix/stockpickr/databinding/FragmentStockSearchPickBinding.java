/*
 * Gives typed access to the stock pick page's views. inflate creates the layout and attaches it
 * only on request. bind then looks up nine required views under the root in a fixed order and
 * hands them to the private constructor. The first missing view ends the lookups, and bind throws
 * NullPointerException naming that view's id; a root that is not a FrameLayout fails the final
 * cast.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.rensanix.stockpickr.customspinner.CustomSearchSpinner;
import in.rensanix.stockpickr.R;

/** View binding of fragment_stock_search_pick.xml. */
public final class FragmentStockSearchPickBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView emptyStockPickerImageView;

  @NonNull
  public final TextView pickrDescription;

  @NonNull
  public final Button startPickButton;

  @NonNull
  public final CustomSearchSpinner stockpickerSearchbar;

  @NonNull
  public final LinearLayout selectedStocksContainer;

  @NonNull
  public final TextView averageChangeTextView;

  @NonNull
  public final MaterialButton submitPicksButton;

  @NonNull
  public final LottieAnimationView lottieSubmittedAnimation;

  /**
   * Private, so instances come only from bind, and every field is non-null once built.
   */
  private FragmentStockSearchPickBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentContainer, @NonNull ImageView emptyStockPickerImageView, @NonNull TextView pickrDescription, @NonNull Button startPickButton, @NonNull CustomSearchSpinner stockpickerSearchbar, @NonNull LinearLayout selectedStocksContainer, @NonNull TextView averageChangeTextView, @NonNull MaterialButton submitPicksButton, @NonNull LottieAnimationView lottieSubmittedAnimation) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyStockPickerImageView = emptyStockPickerImageView;
    this.pickrDescription = pickrDescription;
    this.startPickButton = startPickButton;
    this.stockpickerSearchbar = stockpickerSearchbar;
    this.selectedStocksContainer = selectedStocksContainer;
    this.averageChangeTextView = averageChangeTextView;
    this.submitPicksButton = submitPicksButton;
    this.lottieSubmittedAnimation = lottieSubmittedAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockSearchPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockSearchPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets its layout params, but attached only by the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_stock_search_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockSearchPickBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; each step sets it before searching, so the throw names the
    // right view.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and casts the result unchecked to the variable's type.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.empty_stock_picker_image_view;
      ImageView emptyStockPickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStockPickerImageView == null) {
        break missingId;
      }

      id = R.id.pickr_description;
      TextView pickrDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickrDescription == null) {
        break missingId;
      }

      id = R.id.start_pick_button;
      Button startPickButton = ViewBindings.findChildViewById(rootView, id);
      if (startPickButton == null) {
        break missingId;
      }

      id = R.id.stockpicker_searchbar;
      // A view of another class at this id fails that unchecked cast with ClassCastException
      // instead of returning null.
      CustomSearchSpinner stockpickerSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (stockpickerSearchbar == null) {
        break missingId;
      }

      id = R.id.selected_stocks_container;
      LinearLayout selectedStocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedStocksContainer == null) {
        break missingId;
      }

      id = R.id.average_change_text_view;
      TextView averageChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (averageChangeTextView == null) {
        break missingId;
      }

      id = R.id.submit_picks_button;
      MaterialButton submitPicksButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPicksButton == null) {
        break missingId;
      }

      // Checked last, but its absence still fails the whole bind, like any other view.
      id = R.id.lottie_submitted_animation;
      LottieAnimationView lottieSubmittedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieSubmittedAnimation == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast to FrameLayout here.
      return new FragmentStockSearchPickBinding((FrameLayout) rootView, contentContainer, emptyStockPickerImageView, pickrDescription, startPickButton, stockpickerSearchbar, selectedStocksContainer, averageChangeTextView, submitPicksButton, lottieSubmittedAnimation);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
