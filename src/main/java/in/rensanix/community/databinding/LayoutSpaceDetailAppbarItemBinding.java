/*
 * Wraps a LinearLayoutCompat bar holding four IconButton children, exposed as backButton,
 * shareButton, moreButton and editButton. bind finds them in that order and throws a
 * NullPointerException naming the first one missing. Otherwise it casts the root and returns a
 * binding with all four set.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSpaceDetailAppbarItemBinding implements ViewBinding
{
	@NonNull
	public final LinearLayoutCompat root;
	@NonNull
	public final IconButton backButton;
	@NonNull
	public final IconButton shareButton;
	@NonNull
	public final IconButton moreButton;
	@NonNull
	public final IconButton editButton;
	
	public LayoutSpaceDetailAppbarItemBinding(@NonNull final LinearLayoutCompat root,
			@NonNull final IconButton backButton,
			@NonNull final IconButton shareButton,
			@NonNull final IconButton moreButton,
			@NonNull final IconButton editButton)
	{
		this.root = root;
		this.backButton = backButton;
		this.shareButton = shareButton;
		this.moreButton = moreButton;
		this.editButton = editButton;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSpaceDetailAppbarItemBinding bind(@NonNull final View view)
	{
		// All four fields share one type, so only the id decides which button lands in which
		// field. Swapping two ids here would swap the buttons with no error.
		int id = R.id.O0;
		IconButton backButton = ViewBindings.findChildViewById(view, id);
		if (backButton != null)
		{
			id = R.id.Q0;
			IconButton shareButton = ViewBindings.findChildViewById(view, id);
			if (shareButton != null)
			{
				id = R.id.R0;
				IconButton moreButton = ViewBindings.findChildViewById(view, id);
				if (moreButton != null)
				{
					id = R.id.W1;
					IconButton editButton = ViewBindings.findChildViewById(view, id);
					if (editButton != null)
					{
						return new LayoutSpaceDetailAppbarItemBinding((LinearLayoutCompat)view, backButton, shareButton, moreButton, editButton);
					}
				}
			}
		}
		// For example, if the back, share and more buttons are found but not the edit button, id
		// is R.id.W1 here.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
