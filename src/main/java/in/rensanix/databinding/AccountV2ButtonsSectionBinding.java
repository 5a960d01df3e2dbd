/*
 * Binds the account_v2_buttons_section layout, a LinearLayout root holding a watchlist button and
 * a portfolio button. FragmentAccountV2Binding.bind calls this bind on the included section. A
 * button missing here therefore fails the whole account screen binding, with this class's error
 * naming the button's id.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import in.rensanix.R;

/** View binding of account_v2_buttons_section.xml. */
public final class AccountV2ButtonsSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button watchlistButton;

  @NonNull
  public final Button portfolioButton;

  private AccountV2ButtonsSectionBinding(@NonNull LinearLayout rootView, @NonNull Button watchlistButton, @NonNull Button portfolioButton) {
    this.rootView = rootView;
    this.watchlistButton = watchlistButton;
    this.portfolioButton = portfolioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountV2ButtonsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountV2ButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent and false, so its root gets no
    // layout params from a parent. With a parent, those params are generated before the root is
    // bound. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_v2_buttons_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountV2ButtonsSectionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so if both buttons are missing the message names watchlistButton,
    // because the lookups stop at the first failure.
    int id;
    missingId: {
      id = R.id.watchlistButton;
      Button watchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistButton == null) {
        break missingId;
      }

      id = R.id.portfolioButton;
      Button portfolioButton = ViewBindings.findChildViewById(rootView, id);
      if (portfolioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the include's root is not a LinearLayout; only the two button
      // ids are checked before this.
      return new AccountV2ButtonsSectionBinding((LinearLayout) rootView, watchlistButton, portfolioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
