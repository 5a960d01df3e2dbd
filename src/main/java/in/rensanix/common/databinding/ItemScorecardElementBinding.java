/*
 * Gives typed access to a scorecard element: a ConstraintLayout root holding a start icon, two
 * dividers, an end icon, and value, label and subtext text views. bind looks up these seven
 * children by ID in the order of the constructor's parameters and builds the binding once all are
 * found. Otherwise it throws a NullPointerException naming the first ID that could not be found.
 * getRoot returns the root passed to bind.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class ItemScorecardElementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView subtextView;

    public ItemScorecardElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull ImageView endIcon, @NonNull TextView valueText, @NonNull TextView labelText,
            @NonNull TextView subtextView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.endIcon = endIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.subtextView = subtextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScorecardElementBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path knows which child failed; for example, if the
        // start icon exists but the first divider is absent, id is R.id.scorecard_first_divider.
        int id;
        missingId: {
            id = R.id.scorecard_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // Both dividers are bound as plain Views, so a view of any type with these IDs is
            // accepted.
            id = R.id.scorecard_first_divider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.scorecard_second_divider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.scorecard_end_icon;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            // The three text views are looked up last, value before label before subtext; a layout
            // missing several views reports only the first of them in this order.
            id = R.id.scorecard_value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.scorecard_label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.scorecard_subtext;
            TextView subtextView = ViewBindings.findChildViewById(rootView, id);
            if (subtextView == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the root cast throws
            // ClassCastException if the view is not a ConstraintLayout.
            return new ItemScorecardElementBinding((ConstraintLayout) rootView, iconView,
                    firstDivider, secondDivider, endIcon, valueText, labelText, subtextView);
        }
        // Converts the numeric ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
