/*
 * Binds the quantity counter layout: a decrement image, a text input for the quantity and an
 * increment image inside a LinearLayout root. bind fetches the three children by id in the order
 * decrement, quantity, increment. It stops at the first one not found and reports its resource
 * name in a NullPointerException; when all three exist it casts the root and builds the binding.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.rensanix.design.R;

public final class QuantityCounterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final TextInputEditText quantityInput;

  @NonNull
  public final ImageView incrementButton;

  public QuantityCounterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView decrementButton, @NonNull TextInputEditText quantityInput,
      @NonNull ImageView incrementButton) {
    this.rootView = rootView;
    this.decrementButton = decrementButton;
    this.quantityInput = quantityInput;
    this.incrementButton = incrementButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityCounterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If several children are missing, only the earliest in this sequence is named; for example
      // R.id.a is reported when the decrement image is absent, even if R.id.T is also gone.
      id = R.id.a;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.T;
      TextInputEditText quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.a0;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      return new QuantityCounterLayoutBinding((LinearLayout) rootView, decrementButton,
          quantityInput, incrementButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
