/*
 * Holds the views of the next-event layout: inflate builds the layout and hands its root to bind,
 * which looks up the one text view by id and keeps it with the root. A binding is only created
 * once that view has been found, so its fields are never null afterwards.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import in.rensanix.stockpickr.R;

/** View binding of stock_picker_next_event.xml. */
public final class StockPickerNextEventBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextEventText;

  private StockPickerNextEventBinding(@NonNull LinearLayout rootView, @NonNull TextView nextEventText) {
    this.rootView = rootView;
    this.nextEventText = nextEventText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickerNextEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickerNextEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though the parent still supplies
    // layout parameters; attaching happens just below when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.stock_picker_next_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickerNextEventBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw with id still holding the
    // lookup that failed.
    missingId: {
      id = R.id.next_event_text;
      TextView nextEventText = ViewBindings.findChildViewById(rootView, id);
      if (nextEventText == null) {
        break missingId;
      }

      return new StockPickerNextEventBinding((LinearLayout) rootView, nextEventText);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
