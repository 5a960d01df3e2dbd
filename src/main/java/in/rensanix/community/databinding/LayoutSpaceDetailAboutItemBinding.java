/*
 * Wraps a ConstraintLayout block holding a Barrier, a Group, a FlowLayout, two image views and
 * three text views. bind resolves the eight children in a fixed order, each lookup only after the
 * previous one succeeded, and throws a NullPointerException naming the first missing one. A
 * returned binding therefore has every field set. Barrier and Group are ConstraintLayout helper
 * views, so they are found by id like any other child and must carry the ids used here.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import in.rensanix.community.R;

public final class LayoutSpaceDetailAboutItemBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final Barrier barrier;
	@NonNull
	public final ImageView icon;
	@NonNull
	public final FlowLayout tagsLayout;
	@NonNull
	public final Group group;
	@NonNull
	public final ImageView image;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final TextView description;
	
	public LayoutSpaceDetailAboutItemBinding(@NonNull final ConstraintLayout root,
			@NonNull final Barrier barrier,
			@NonNull final ImageView icon,
			@NonNull final FlowLayout tagsLayout,
			@NonNull final Group group,
			@NonNull final ImageView image,
			@NonNull final TextView title,
			@NonNull final TextView subtitle,
			@NonNull final TextView description) {
		this.root = root;
		this.barrier = barrier;
		this.icon = icon;
		this.tagsLayout = tagsLayout;
		this.group = group;
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
		this.description = description;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSpaceDetailAboutItemBinding bind(@NonNull final View view)
	{
		// The Barrier is the first lookup, so a layout missing it reports R.id.i no matter what
		// else is absent.
		int id = R.id.i;
		Barrier barrier = ViewBindings.findChildViewById(view, id);
		if (barrier != null)
		{
			id = R.id.I0;
			ImageView icon = ViewBindings.findChildViewById(view, id);
			if (icon != null)
			{
				id = R.id.L1;
				FlowLayout tagsLayout = ViewBindings.findChildViewById(view, id);
				if (tagsLayout != null)
				{
					id = R.id.Q1;
					Group group = ViewBindings.findChildViewById(view, id);
					if (group != null)
					{
						id = R.id.q2;
						ImageView image = ViewBindings.findChildViewById(view, id);
						if (image != null)
						{
							id = R.id.p5;
							TextView title = ViewBindings.findChildViewById(view, id);
							if (title != null)
							{
								id = R.id.a6;
								TextView subtitle = ViewBindings.findChildViewById(view, id);
								if (subtitle != null)
								{
									id = R.id.b6;
									TextView description = ViewBindings.findChildViewById(view, id);
									if (description != null)
									{
										// All eight lookups succeeded at this point. The cast
										// requires the root to be a ConstraintLayout, and any
										// other root throws ClassCastException instead of the
										// NullPointerException below.
										return new LayoutSpaceDetailAboutItemBinding((ConstraintLayout)view, barrier, icon, tagsLayout, group, image, title, subtitle, description);
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if everything through the title is found but the subtitle is not, id is
		// R.id.a6 and the message names that resource.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
