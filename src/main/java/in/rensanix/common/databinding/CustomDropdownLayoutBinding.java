/*
 * Gives typed access to a custom dropdown layout: a ConstraintLayout root holding an icon, an
 * arrow icon and a label. inflate creates the layout from R.layout.custom_dropdown_layout and
 * hands the result to bind, which finds the three children by ID and fails on the first one
 * missing. contentLayout is not looked up but is the root itself, so it and rootView name the same
 * ConstraintLayout.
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

public final class CustomDropdownLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final TextView labelText;

    public CustomDropdownLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView arrowIcon, @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the parent supply layout params for the
        // root; attaching is done by hand afterwards, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_dropdown_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDropdownLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dropdown_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // This cast needs no lookup, so it sits between the lookups without touching id.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

            return new CustomDropdownLayoutBinding((ConstraintLayout) rootView, iconView,
                    contentLayout, arrowIcon, labelText);
        }
        // id here is whichever of dropdown_icon, arrow_icon or label_text was tried last before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
