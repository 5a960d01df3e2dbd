/*
 * Wraps a ConstraintLayout step holding a MaterialButton, a RecyclerView and two text views,
 * exposed as button, list, title and subtitle. bind finds them in that order and throws a
 * NullPointerException naming the first one absent, so a returned binding always has all four.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class LayoutSpaceCreateSecondItemBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	
	public LayoutSpaceCreateSecondItemBinding(@NonNull final ConstraintLayout root,
			@NonNull final MaterialButton button,
			@NonNull final RecyclerView list,
			@NonNull final TextView title,
			@NonNull final TextView subtitle)
	{
		this.root = root;
		this.button = button;
		this.list = list;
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
	public static LayoutSpaceCreateSecondItemBinding bind(@NonNull final View view) {
		// id is reassigned before every lookup, so it always holds the id of the view being looked
		// up. After a null, that is the id reported below.
		int id = R.id.M;
		MaterialButton button = ViewBindings.findChildViewById(view, id);
		if (button != null) {
			id = R.id.f4;
			RecyclerView list = ViewBindings.findChildViewById(view, id);
			if (list != null) {
				id = R.id.p6;
				TextView title = ViewBindings.findChildViewById(view, id);
				if (title != null) {
					id = R.id.u6;
					TextView subtitle = ViewBindings.findChildViewById(view, id);
					if (subtitle != null) {
						return new LayoutSpaceCreateSecondItemBinding((ConstraintLayout)view, button, list, title, subtitle);
					}
				}
			}
		}
		// For example, with button and list present but no title, id stays R.id.p6 and the
		// subtitle lookup is never attempted.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
