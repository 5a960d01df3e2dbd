/*
 * Wraps the views of the voucher bottom sheet layout in one object, so callers get typed, non-null
 * references instead of repeated lookups. Every path ends in bind. The two inflate overloads build
 * the tree from R.layout.fragment_voucher_bottom_sheet and hand its root to bind. bind looks up
 * each required child by id, then either builds the instance or throws, naming the first id it
 * could not find. The instance holds only final references, so it keeps pointing at the views that
 * existed when it was bound.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.airbnb.lottie.LottieAnimationView;
import in.rensanix.stockpickr.R;

/** View binding of fragment_voucher_bottom_sheet.xml. */
public final class FragmentVoucherBottomSheetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is the same object as voucherLayourRoot, because bind
   * passes rootView for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout voucherLayourRoot;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout prizeDetailsRoot;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView prizeAmountText;

  @NonNull
  public final TextView redeemCodeText;

  @NonNull
  public final Button copyCodeButton;

  @NonNull
  public final TextView redeemInstructionsButton;

  @NonNull
  public final Button tweetButton;

  /**
   * Private, so bind is the only way to get an instance. It stores the references without checking
   * them and relies on bind having already rejected nulls.
   */
  private FragmentVoucherBottomSheetBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout voucherLayourRoot, @NonNull ImageView closeButton, @NonNull LottieAnimationView lottieView, @NonNull LinearLayout prizeDetailsRoot, @NonNull TextView greetingText, @NonNull TextView prizeAmountText, @NonNull TextView redeemCodeText, @NonNull Button copyCodeButton, @NonNull TextView redeemInstructionsButton, @NonNull Button tweetButton) {
    this.rootView = rootView;
    this.voucherLayourRoot = voucherLayourRoot;
    this.closeButton = closeButton;
    this.lottieView = lottieView;
    this.prizeDetailsRoot = prizeDetailsRoot;
    this.greetingText = greetingText;
    this.prizeAmountText = prizeAmountText;
    this.redeemCodeText = redeemCodeText;
    this.copyCodeButton = copyCodeButton;
    this.redeemInstructionsButton = redeemInstructionsButton;
    this.tweetButton = tweetButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from the
    // XML attributes, so whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent. parent is still used to build that root's layout params, and the root is added
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_voucher_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break out of this labeled block therefore leaves id at
    // the view that was not found. Lookups run in field order and stop at the first miss, so only
    // one missing id is ever reported.
    missingId: {
      // The layout root is itself the voucher_layour_root view, so it is cast rather than searched
      // for. A root that is not a CoordinatorLayout fails here with ClassCastException, before any
      // child lookup.
      id = R.id.voucher_layour_root;
      CoordinatorLayout voucherLayourRoot = (CoordinatorLayout) rootView;
      id = R.id.close_button;
      // findChildViewById is generic, so this assignment casts its result. A view with this id but
      // an unrelated type throws ClassCastException instead of taking the missing-id path.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.prize_details_root;
      LinearLayout prizeDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetailsRoot == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.prize_amount_text;
      TextView prizeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (prizeAmountText == null) {
        break missingId;
      }

      id = R.id.redeem_code_text;
      TextView redeemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeText == null) {
        break missingId;
      }

      id = R.id.copy_code_button;
      Button copyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeButton == null) {
        break missingId;
      }

      id = R.id.redeem_instructions_button;
      TextView redeemInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemInstructionsButton == null) {
        break missingId;
      }

      id = R.id.tweet_button;
      Button tweetButton = ViewBindings.findChildViewById(rootView, id);
      if (tweetButton == null) {
        break missingId;
      }

      return new FragmentVoucherBottomSheetBinding((CoordinatorLayout) rootView, voucherLayourRoot, closeButton, lottieView, prizeDetailsRoot, greetingText, prizeAmountText, redeemCodeText, copyCodeButton, redeemInstructionsButton, tweetButton);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so a missing lottie_view yields a message ending in id/lottie_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
