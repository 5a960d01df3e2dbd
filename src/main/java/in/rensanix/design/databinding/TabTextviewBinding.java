/*
 * Binds a layout whose root is a single AppCompatTextView, so the binding holds only that view.
 * bind rejects null and casts directly, throwing ClassCastException for any other view type.
 */
package in.rensanix.design.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class TabTextviewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public TabTextviewBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabTextviewBinding((AppCompatTextView) rootView);
  }
}
