/*
 * Binds the add_to_watchlist_row_item layout, whose root LinearLayout doubles as rowLayout, to its
 * two text views and a RensanixCheckBox. bind() checks the three children in order and, on the
 * first missing one, throws a NullPointerException naming that id. inflate() creates the row
 * detached and optionally attaches it before binding.
 */
package com.example.tt_mob_rensanix_flutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.R;
import in.rensanix.design.RensanixCheckBox;

public final class AddToWatchlistRowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView tvFullTag;

  @NonNull
  public final TextView watchlistNameTextView;

  @NonNull
  public final RensanixCheckBox watchlistTypeCheckbox;

  public AddToWatchlistRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowLayout, @NonNull TextView tvFullTag,
      @NonNull TextView watchlistNameTextView,
      @NonNull RensanixCheckBox watchlistTypeCheckbox) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.tvFullTag = tvFullTag;
    this.watchlistNameTextView = watchlistNameTextView;
    this.watchlistTypeCheckbox = watchlistTypeCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToWatchlistRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the parent still supplies layout params
    // while attachment stays with the caller; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.add_to_watchlist_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToWatchlistRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rowLayout is the root itself, not a child found by id, so it never fails a lookup; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rowLayout = (LinearLayout) rootView;

      // The id is set before each lookup so that, after a break, it names the missing view; for
      // example, it holds R.id.watchlist_name_textView when only that text view is absent.
      id = R.id.tv_full_tag;
      TextView tvFullTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTag == null) {
        break missingId;
      }

      id = R.id.watchlist_name_textView;
      TextView watchlistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistNameTextView == null) {
        break missingId;
      }

      id = R.id.watchlist_type_checkbox;
      RensanixCheckBox watchlistTypeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTypeCheckbox == null) {
        break missingId;
      }

      return new AddToWatchlistRowItemBinding((LinearLayout) rootView, rowLayout, tvFullTag,
          watchlistNameTextView, watchlistTypeCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
