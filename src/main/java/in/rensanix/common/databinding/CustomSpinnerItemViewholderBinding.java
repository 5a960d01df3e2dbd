/*
 * Gives typed access to a spinner item layout: a ConstraintLayout root with an icon, an arrow icon
 * and a label text. inflate builds the view tree from R.layout.custom_spinner_item_viewholder and
 * passes its root to bind. bind looks the three children up by ID in order and returns a binding
 * only if all are found; otherwise it throws an exception naming the first missing ID.
 */
package in.rensanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class CustomSpinnerItemViewholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView labelText;

    public CustomSpinnerItemViewholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull ImageView arrowIcon,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinnerItemViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind receives the inflated root
        // itself rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.custom_spinner_item_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinnerItemViewholderBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so a break leaves the missing view's ID for the error message.
        int id;
        missingId: {
            id = R.id.spinner_item_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.arrow_icon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // arrow_icon and label_text are the same IDs the dropdown layout uses; the lookups run
            // only under rootView, so the two layouts do not mix.
            return new CustomSpinnerItemViewholderBinding((ConstraintLayout) rootView, iconView,
                    arrowIcon, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
