/*
 * Gives typed access to an info bottom sheet laid out as a NestedScrollView holding one text view.
 * inflate builds it from R.layout.info_bottom_sheet and hands the root to bind, which finds that
 * single text view by ID. With only one child there is no labeled block, and a missing view throws
 * straight away.
 */
package in.rensanix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.common.R;

public final class InfoBottomSheetBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView contentText;

    public InfoBottomSheetBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the new root; attaching afterwards needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.info_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoBottomSheetBinding bind(@NonNull View rootView) {
        int id = R.id.info_content_text;
        TextView contentText = ViewBindings.findChildViewById(rootView, id);
        if (contentText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a NestedScrollView or this cast throws ClassCastException.
        return new InfoBottomSheetBinding((NestedScrollView) rootView, contentText);
    }
}
