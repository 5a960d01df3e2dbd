/*
 * Binds the designSocialAboutEditText layout, whose views are inflated straight into a caller's
 * parent, so the binding's root is that parent rather than a view of its own. bind then finds the
 * EditText and TextView by ID beneath whatever root it is given.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class DesignSocialAboutEditTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  public DesignSocialAboutEditTextBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSocialAboutEditTextBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup intoParent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check gives a null
    // parent a clear NullPointerException with the message parent.
    if (intoParent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to intoParent.
    inflater.inflate(R.layout.designSocialAboutEditText, intoParent);
    return bind(intoParent);
  }

  @NonNull
  public static DesignSocialAboutEditTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, which fits the parent-based root that
      // inflateInto passes in.
      return new DesignSocialAboutEditTextBinding(rootView, editText, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
