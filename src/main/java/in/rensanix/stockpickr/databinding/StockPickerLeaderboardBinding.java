/*
 * Binds the leaderboard layout, whose tree holds four LeaderboardPeriodButton tabs, left and right
 * navigation frames with icons and text, a ProgressBar, a ViewPager, an included personal rank
 * row, and further text and a LinearLayout. bind looks up the nineteen children in field order.
 * For the personal rank include it delegates to LeaderboardPersonalRankBinding.bind, so this
 * binding owns a nested binding whose three views that class checks. A missing id in this layout
 * stops binding with a NullPointerException naming it. inflate only adds the step of building the
 * tree from R.layout.stock_picker_leaderboard.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import in.rensanix.stockpickr.leaderboard.ui.LeaderboardPeriodButton;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker_leaderboard.xml. */
public final class StockPickerLeaderboardBinding implements ViewBinding {
  /**
   * Always the view bind received, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four tabs has its own id and its own required lookup. A layout with fewer tabs
   * cannot be bound.
   */
  @NonNull
  public final LeaderboardPeriodButton tabDaily;

  @NonNull
  public final LeaderboardPeriodButton tabWeekly;

  @NonNull
  public final LeaderboardPeriodButton tabMonthly;

  @NonNull
  public final LeaderboardPeriodButton tabAllTime;

  @NonNull
  public final FrameLayout layoutNavLeft;

  /**
   * Looked up from the root, not from layoutNavLeft, so bind does not require this icon to sit
   * inside that frame.
   */
  @NonNull
  public final ImageView ivNavLeft;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView nextPageButton;

  @NonNull
  public final FrameLayout layoutNavRight;

  @NonNull
  public final ImageView ivNavRight;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A nested binding over the included row. Its rankText, returnsText and shareButton are reached
   * through it, not as fields here.
   */
  @NonNull
  public final LeaderboardPersonalRankBinding personalRankLayout;

  @NonNull
  public final TextView seeAllWinnersButton;

  @NonNull
  public final TextView leaderboardButton;

  @NonNull
  public final LinearLayout nextGameView;

  @NonNull
  public final TextView nextGameText;

  /**
   * Private, so instances come only from bind, which supplies non-null views and a fully built
   * nested binding.
   */
  private StockPickerLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull LeaderboardPeriodButton tabDaily, @NonNull LeaderboardPeriodButton tabWeekly, @NonNull LeaderboardPeriodButton tabMonthly, @NonNull LeaderboardPeriodButton tabAllTime, @NonNull FrameLayout layoutNavLeft, @NonNull ImageView ivNavLeft, @NonNull TextView prevButton, @NonNull TextView tvPeriodTitle, @NonNull TextView title, @NonNull TextView nextPageButton, @NonNull FrameLayout layoutNavRight, @NonNull ImageView ivNavRight, @NonNull ProgressBar progressIndicator, @NonNull ViewPager viewPager, @NonNull LeaderboardPersonalRankBinding personalRankLayout, @NonNull TextView seeAllWinnersButton, @NonNull TextView leaderboardButton, @NonNull LinearLayout nextGameView, @NonNull TextView nextGameText) {
    this.rootView = rootView;
    this.tabDaily = tabDaily;
    this.tabWeekly = tabWeekly;
    this.tabMonthly = tabMonthly;
    this.tabAllTime = tabAllTime;
    this.layoutNavLeft = layoutNavLeft;
    this.ivNavLeft = ivNavLeft;
    this.prevButton = prevButton;
    this.tvPeriodTitle = tvPeriodTitle;
    this.title = title;
    this.nextPageButton = nextPageButton;
    this.layoutNavRight = layoutNavRight;
    this.ivNavRight = ivNavRight;
    this.progressIndicator = progressIndicator;
    this.viewPager = viewPager;
    this.personalRankLayout = personalRankLayout;
    this.seeAllWinnersButton = seeAllWinnersButton;
    this.leaderboardButton = leaderboardButton;
    this.nextGameView = nextGameView;
    this.nextGameText = nextGameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's LinearLayout. It is attached
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stock_picker_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step assigns id before its lookup, so a break leaves id at the first
    // missing view. Everything after that point is skipped.
    missingId: {
      id = R.id.tab_daily;
      LeaderboardPeriodButton tabDaily = ViewBindings.findChildViewById(rootView, id);
      if (tabDaily == null) {
        break missingId;
      }

      id = R.id.tab_weekly;
      LeaderboardPeriodButton tabWeekly = ViewBindings.findChildViewById(rootView, id);
      if (tabWeekly == null) {
        break missingId;
      }

      id = R.id.tab_monthly;
      LeaderboardPeriodButton tabMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tabMonthly == null) {
        break missingId;
      }

      id = R.id.tab_all_time;
      LeaderboardPeriodButton tabAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tabAllTime == null) {
        break missingId;
      }

      id = R.id.layout_nav_left;
      FrameLayout layoutNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavLeft == null) {
        break missingId;
      }

      id = R.id.iv_nav_left;
      ImageView ivNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNavLeft == null) {
        break missingId;
      }

      id = R.id.prev_button;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.tv_period_title;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      TextView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.layout_nav_right;
      FrameLayout layoutNavRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavRight == null) {
        break missingId;
      }

      id = R.id.iv_nav_right;
      ImageView ivNavRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNavRight == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Typed as androidx ViewPager, so the layout must use that class or a subclass at
      // view_pager.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.personal_rank_layout;
      // Only the include root's presence is checked here. Its contents are checked by the nested
      // bind on the next step.
      View personalRankLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (personalRankLayout_ == null) {
        break missingId;
      }
      // LeaderboardPersonalRankBinding.bind casts this root to LinearLayout and throws its own
      // NullPointerException if rank_text, returns_text or share_button is missing. Such an error
      // leaves this method directly, without this method's message.
      LeaderboardPersonalRankBinding personalRankLayout = LeaderboardPersonalRankBinding.bind(personalRankLayout_);

      id = R.id.see_all_winners_button;
      TextView seeAllWinnersButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllWinnersButton == null) {
        break missingId;
      }

      id = R.id.leaderboard_button;
      TextView leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.next_game_view;
      LinearLayout nextGameView = ViewBindings.findChildViewById(rootView, id);
      if (nextGameView == null) {
        break missingId;
      }

      id = R.id.next_game_text;
      TextView nextGameText = ViewBindings.findChildViewById(rootView, id);
      if (nextGameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen children and the nested binding
      // are in hand.
      return new StockPickerLeaderboardBinding((LinearLayout) rootView, tabDaily, tabWeekly, tabMonthly, tabAllTime, layoutNavLeft, ivNavLeft, prevButton, tvPeriodTitle, title, nextPageButton, layoutNavRight, ivNavRight, progressIndicator, viewPager, personalRankLayout, seeAllWinnersButton, leaderboardButton, nextGameView, nextGameText);
    }
    // Reached only by a break. getResourceName gives the full name of the missing id, for example
    // one ending in id/next_game_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
