/*
 * Binds the commentary layout by finding its icon, its rounded-background text and its time label
 * by ID under a host view. inflate adds the layout's views directly into the given parent and then
 * binds that parent, so the parent becomes the binding's root. bind alone works on any view that
 * already contains those children.
 */
package in.rensanix.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;
import in.rensanix.design.customviews.RoundedBackgroundTextView;

public final class CommentaryLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedBackgroundTextView commentaryText;

  @NonNull
  public final TextView timeText;

  public CommentaryLayoutBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull RoundedBackgroundTextView commentaryText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.icon = icon;
    this.commentaryText = commentaryText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument inflate attaches the inflated views to it. A null
   * parent throws before any inflation happens.
   */
  @NonNull
  public static CommentaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.commentary_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommentaryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a miss breaks out with that exact ID ready for the message.
    // Lookups run icon, then text, then time, so only the first missing one is reported.
    missingId: {
      id = R.id.commentary_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.commentary_text;
      RoundedBackgroundTextView commentaryText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new CommentaryLayoutBinding(rootView, icon, commentaryText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
