/*
 * Binds the designSocialBasicDropAppBar layout, an IconButton and a title TextView that
 * inflateInto adds directly under a caller-supplied parent. The binding's root is therefore that
 * parent, and bind resolves both children by ID below it, throwing if either is missing.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class DesignSocialBasicDropAppBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconButton iconButton;

  @NonNull
  public final TextView titleText;

  public DesignSocialBasicDropAppBarBinding(@NonNull View rootView,
      @NonNull IconButton iconButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSocialBasicDropAppBarBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup intoParent) {
    // @NonNull is not checked at runtime, so this check makes a null parent fail up front with the
    // message parent.
    if (intoParent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.designSocialBasicDropAppBar, intoParent);
    // Binding intoParent itself means lookups search every child subtree of the parent, so a view
    // reusing one of these IDs in an earlier child could be matched first.
    return bind(intoParent);
  }

  @NonNull
  public static DesignSocialBasicDropAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iconButton;
      IconButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No cast is made, so any View type works as the root here.
      return new DesignSocialBasicDropAppBarBinding(rootView, iconButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
