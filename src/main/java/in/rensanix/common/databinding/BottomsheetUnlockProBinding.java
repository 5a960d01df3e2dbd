/*
 * Wraps the views of an unlock-pro bottom sheet, whose root is a FrameLayout, in final fields: a
 * MaterialButton, four icons, two LinearLayouts and three text views. bind builds the binding from
 * an existing view tree by looking up the ten children one by one, in the same order as the
 * constructor's parameters, and it stops at the first one that is absent. On success every field
 * is non-null and refers to a view under the given root, which getRoot returns. On failure no
 * binding is made and a NullPointerException names the missing ID.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.common.R;

public final class BottomsheetUnlockProBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialButton unlockButton;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public BottomsheetUnlockProBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton unlockButton, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull ImageView iconFour,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.unlockButton = unlockButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetUnlockProBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path can report exactly which ID failed; for
        // example, if the title view is absent, id still holds R.id.unlock_pro_title when the
        // block is left.
        int id;
        missingId: {
            id = R.id.unlock_button;
            MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockButton == null) {
                break missingId;
            }

            // The first icon is looked up by R.id.icon, the same ID the session-expired sheet
            // uses, while the other three icons use unlock_pro-prefixed IDs.
            id = R.id.icon;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = R.id.unlock_pro_icon_two;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = R.id.unlock_pro_icon_three;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = R.id.unlock_pro_icon_four;
            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.unlock_pro_left_layout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.unlock_pro_right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.unlock_pro_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.unlock_pro_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.unlock_pro_footer;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if bind is given a view of
            // another type; each child was already cast to its field type when it was assigned
            // from findChildViewById.
            return new BottomsheetUnlockProBinding((FrameLayout) rootView, unlockButton, iconOne,
                    iconTwo, iconThree, iconFour, leftLayout, rightLayout, titleText, subtitleText,
                    footerText);
        }
        // Reached only through a break, so id names the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
