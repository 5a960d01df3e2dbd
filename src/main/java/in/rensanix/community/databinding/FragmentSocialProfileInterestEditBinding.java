/*
 * Gives typed access to the views of an inflated layout with a ConstraintLayout root: a save
 * button, a back button, a Lottie animation, a RecyclerView and a TextView. bind searches for the
 * five children in field order, casts the root and builds the binding. The first child it cannot
 * find ends the search with a NullPointerException naming that id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class FragmentSocialProfileInterestEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton saveButton;

    /**
     * IconButton comes from the separate in.rensanix.design package. A different class under
     * R.id.P0 makes bind throw ClassCastException at its assignment.
     */
    @NonNull
    public final IconButton backButton;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RecyclerView interestList;

    @NonNull
    public final TextView emptyText;

    /**
     * Fields are filled in the given order with no checks, so a caller using this constructor
     * directly must supply non-null views itself.
     */
    public FragmentSocialProfileInterestEditBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialButton saveButton, @NonNull IconButton backButton,
            @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView interestList,
            @NonNull TextView emptyText) {
        this.root = root;
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.loadingAnimation = loadingAnimation;
        this.interestList = interestList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSocialProfileInterestEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported below.
        int id;
        missingId: {
            id = R.id.z;
            MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            // Reached only after R.id.z has been found, so a layout missing every child reports
            // R.id.z alone.
            id = R.id.P0;
            IconButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.B3;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.f4;
            RecyclerView interestList = ViewBindings.findChildViewById(rootView, id);
            if (interestList == null) {
                break missingId;
            }

            id = R.id.u6;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The cast throws ClassCastException otherwise,
            // and only after all five children were found.
            return new FragmentSocialProfileInterestEditBinding((ConstraintLayout) rootView,
                    saveButton, backButton, loadingAnimation, interestList, emptyText);
        }
        // getResourceName turns the stored int id into its readable package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
