/*
 * Wraps a layout whose root is a single TextView and exposes that same view both as rootView and
 * as dayNote.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dayNote;

  public CalendarDayLayoutBinding(@NonNull TextView rootView, @NonNull TextView dayNote) {
    this.rootView = rootView;
    this.dayNote = dayNote;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a TextView, or the cast throws ClassCastException. A null argument
   * fails at once with a NullPointerException naming rootView.
   */
  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dayNote = (TextView) rootView;

    return new CalendarDayLayoutBinding((TextView) rootView, dayNote);
  }
}
