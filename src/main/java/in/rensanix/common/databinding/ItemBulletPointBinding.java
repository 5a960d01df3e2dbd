/*
 * Gives typed access to a bullet point item: a LinearLayout root holding an icon and a text. bind
 * looks up the icon and then the text by ID and builds the binding only when both are found;
 * otherwise it throws an exception naming the first missing ID.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class ItemBulletPointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bulletIcon;

    @NonNull
    public final TextView bulletText;

    public ItemBulletPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView bulletIcon,
            @NonNull TextView bulletText) {
        this.rootView = rootView;
        this.bulletIcon = bulletIcon;
        this.bulletText = bulletText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBulletPointBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still holding that view's ID, so if only
        // the text is missing the message names R.id.bullet_text.
        missingId: {
            id = R.id.bullet_icon;
            ImageView bulletIcon = ViewBindings.findChildViewById(rootView, id);
            if (bulletIcon == null) {
                break missingId;
            }

            id = R.id.bullet_text;
            TextView bulletText = ViewBindings.findChildViewById(rootView, id);
            if (bulletText == null) {
                break missingId;
            }

            return new ItemBulletPointBinding((LinearLayout) rootView, bulletIcon, bulletText);
        }
        // Reached only by a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
