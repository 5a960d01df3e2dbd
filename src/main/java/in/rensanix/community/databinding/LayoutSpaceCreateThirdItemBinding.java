/*
 * Wraps a ConstraintLayout step holding a MaterialButton, a SocialAboutEditText and two text
 * views. bind finds them in that order, using the same button, title and subtitle ids as
 * LayoutSpaceCreateSecondItemBinding. It throws a NullPointerException naming the first view not
 * found, so each field of a returned binding is set.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialAboutEditText;

public final class LayoutSpaceCreateThirdItemBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final SocialAboutEditText aboutInput;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	
	public LayoutSpaceCreateThirdItemBinding(@NonNull final ConstraintLayout root,
			@NonNull final MaterialButton button,
			@NonNull final SocialAboutEditText aboutInput,
			@NonNull final TextView title,
			@NonNull final TextView subtitle)
	{
		this.root = root;
		this.button = button;
		this.aboutInput = aboutInput;
		this.title = title;
		this.subtitle = subtitle;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSpaceCreateThirdItemBinding bind(@NonNull final View view) {
		int id = R.id.M;
		MaterialButton button = ViewBindings.findChildViewById(view, id);
		if (button != null) {
			// If this lookup returns null, id keeps this value and the title and subtitle are
			// never looked up.
			id = R.id.o3;
			SocialAboutEditText aboutInput = ViewBindings.findChildViewById(view, id);
			if (aboutInput != null) {
				id = R.id.p6;
				TextView title = ViewBindings.findChildViewById(view, id);
				if (title != null) {
					id = R.id.u6;
					TextView subtitle = ViewBindings.findChildViewById(view, id);
					if (subtitle != null) {
						return new LayoutSpaceCreateThirdItemBinding((ConstraintLayout)view, button, aboutInput, title, subtitle);
					}
				}
			}
		}
		// For example, a layout lacking the SocialAboutEditText fails with R.id.o3's resource name
		// in the message, even if title and subtitle are also missing.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
