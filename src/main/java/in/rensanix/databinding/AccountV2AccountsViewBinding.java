/*
 * Holds typed references to the four child views of the account_v2_accounts_view layout, whose
 * root must be a LinearLayout. Both inflate overloads lead into bind(). bind() looks up loginView,
 * watchlistView, watchlistCountText and portfolioView in that order. It either builds the binding
 * or throws a NullPointerException naming the first id it could not find, so a constructed binding
 * never holds a null field.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import in.rensanix.R;

/** View binding of account_v2_accounts_view.xml. */
public final class AccountV2AccountsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final LinearLayout watchlistView;

  @NonNull
  public final TextView watchlistCountText;

  @NonNull
  public final TextView portfolioView;

  private AccountV2AccountsViewBinding(@NonNull LinearLayout rootView, @NonNull TextView loginView, @NonNull LinearLayout watchlistView, @NonNull TextView watchlistCountText, @NonNull TextView portfolioView) {
    this.rootView = rootView;
    this.loginView = loginView;
    this.watchlistView = watchlistView;
    this.watchlistCountText = watchlistCountText;
    this.portfolioView = portfolioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountV2AccountsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountV2AccountsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout's own root rather than the
    // parent, while the parent still supplies the root's layout params. The root is then added by
    // hand. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.account_v2_accounts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountV2AccountsViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names exactly the view
    // that was missing. For example, a layout lacking watchlistCountText passes the first two
    // lookups, stops at the third, and the message names watchlistCountText.
    int id;
    missingId: {
      id = R.id.loginView;
      // findChildViewById searches only below rootView, never rootView itself, so none of these
      // ids may sit on the layout's root.
      TextView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.watchlistView;
      LinearLayout watchlistView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistView == null) {
        break missingId;
      }

      id = R.id.watchlistCountText;
      TextView watchlistCountText = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCountText == null) {
        break missingId;
      }

      id = R.id.portfolioView;
      TextView portfolioView = ViewBindings.findChildViewById(rootView, id);
      if (portfolioView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is no longer a LinearLayout, even when all
      // four children were found.
      return new AccountV2AccountsViewBinding((LinearLayout) rootView, loginView, watchlistView, watchlistCountText, portfolioView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
