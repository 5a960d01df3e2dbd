/*
 * Binds a layout whose root is itself a CommentaryView, with no child lookups: bind casts the
 * given view and stores it as both rootView and primaryView, so the two fields always refer to the
 * same object.
 */
package in.rensanix.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.rensanix.design.customviews.CommentaryView;

public final class CommentaryViewholderBinding implements ViewBinding {
    @NonNull
    public final CommentaryView rootView;

    @NonNull
    public final CommentaryView primaryView;

    public CommentaryViewholderBinding(@NonNull CommentaryView rootView,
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
    public static CommentaryViewholderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type makes this cast throw ClassCastException.
        CommentaryView primaryView = (CommentaryView) rootView;
        return new CommentaryViewholderBinding(primaryView, primaryView);
    }
}
