/*
 * Binds the personal rank row, a LinearLayout holding two TextViews and an ImageView, so callers
 * get typed references to them. inflate builds the tree from R.layout.leaderboard_personal_rank
 * and passes it to bind. Callers that already hold the row can call bind directly, as
 * StockPickerLeaderboardBinding does for its included personal_rank_layout.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import in.rensanix.stockpickr.R;

/** View binding of leaderboard_personal_rank.xml. */
public final class LeaderboardPersonalRankBinding implements ViewBinding {
  /**
   * Always the view passed to bind, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView returnsText;

  @NonNull
  public final ImageView shareButton;

  private LeaderboardPersonalRankBinding(@NonNull LinearLayout rootView, @NonNull TextView rankText, @NonNull TextView returnsText, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.rankText = rankText;
    this.returnsText = returnsText;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardPersonalRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardPersonalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root by hand, so the binding's root is this row and
    // never parent.
    View root = inflater.inflate(R.layout.leaderboard_personal_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardPersonalRankBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id still set to that child. Later children are not checked,
    // so only the first absent id appears in the message.
    missingId: {
      id = R.id.rank_text;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.returns_text;
      TextView returnsText = ViewBindings.findChildViewById(rootView, id);
      if (returnsText == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast comes after every lookup. A root of the wrong type is therefore reported as
      // ClassCastException only when all three children were present.
      return new LeaderboardPersonalRankBinding((LinearLayout) rootView, rankText, returnsText, shareButton);
    }
    // getResourceName gives the full package:id/entry name of the missing view, e.g. one ending in
    // id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
