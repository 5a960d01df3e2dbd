/*
 * Binds a checklist item layout whose root is a CommentaryView, with no child lookups: bind casts
 * the given view and stores it twice, as rootView and primaryView, so both fields hold one object
 * and getRoot returns it.
 */
package in.rensanix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.rensanix.design.customviews.CommentaryView;

public final class InvestmentChecklistItemLayoutBinding implements ViewBinding {
    @NonNull
    public final CommentaryView rootView;

    @NonNull
    public final CommentaryView primaryView;

    public InvestmentChecklistItemLayoutBinding(@NonNull CommentaryView rootView,
            @NonNull CommentaryView primaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
    }

    @Override
    @NonNull
    public CommentaryView getRoot() {
        return rootView;
    }

    @NonNull
    public static InvestmentChecklistItemLayoutBinding bind(@NonNull View rootView) {
        // The explicit check raises a NullPointerException naming rootView before the cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        CommentaryView primaryView = (CommentaryView) rootView;
        return new InvestmentChecklistItemLayoutBinding(primaryView, primaryView);
    }
}
