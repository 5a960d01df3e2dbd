/*
 * Binds layout_bts_product_switcher, a LinearLayout whose own id is btsRoot and which holds the
 * switcherTxt text view. bind() never searches for btsRoot, because the root is the view with that
 * id. Only switcherTxt can be missing, so a failed bind always names it.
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

/** View binding of layout_bts_product_switcher.xml. */
public final class LayoutBtsProductSwitcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. The layout root itself carries the id btsRoot, so both fields
   * point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout btsRoot;

  @NonNull
  public final TextView switcherTxt;

  private LayoutBtsProductSwitcherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btsRoot, @NonNull TextView switcherTxt) {
    this.rootView = rootView;
    this.btsRoot = btsRoot;
    this.switcherTxt = switcherTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtsProductSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtsProductSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the LinearLayout root that bind casts.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_bts_product_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtsProductSwitcherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btsRoot;
      // findChildViewById searches only descendants, so it could never find the root's own id. The
      // root is cast instead, which needs no null check because rootView is non-null.
      LinearLayout btsRoot = (LinearLayout) rootView;
      id = R.id.switcherTxt;
      TextView switcherTxt = ViewBindings.findChildViewById(rootView, id);
      if (switcherTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root stops being a LinearLayout. In that case the
      // cast two lines up fails first.
      return new LayoutBtsProductSwitcherBinding((LinearLayout) rootView, btsRoot, switcherTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
