/*
 * Gives typed access to a share sheet layout whose root is a LinearLayoutCompat holding six
 * MaterialButtons, a logo image and a title. inflate builds the layout from
 * R.layout.fragment_share_sheet, adds it to the parent if asked, and passes the root to bind. bind
 * looks up the eight children by ID in the order first to sixth button, then logo, then title. It
 * returns a binding only if every one is found; the first missing one ends the lookup with a
 * NullPointerException that names its resource ID.
 */
package in.rensanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.common.R;

public final class FragmentShareSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final MaterialButton sixthButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    public FragmentShareSheetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
            @NonNull MaterialButton thirdButton, @NonNull MaterialButton fourthButton,
            @NonNull MaterialButton fifthButton, @NonNull MaterialButton sixthButton,
            @NonNull ImageView logoImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so the call returns the new root and
        // not the parent; when attaching is asked for, the root is added to parent here, which
        // then must not be null.
        View root = inflater.inflate(R.layout.fragment_share_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the ID of the view that was absent, for
        // example R.id.share_fourth_button if the first three buttons exist but the fourth does
        // not.
        missingId: {
            id = R.id.share_first_button;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.share_second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.share_third_button;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.share_fourth_button;
            MaterialButton fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.share_fifth_button;
            MaterialButton fifthButton = ViewBindings.findChildViewById(rootView, id);
            if (fifthButton == null) {
                break missingId;
            }

            id = R.id.share_sixth_button;
            MaterialButton sixthButton = ViewBindings.findChildViewById(rootView, id);
            if (sixthButton == null) {
                break missingId;
            }

            // The logo is typed as ImageView; a view of another type under this ID fails with
            // ClassCastException at this assignment rather than producing null.
            id = R.id.share_logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.share_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeeded, so every field of the new binding is
            // non-null.
            return new FragmentShareSheetBinding((LinearLayoutCompat) rootView, firstButton,
                    secondButton, thirdButton, fourthButton, fifthButton, sixthButton, logoImage,
                    titleText);
        }
        // The name comes from the root's Resources, giving the package:type/entry form rather than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
