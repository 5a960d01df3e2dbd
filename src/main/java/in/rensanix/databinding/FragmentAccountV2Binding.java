/*
 * Binds fragment_account_v2, whose root is a ScrollView, to typed fields, two of which are nested
 * bindings for included sections. bind() walks fifteen ids in declaration order. Plain views are
 * kept as found. The accountsView and accountV2ButtonsSection includes are first found as plain
 * Views and then passed to their own binding classes' bind, which check their own children. A
 * missing id at either level throws a NullPointerException naming it, so a built instance has
 * every field non-null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import in.rensanix.R;

/** View binding of fragment_account_v2.xml. */
public final class FragmentAccountV2Binding implements ViewBinding {
  /**
   * bind casts the inflated root to ScrollView, so changing the layout's root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileHandle;

  @NonNull
  public final ImageView ivProBadge;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final TextView profileNameText;

  @NonNull
  public final TextView profileEmailText;

  /**
   * A nested binding rather than a view. Its root is the view with id accountsView, and its
   * loginView, watchlistView, watchlistCountText and portfolioView fields are reached through it.
   */
  @NonNull
  public final AccountV2AccountsViewBinding accountsView;

  /**
   * A nested binding over the view with id accountV2ButtonsSection. Its two buttons are reached
   * through this field, not as direct fields of this class.
   */
  @NonNull
  public final AccountV2ButtonsSectionBinding accountV2ButtonsSection;

  /**
   * rvAccountOptions and recyclerView are two distinct RecyclerViews. The id recyclerView is also
   * used by FragmentInvestmentChecklistBinding, which is unaffected because each bind searches
   * only under its own root.
   */
  @NonNull
  public final RecyclerView rvAccountOptions;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVersion;

  private FragmentAccountV2Binding(@NonNull ScrollView rootView, @NonNull TextView nameTextView, @NonNull LinearLayout layoutProfile, @NonNull ImageView ivProfileImage, @NonNull TextView tvProfileName, @NonNull TextView tvProfileHandle, @NonNull ImageView ivProBadge, @NonNull Button btnLogin, @NonNull LinearLayout profileView, @NonNull TextView profileNameText, @NonNull TextView profileEmailText, @NonNull AccountV2AccountsViewBinding accountsView, @NonNull AccountV2ButtonsSectionBinding accountV2ButtonsSection, @NonNull RecyclerView rvAccountOptions, @NonNull RecyclerView recyclerView, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.layoutProfile = layoutProfile;
    this.ivProfileImage = ivProfileImage;
    this.tvProfileName = tvProfileName;
    this.tvProfileHandle = tvProfileHandle;
    this.ivProBadge = ivProBadge;
    this.btnLogin = btnLogin;
    this.profileView = profileView;
    this.profileNameText = profileNameText;
    this.profileEmailText = profileEmailText;
    this.accountsView = accountsView;
    this.accountV2ButtonsSection = accountV2ButtonsSection;
    this.rvAccountOptions = rvAccountOptions;
    this.recyclerView = recyclerView;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ScrollView root, not the parent, is returned for bind,
    // while the parent still shapes its layout params. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_account_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up. If tvProfileHandle were absent, the block would break with id
    // set to R.id.tvProfileHandle, and the message would name it.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfileHandle;
      TextView tvProfileHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileHandle == null) {
        break missingId;
      }

      id = R.id.ivProBadge;
      ImageView ivProBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivProBadge == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.profileView;
      LinearLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.profileNameText;
      TextView profileNameText = ViewBindings.findChildViewById(rootView, id);
      if (profileNameText == null) {
        break missingId;
      }

      id = R.id.profileEmailText;
      TextView profileEmailText = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.accountsView;
      // The include is first found as a plain View. If it is absent, the outer error names
      // accountsView. If it is present but lacks a child, AccountV2AccountsViewBinding.bind throws
      // naming that child instead, for example watchlistCountText.
      View accountsView_ = ViewBindings.findChildViewById(rootView, id);
      if (accountsView_ == null) {
        break missingId;
      }
      // The nested bind searches only under the include's root and casts that root to
      // LinearLayout, so the included section must resolve to a LinearLayout.
      AccountV2AccountsViewBinding accountsView = AccountV2AccountsViewBinding.bind(accountsView_);

      id = R.id.accountV2ButtonsSection;
      View accountV2ButtonsSection_ = ViewBindings.findChildViewById(rootView, id);
      if (accountV2ButtonsSection_ == null) {
        break missingId;
      }
      // Same two-step pattern. A missing watchlistButton or portfolioButton fails inside the
      // nested bind with that class's message, and the remaining outer lookups never run.
      AccountV2ButtonsSectionBinding accountV2ButtonsSection = AccountV2ButtonsSectionBinding.bind(accountV2ButtonsSection_);

      id = R.id.rvAccountOptions;
      RecyclerView rvAccountOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountOptions == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The nested bindings built above are stored
      // as they are, and the cast to ScrollView can still throw if the layout root changed type.
      return new FragmentAccountV2Binding((ScrollView) rootView, nameTextView, layoutProfile, ivProfileImage, tvProfileName, tvProfileHandle, ivProBadge, btnLogin, profileView, profileNameText, profileEmailText, accountsView, accountV2ButtonsSection, rvAccountOptions, recyclerView, tvVersion);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
