/*
 * Keeps direct references to the views of an already inflated profile-edit layout, so callers
 * reach each view through a final field instead of repeated lookups. The static bind method
 * searches the root for twenty-nine required children in a fixed order, casts the root to
 * FrameLayout, and passes all thirty views to the constructor. The first missing child stops bind
 * and becomes a NullPointerException that names its resource. Nothing else is shared: each field
 * is set once, and the class keeps no mutable state of its own.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialAboutEditText;
import in.rensanix.community.common.design.SocialBasicDropAppBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class FragmentSocialProfileEditBinding implements ViewBinding {
    /**
     * When built by bind, this is the view passed in, cast to FrameLayout. A root of any other
     * class fails with ClassCastException at that cast, which runs only after every child lookup
     * has succeeded.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Declared as plain View, so whatever class the layout puts under R.id.t satisfies the lookup
     * and no cast can fail for it; the same holds for bottomSpacer.
     */
    @NonNull
    public final View statusBarSpacer;

    @NonNull
    public final View bottomSpacer;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialCardView avatarCard;

    @NonNull
    public final MaterialCardView coverCard;

    /**
     * This is a project view class. If the layout holds another class under R.id.A1, bind fails
     * with ClassCastException at the assignment instead of giving the missing-view report.
     */
    @NonNull
    public final SocialAboutEditText aboutInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText handleInput;

    /**
     * A third-party CircularImageView. As with every typed field here, a type mismatch in the
     * layout surfaces as a ClassCastException in bind, not as a null.
     */
    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final SocialBasicDropAppBar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView marketList;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The eleven TextView labels from here through countLabel are looked up at the end of bind in
     * this same order, so a layout lacking several of them reports only the first one in this
     * list.
     */
    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView handleLabel;

    @NonNull
    public final TextView bioLabel;

    @NonNull
    public final TextView locationLabel;

    @NonNull
    public final TextView websiteLabel;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final TextView marketLabel;

    @NonNull
    public final TextView sinceLabel;

    @NonNull
    public final TextView interestLabel;

    @NonNull
    public final TextView sectorLabel;

    @NonNull
    public final TextView countLabel;

    /**
     * Checked last by bind, so it can only be reported missing once all twenty-eight earlier
     * lookups have succeeded.
     */
    @NonNull
    public final ImageView editIcon;

    public FragmentSocialProfileEditBinding(@NonNull FrameLayout root,
            @NonNull View statusBarSpacer, @NonNull View bottomSpacer,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull MaterialCardView avatarCard, @NonNull MaterialCardView coverCard,
            @NonNull SocialAboutEditText aboutInput, @NonNull EditText nameInput,
            @NonNull EditText handleInput, @NonNull CircularImageView avatarImage,
            @NonNull SocialBasicDropAppBar toolbar, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout, @NonNull LottieAnimationView loadingAnimation,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull RecyclerView marketList, @NonNull NestedScrollView scrollView,
            @NonNull TextView nameLabel, @NonNull TextView handleLabel, @NonNull TextView bioLabel,
            @NonNull TextView locationLabel, @NonNull TextView websiteLabel,
            @NonNull TextView birthdayLabel, @NonNull TextView marketLabel,
            @NonNull TextView sinceLabel, @NonNull TextView interestLabel,
            @NonNull TextView sectorLabel, @NonNull TextView countLabel,
            @NonNull ImageView editIcon) {
        this.root = root;
        this.statusBarSpacer = statusBarSpacer;
        this.bottomSpacer = bottomSpacer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.avatarCard = avatarCard;
        this.coverCard = coverCard;
        this.aboutInput = aboutInput;
        this.nameInput = nameInput;
        this.handleInput = handleInput;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.loadingAnimation = loadingAnimation;
        this.progressIndicator = progressIndicator;
        this.marketList = marketList;
        this.scrollView = scrollView;
        this.nameLabel = nameLabel;
        this.handleLabel = handleLabel;
        this.bioLabel = bioLabel;
        this.locationLabel = locationLabel;
        this.websiteLabel = websiteLabel;
        this.birthdayLabel = birthdayLabel;
        this.marketLabel = marketLabel;
        this.sinceLabel = sinceLabel;
        this.interestLabel = interestLabel;
        this.sectorLabel = sectorLabel;
        this.countLabel = countLabel;
        this.editIcon = editIcon;
    }

    /**
     * Returns the stored root with its FrameLayout type, narrowing the interface's View return so
     * callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Does no inflating: rootView must already hold the layout's views. Each
     * ViewBindings.findChildViewById call searches only below rootView, never the root itself, so
     * an id set on the root would not count. One tree search runs per required child, twenty-nine
     * per call, and the method either returns a complete binding or throws, never a partial one.
     */
    @NonNull
    public static FragmentSocialProfileEditBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported below.
        int id;
        // The return lies inside this labelled block, so the code after the block runs only when a
        // break has left id holding a missing view's id. For example, if both R.id.C1 and R.id.H1
        // are absent, the break happens at C1, H1 is never searched for, and the exception names
        // C1's resource.
        missingId: {
            // id is assigned before each search so that a break carries the id that just failed
            // rather than the one before it.
            id = R.id.t;
            View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.u;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }

            id = R.id.W;
            // findChildViewById is generic, so the cast to MaterialButton happens on this
            // assignment. Any other class under R.id.W throws ClassCastException here, before the
            // null check is reached.
            MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.z0;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.T0;
            MaterialCardView avatarCard = ViewBindings.findChildViewById(rootView, id);
            if (avatarCard == null) {
                break missingId;
            }

            id = R.id.W0;
            MaterialCardView coverCard = ViewBindings.findChildViewById(rootView, id);
            if (coverCard == null) {
                break missingId;
            }

            id = R.id.A1;
            SocialAboutEditText aboutInput = ViewBindings.findChildViewById(rootView, id);
            if (aboutInput == null) {
                break missingId;
            }

            id = R.id.C1;
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.H1;
            EditText handleInput = ViewBindings.findChildViewById(rootView, id);
            if (handleInput == null) {
                break missingId;
            }

            id = R.id.M2;
            CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.j3;
            SocialBasicDropAppBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.p3;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.t3;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.z3;
            // R.id.z3 is also used for loadingAnimation in the widget binding. Reuse across
            // layouts is harmless because each search is limited to the rootView given.
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.X3;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.m4;
            RecyclerView marketList = ViewBindings.findChildViewById(rootView, id);
            if (marketList == null) {
                break missingId;
            }

            id = R.id.x4;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.P4;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.j5;
            TextView handleLabel = ViewBindings.findChildViewById(rootView, id);
            if (handleLabel == null) {
                break missingId;
            }

            id = R.id.k5;
            TextView bioLabel = ViewBindings.findChildViewById(rootView, id);
            if (bioLabel == null) {
                break missingId;
            }

            id = R.id.x5;
            TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.y5;
            TextView websiteLabel = ViewBindings.findChildViewById(rootView, id);
            if (websiteLabel == null) {
                break missingId;
            }

            id = R.id.z5;
            TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLabel == null) {
                break missingId;
            }

            id = R.id.Y5;
            TextView marketLabel = ViewBindings.findChildViewById(rootView, id);
            if (marketLabel == null) {
                break missingId;
            }

            id = R.id.Z5;
            TextView sinceLabel = ViewBindings.findChildViewById(rootView, id);
            if (sinceLabel == null) {
                break missingId;
            }

            id = R.id.D6;
            TextView interestLabel = ViewBindings.findChildViewById(rootView, id);
            if (interestLabel == null) {
                break missingId;
            }

            id = R.id.E6;
            TextView sectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectorLabel == null) {
                break missingId;
            }

            id = R.id.F6;
            TextView countLabel = ViewBindings.findChildViewById(rootView, id);
            if (countLabel == null) {
                break missingId;
            }

            id = R.id.L6;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            // The FrameLayout cast sits after all lookups, so a layout that both lacks a child and
            // has the wrong root reports the missing child, not the cast failure.
            return new FragmentSocialProfileEditBinding((FrameLayout) rootView, statusBarSpacer,
                    bottomSpacer, primaryButton, secondaryButton, avatarCard, coverCard, aboutInput,
                    nameInput, handleInput, avatarImage, toolbar, contentLayout, footerLayout,
                    loadingAnimation, progressIndicator, marketList, scrollView, nameLabel,
                    handleLabel, bioLabel, locationLabel, websiteLabel, birthdayLabel, marketLabel,
                    sinceLabel, interestLabel, sectorLabel, countLabel, editIcon);
        }
        // getResourceName returns the id in package:type/entry form. If the id is not found in the
        // resources, it throws Resources.NotFoundException, which would escape in place of the
        // NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException carrying the fixed prefix
        // plus that resource name; bind itself never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
