/*
 * Gives typed access to an onboarding fragment's layout: a FrameLayout root holding two images and
 * a divider. bind looks up the three children by ID in order and builds the binding once all are
 * found; otherwise it throws an exception naming the first ID it could not find.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final View divider;

    public FragmentOnboardingBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View divider) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the error path with id still set to that child's ID; for
        // example, a missing divider leaves id as R.id.onboarding_divider.
        missingId: {
            id = R.id.onboarding_first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.onboarding_second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.onboarding_divider;
            // The divider is bound as a plain View, so a view of any type with this ID is
            // accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new FragmentOnboardingBinding((FrameLayout) rootView, firstImage, secondImage,
                    divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
