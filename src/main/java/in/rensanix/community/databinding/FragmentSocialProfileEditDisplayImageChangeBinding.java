/*
 * Binds the views of an already inflated layout whose root is a LinearLayoutCompat holding three
 * MaterialButtons and an ImageView. bind finds the four children in field order and passes them,
 * with the cast root, to the constructor, or throws a NullPointerException naming the first one
 * absent.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class FragmentSocialProfileEditDisplayImageChangeBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final MaterialButton cameraButton;

    @NonNull
    public final MaterialButton galleryButton;

    @NonNull
    public final MaterialButton removeButton;

    @NonNull
    public final ImageView previewImage;

    /**
     * Only stores the references; non-null fields are ensured by bind, which checks each one
     * before calling this.
     */
    public FragmentSocialProfileEditDisplayImageChangeBinding(@NonNull LinearLayoutCompat root,
            @NonNull MaterialButton cameraButton, @NonNull MaterialButton galleryButton,
            @NonNull MaterialButton removeButton, @NonNull ImageView previewImage) {
        this.root = root;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.removeButton = removeButton;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSocialProfileEditDisplayImageChangeBinding bind(
            @NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported below.
        int id;
        missingId: {
            // Buttons are searched first, in field order, so a layout missing both cameraButton
            // and previewImage reports R.id.P only.
            id = R.id.P;
            MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.A0;
            MaterialButton galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            id = R.id.H0;
            MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
            if (removeButton == null) {
                break missingId;
            }

            // R.id.z2 is also looked up by the market-since and widget bindings. That causes no
            // clash, since each search is confined to the rootView passed in.
            id = R.id.z2;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            // The LinearLayoutCompat cast comes last and throws ClassCastException if the root is
            // another class.
            return new FragmentSocialProfileEditDisplayImageChangeBinding(
                    (LinearLayoutCompat) rootView, cameraButton, galleryButton, removeButton,
                    previewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
