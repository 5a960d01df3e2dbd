/*
 * Binds the stock picker screen, a FrameLayout whose tree holds a ProgressBar, a NestedScrollView,
 * buttons, images, text, linear sections and three included layouts. Plain views are found and
 * cast directly, including the custom StockPickerPreviousPicks and StockPickerLeaderboard views.
 * Included layouts are handled differently: bind finds each include's root by id and then passes
 * it to that layout's own binding class. The result therefore nests
 * StockPickerPendingLayoutBinding, StockPickerNextEventBinding and StockPickerSearchPagerBinding.
 * Both inflate overloads end in bind, so every path applies the same checks.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import in.rensanix.stockpickr.StockPickerPreviousPicks;
import in.rensanix.stockpickr.leaderboard.StockPickerLeaderboard;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker.xml. */
public final class StockPickerBinding implements ViewBinding {
  /**
   * Always the FrameLayout passed to bind. It is returned by getRoot and differs from layoutRoot,
   * which is a NestedScrollView inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ProgressBar, so the lottie_view id in this layout must be a ProgressBar or a
   * subclass. The voucher sheet binding uses the same id for a LottieAnimationView without
   * conflict, because each bind searches only its own tree.
   */
  @NonNull
  public final ProgressBar lottieView;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final ImageView shareButton;

  /**
   * A nested binding, not a view. The included layout's root view is reached through its getRoot.
   */
  @NonNull
  public final StockPickerPendingLayoutBinding stockPickerPendingLayout;

  @NonNull
  public final StockPickerNextEventBinding nextEventLayout;

  @NonNull
  public final TextView predictHeader;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final Button predictButton;

  @NonNull
  public final StockPickerSearchPagerBinding stockPickerViewpager;

  /**
   * A custom view class used directly in the layout, so it is found and cast like any widget
   * rather than wrapped in a binding.
   */
  @NonNull
  public final StockPickerPreviousPicks pastSubmissionViewpager;

  @NonNull
  public final StockPickerLeaderboard stockPickerLeaderboard;

  @NonNull
  public final LinearLayout prizeLayout;

  @NonNull
  public final LinearLayout otherWinnersLayout;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView rulesTitleTextView;

  @NonNull
  public final LinearLayout rulesEmptyLayout;

  /**
   * Typed as plain View, so any view type at view_rules is accepted. Only its absence can make
   * bind fail here.
   */
  @NonNull
  public final View viewRules;

  @NonNull
  public final Button stockPickerRulesButton;

  @NonNull
  public final TextView educationalCard;

  /**
   * Private, so bind is the only way to build an instance. All twenty references are stored as
   * passed.
   */
  private StockPickerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar lottieView, @NonNull NestedScrollView layoutRoot, @NonNull ImageView shareButton, @NonNull StockPickerPendingLayoutBinding stockPickerPendingLayout, @NonNull StockPickerNextEventBinding nextEventLayout, @NonNull TextView predictHeader, @NonNull ImageView illustrationImage, @NonNull Button predictButton, @NonNull StockPickerSearchPagerBinding stockPickerViewpager, @NonNull StockPickerPreviousPicks pastSubmissionViewpager, @NonNull StockPickerLeaderboard stockPickerLeaderboard, @NonNull LinearLayout prizeLayout, @NonNull LinearLayout otherWinnersLayout, @NonNull LinearLayout rulesContainer, @NonNull TextView rulesTitleTextView, @NonNull LinearLayout rulesEmptyLayout, @NonNull View viewRules, @NonNull Button stockPickerRulesButton, @NonNull TextView educationalCard) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.layoutRoot = layoutRoot;
    this.shareButton = shareButton;
    this.stockPickerPendingLayout = stockPickerPendingLayout;
    this.nextEventLayout = nextEventLayout;
    this.predictHeader = predictHeader;
    this.illustrationImage = illustrationImage;
    this.predictButton = predictButton;
    this.stockPickerViewpager = stockPickerViewpager;
    this.pastSubmissionViewpager = pastSubmissionViewpager;
    this.stockPickerLeaderboard = stockPickerLeaderboard;
    this.prizeLayout = prizeLayout;
    this.otherWinnersLayout = otherWinnersLayout;
    this.rulesContainer = rulesContainer;
    this.rulesTitleTextView = rulesTitleTextView;
    this.rulesEmptyLayout = rulesEmptyLayout;
    this.viewRules = viewRules;
    this.stockPickerRulesButton = stockPickerRulesButton;
    this.educationalCard = educationalCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's own root because attachToRoot is false. The optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break reports the first missing view in field
    // order. Nested bind calls run inside the block, so any exception they throw leaves bind
    // directly and skips this method's missing-id message.
    missingId: {
      id = R.id.lottie_view;
      ProgressBar lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.layout_root;
      NestedScrollView layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.stock_picker_pending_layout;
      // Only the include's root is checked here. The trailing underscore keeps the raw view apart
      // from the binding built from it on the next step.
      View stockPickerPendingLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (stockPickerPendingLayout_ == null) {
        break missingId;
      }
      // Runs before the remaining lookups in this layout. A problem inside the included layout is
      // therefore raised from its own bind before later ids here are checked.
      StockPickerPendingLayoutBinding stockPickerPendingLayout = StockPickerPendingLayoutBinding.bind(stockPickerPendingLayout_);

      id = R.id.next_event_layout;
      View nextEventLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (nextEventLayout_ == null) {
        break missingId;
      }
      // Same two-step handling as the pending layout: the include root must exist, then its own
      // binding is built from it.
      StockPickerNextEventBinding nextEventLayout = StockPickerNextEventBinding.bind(nextEventLayout_);

      id = R.id.predict_header;
      TextView predictHeader = ViewBindings.findChildViewById(rootView, id);
      if (predictHeader == null) {
        break missingId;
      }

      id = R.id.illustration_image;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.predict_button;
      Button predictButton = ViewBindings.findChildViewById(rootView, id);
      if (predictButton == null) {
        break missingId;
      }

      id = R.id.stock_picker_viewpager;
      View stockPickerViewpager_ = ViewBindings.findChildViewById(rootView, id);
      if (stockPickerViewpager_ == null) {
        break missingId;
      }
      // The view under stock_picker_viewpager is wrapped in StockPickerSearchPagerBinding, so this
      // field holds a binding rather than a view.
      StockPickerSearchPagerBinding stockPickerViewpager = StockPickerSearchPagerBinding.bind(stockPickerViewpager_);

      id = R.id.past_submission_viewpager;
      // Found as the custom view itself, with no nested binding. A view of another type at this id
      // throws ClassCastException.
      StockPickerPreviousPicks pastSubmissionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (pastSubmissionViewpager == null) {
        break missingId;
      }

      id = R.id.stock_picker_leaderboard;
      // Taken as a StockPickerLeaderboard view directly. StockPickerLeaderboardBinding is not
      // built at this step.
      StockPickerLeaderboard stockPickerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (stockPickerLeaderboard == null) {
        break missingId;
      }

      id = R.id.prize_layout;
      LinearLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.other_winners_layout;
      LinearLayout otherWinnersLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherWinnersLayout == null) {
        break missingId;
      }

      id = R.id.rules_container;
      LinearLayout rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.rules_title_text_view;
      TextView rulesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitleTextView == null) {
        break missingId;
      }

      id = R.id.rules_empty_layout;
      LinearLayout rulesEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rulesEmptyLayout == null) {
        break missingId;
      }

      id = R.id.view_rules;
      // No cast beyond View is needed, so only a null result can send this step to the error path.
      View viewRules = ViewBindings.findChildViewById(rootView, id);
      if (viewRules == null) {
        break missingId;
      }

      id = R.id.stock_picker_rules_button;
      Button stockPickerRulesButton = ViewBindings.findChildViewById(rootView, id);
      if (stockPickerRulesButton == null) {
        break missingId;
      }

      id = R.id.educational_card;
      TextView educationalCard = ViewBindings.findChildViewById(rootView, id);
      if (educationalCard == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, after every lookup and nested bind has succeeded.
      return new StockPickerBinding((FrameLayout) rootView, lottieView, layoutRoot, shareButton, stockPickerPendingLayout, nextEventLayout, predictHeader, illustrationImage, predictButton, stockPickerViewpager, pastSubmissionViewpager, stockPickerLeaderboard, prizeLayout, otherWinnersLayout, rulesContainer, rulesTitleTextView, rulesEmptyLayout, viewRules, stockPickerRulesButton, educationalCard);
    }
    // Reached only by a break, never by a failure inside a nested bind. The message names the
    // missing id, for example one ending in id/stock_picker_rules_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
