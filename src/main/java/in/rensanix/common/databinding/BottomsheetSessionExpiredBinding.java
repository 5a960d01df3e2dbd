/*
 * Holds typed references to the views of a session-expired bottom sheet, so callers reach the
 * button, icon, title and message without repeated lookups. The static bind method finds each
 * child by ID in a fixed order. Only when all four are found does it build the binding, with the
 * root cast to ConstraintLayout. The first missing view stops the lookup and raises an exception
 * naming that view's resource ID, and getRoot returns the root that was passed in.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class BottomsheetSessionExpiredBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    public BottomsheetSessionExpiredBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button button, @NonNull ImageView icon, @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomsheetSessionExpiredBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Each failed lookup breaks out of this block to the error path below; reaching the return
        // means all four children exist.
        missingId: {
            id = R.id.session_expired_button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.session_expired_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.session_expired_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new BottomsheetSessionExpiredBinding((ConstraintLayout) rootView, button, icon,
                    titleText, messageText);
        }
        // Turns the numeric ID into its resource name so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
