/*
 * Inflates or wraps R.layout.layout_social_multi_image_widget and resolves its four child views.
 * The inflate overloads create the tree and pass it to bind. bind looks up R.id.e, R.id.q, R.id.r
 * and R.id.u in that order. The binding is built only when all four exist; otherwise the first
 * absent ID is named in a NullPointerException.
 */
package in.rensanix.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.widgets.R;

/**
 * Holds the views of layout R.layout.layout_social_multi_image_widget: a LinearLayout, a RecyclerView and two text views under a
 * ConstraintLayout root.
 */
public final class LayoutSocialMultiImageWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public LayoutSocialMultiImageWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout list, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
    this.rootView = rootView;
    this.list = list;
    this.recycler = recycler;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialMultiImageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialMultiImageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching waits for the explicit addView, so
    // inflate returns the new root and bind searches it rather than parent.
    View root = inflater.inflate(R.layout.layout_social_multi_image_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialMultiImageWidgetBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it is tested. After a break, id therefore names the failing
    // view: if R.id.e and R.id.q resolve but R.id.r does not, the error names R.id.r and R.id.u is
    // never looked up.
    int id;
    missingId: {
      id = R.id.e;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.q;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.r;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so the layout's top-level view
      // must be a ConstraintLayout.
      return new LayoutSocialMultiImageWidgetBinding((ConstraintLayout) rootView, list, recycler,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
