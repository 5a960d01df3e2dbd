/*
 * Holds typed references to the views of a profile widget layout whose root is a NestedScrollView,
 * and can either inflate that layout itself or bind one inflated elsewhere. inflate creates the
 * view tree from R.layout.J, attaches it to the parent only when asked, and then hands the root to
 * bind. bind searches for twenty-three required children in field order, casts the root and builds
 * the binding; the first missing child ends it with a NullPointerException naming that id.
 * Instances have no state beyond the final view fields.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;
import in.rensanix.design.customviews.EmptyDataView;

/**
 * Implements ViewBinding, so getRoot exposes the NestedScrollView to code that only knows the
 * interface.
 */
public final class FragmentSocialProfileWidgetBinding implements ViewBinding {
    /**
     * When built by bind, this is the view passed in. A root that is not a NestedScrollView fails
     * the cast in bind after all children are found.
     */
    @NonNull
    public final NestedScrollView root;

    /**
     * The four Barrier fields are ConstraintLayout helpers. They are still views in the tree, so
     * bind finds and requires them like any visible child.
     */
    @NonNull
    public final Barrier nameBarrier;

    @NonNull
    public final Barrier handleBarrier;

    @NonNull
    public final Barrier bioBarrier;

    @NonNull
    public final Barrier detailBarrier;

    @NonNull
    public final MaterialButton editButton;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final MaterialButton followButton;

    @NonNull
    public final MaterialButton messageButton;

    /**
     * The three dividers are plain View fields, so any view class under R.id.p1, R.id.v1 or
     * R.id.w1 passes without a cast failure.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerBottom;

    /**
     * EmptyDataView is a project class from the design customviews package. Another class under
     * R.id.y1 makes bind throw ClassCastException at that assignment.
     */
    @NonNull
    public final EmptyDataView emptyView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView handleText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView followersText;

    @NonNull
    public final TextView followingText;

    @NonNull
    public final TextView statusText;

    /**
     * Assigns the twenty-four arguments to fields one to one, without checks; only bind verifies
     * that each child exists before calling it.
     */
    public FragmentSocialProfileWidgetBinding(@NonNull NestedScrollView root,
            @NonNull Barrier nameBarrier, @NonNull Barrier handleBarrier,
            @NonNull Barrier bioBarrier, @NonNull Barrier detailBarrier,
            @NonNull MaterialButton editButton, @NonNull MaterialButton shareButton,
            @NonNull MaterialButton followButton, @NonNull MaterialButton messageButton,
            @NonNull View dividerTop, @NonNull View dividerMiddle, @NonNull View dividerBottom,
            @NonNull EmptyDataView emptyView, @NonNull ImageView badgeImage,
            @NonNull CircularImageView avatarImage,
            @NonNull LottieAnimationView loadingAnimation, @NonNull LinearLayout statsLayout,
            @NonNull LinearLayout actionsLayout, @NonNull TextView nameText,
            @NonNull TextView handleText, @NonNull TextView bioText,
            @NonNull TextView followersText, @NonNull TextView followingText,
            @NonNull TextView statusText) {
        this.root = root;
        this.nameBarrier = nameBarrier;
        this.handleBarrier = handleBarrier;
        this.bioBarrier = bioBarrier;
        this.detailBarrier = detailBarrier;
        this.editButton = editButton;
        this.shareButton = shareButton;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.emptyView = emptyView;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.loadingAnimation = loadingAnimation;
        this.statsLayout = statsLayout;
        this.actionsLayout = actionsLayout;
        this.nameText = nameText;
        this.handleText = handleText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout's own root instead of the
     * parent, which is the view bind has to cast to NestedScrollView. parent is still passed so
     * the root gets layout params generated from it, and attaching is then done by hand when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentSocialProfileWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final View views = inflater.inflate(R.layout.J, parent, false);
        if (attachToParent) {
            // addView after inflating has the same effect as inflating attached, but keeps views
            // pointing at the layout root rather than at parent.
            parent.addView(views);}
        View root = views;
        // Binding runs whether or not the view was attached, so a missing child throws even after
        // the view has been added to parent.
        return bind(root);
    }
    
    /**
     * Used by inflate and callable on its own for a tree inflated elsewhere. It searches only
     * below rootView, doing twenty-three lookups per call, and returns a full binding or throws.
     */
    @NonNull
    public static FragmentSocialProfileWidgetBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported below.
        int id;
        // When the block ends by return, nothing after it runs; reaching the statements after it
        // means a break fired, so id is the first missing id in field order. For example, with
        // both R.id.D0 and R.id.m6 absent, the four barrier lookups pass, the break fires at D0,
        // and m6 is never searched for.
        missingId: {
            id = R.id.l;
            Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
            if (nameBarrier == null) {
                break missingId;
            }

            id = R.id.m;
            Barrier handleBarrier = ViewBindings.findChildViewById(rootView, id);
            if (handleBarrier == null) {
                break missingId;
            }

            id = R.id.n;
            Barrier bioBarrier = ViewBindings.findChildViewById(rootView, id);
            if (bioBarrier == null) {
                break missingId;
            }

            id = R.id.q;
            Barrier detailBarrier = ViewBindings.findChildViewById(rootView, id);
            if (detailBarrier == null) {
                break missingId;
            }

            id = R.id.D0;
            MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.E0;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.F0;
            MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
            if (followButton == null) {
                break missingId;
            }

            id = R.id.M0;
            MaterialButton messageButton = ViewBindings.findChildViewById(rootView, id);
            if (messageButton == null) {
                break missingId;
            }

            id = R.id.p1;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.v1;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = R.id.w1;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.y1;
            EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // R.id.z2 and, below, R.id.z3 are also used by other bindings in this package. That is
            // harmless because each search is limited to this rootView.
            id = R.id.z2;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.N2;
            CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.z3;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.N3;
            LinearLayout statsLayout = ViewBindings.findChildViewById(rootView, id);
            if (statsLayout == null) {
                break missingId;
            }

            id = R.id.O3;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            // The six TextViews are searched last, ending with R.id.m6, so statusText is reported
            // missing only when every one of the other twenty-two lookups succeeded.
            id = R.id.Q5;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.S5;
            TextView handleText = ViewBindings.findChildViewById(rootView, id);
            if (handleText == null) {
                break missingId;
            }

            id = R.id.T5;
            TextView bioText = ViewBindings.findChildViewById(rootView, id);
            if (bioText == null) {
                break missingId;
            }

            id = R.id.U5;
            TextView followersText = ViewBindings.findChildViewById(rootView, id);
            if (followersText == null) {
                break missingId;
            }

            id = R.id.l6;
            TextView followingText = ViewBindings.findChildViewById(rootView, id);
            if (followingText == null) {
                break missingId;
            }

            id = R.id.m6;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The NestedScrollView cast sits after all lookups, so a missing child is reported
            // ahead of a wrong root type.
            return new FragmentSocialProfileWidgetBinding((NestedScrollView) rootView, nameBarrier,
                    handleBarrier, bioBarrier, detailBarrier, editButton, shareButton, followButton,
                    messageButton, dividerTop, dividerMiddle, dividerBottom, emptyView, badgeImage,
                    avatarImage, loadingAnimation, statsLayout, actionsLayout, nameText, handleText,
                    bioText, followersText, followingText, statusText);
        }
        // If the id has no resource entry, getResourceName throws Resources.NotFoundException,
        // which then reaches the caller instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        // When called through inflate, this exception propagates out of inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
