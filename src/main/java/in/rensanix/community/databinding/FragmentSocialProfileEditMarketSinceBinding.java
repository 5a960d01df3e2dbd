/*
 * Wraps an inflated layout whose LinearLayoutCompat root contains an ImageView and a RecyclerView.
 * bind looks both up, casts the root and builds the binding, or throws a NullPointerException for
 * the first id it cannot find.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialProfileEditMarketSinceBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView marketList;

    public FragmentSocialProfileEditMarketSinceBinding(@NonNull LinearLayoutCompat root,
            @NonNull ImageView iconImage, @NonNull RecyclerView marketList) {
        this.root = root;
        this.iconImage = iconImage;
        this.marketList = marketList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSocialProfileEditMarketSinceBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported below.
        int id;
        missingId: {
            // The ImageView is checked first, so when both children are absent the report names
            // R.id.z2, not R.id.w4.
            id = R.id.z2;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // marketList here comes from R.id.w4, while the profile-edit binding's field of the
            // same name comes from R.id.m4, so the two are separate lookups in separate layouts.
            id = R.id.w4;
            RecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
            if (marketList == null) {
                break missingId;
            }

            return new FragmentSocialProfileEditMarketSinceBinding((LinearLayoutCompat) rootView,
                    iconImage, marketList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
