/*
 * Binds fragment_netbanking_options, a LinearLayout root with a search field, a header text and an
 * Epoxy list, to typed fields. inflate() leads into bind(). bind() checks the search input layout,
 * the search edit text, the header and the list in that order, and throws a NullPointerException
 * naming the first missing id. The class only exposes these views and holds no state of its own.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import in.rensanix.R;

/** View binding of fragment_netbanking_options.xml. */
public final class FragmentNetbankingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks only that netbankingSearchInputLayout and netbankingSearchEdittext each exist
   * somewhere below the root. It does not check how the two are nested.
   */
  @NonNull
  public final TextInputLayout netbankingSearchInputLayout;

  @NonNull
  public final TextInputEditText netbankingSearchEdittext;

  @NonNull
  public final TextView amountPayableHeader;

  /**
   * An EpoxyRecyclerView from the Epoxy library. A plain RecyclerView under netbankingRecyclerView
   * fails the cast in bind with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final EpoxyRecyclerView netbankingRecyclerView;

  private FragmentNetbankingOptionsBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout netbankingSearchInputLayout, @NonNull TextInputEditText netbankingSearchEdittext, @NonNull TextView amountPayableHeader, @NonNull EpoxyRecyclerView netbankingRecyclerView) {
    this.rootView = rootView;
    this.netbankingSearchInputLayout = netbankingSearchInputLayout;
    this.netbankingSearchEdittext = netbankingSearchEdittext;
    this.amountPayableHeader = amountPayableHeader;
    this.netbankingRecyclerView = netbankingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetbankingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetbankingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the LinearLayout root is returned for bind, with layout params taken
    // from the parent when one is given. It is then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_netbanking_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetbankingOptionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup. If amountPayableHeader and netbankingRecyclerView are both
    // missing, the block breaks at the third lookup and the message names amountPayableHeader.
    int id;
    missingId: {
      id = R.id.netbankingSearchInputLayout;
      TextInputLayout netbankingSearchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (netbankingSearchInputLayout == null) {
        break missingId;
      }

      id = R.id.netbankingSearchEdittext;
      TextInputEditText netbankingSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (netbankingSearchEdittext == null) {
        break missingId;
      }

      id = R.id.amountPayableHeader;
      TextView amountPayableHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountPayableHeader == null) {
        break missingId;
      }

      id = R.id.netbankingRecyclerView;
      EpoxyRecyclerView netbankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (netbankingRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. It still throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentNetbankingOptionsBinding((LinearLayout) rootView, netbankingSearchInputLayout, netbankingSearchEdittext, amountPayableHeader, netbankingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
