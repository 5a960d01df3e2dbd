/*
 * Wraps a ConstraintLayout step holding a MaterialButton, an EditText, a ShapeableImageView, a
 * LinearLayoutCompat, an IconButton and two text views. bind looks up the seven children in that
 * order, each only after the previous one was found. It builds the binding only if all seven exist
 * and otherwise throws a NullPointerException naming the first missing one. The root is cast to
 * ConstraintLayout, which throws ClassCastException for any other root type.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.community.R;
import in.rensanix.design.IconButton;

public final class LayoutSpaceCreateFirstItemBinding implements ViewBinding
{
	@NonNull
	public final ConstraintLayout root;
	@NonNull
	public final MaterialButton button;
	@NonNull
	public final EditText input;
	@NonNull
	public final ShapeableImageView image;
	@NonNull
	public final LinearLayoutCompat container;
	@NonNull
	public final IconButton backButton;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	
	/**
	 * Only assigns fields and does not check that the views share one hierarchy. bind ensures that
	 * by finding all of them under the same root.
	 */
	public LayoutSpaceCreateFirstItemBinding(@NonNull final ConstraintLayout root,
			@NonNull final MaterialButton button,
			@NonNull final EditText input,
			@NonNull final ShapeableImageView image,
			@NonNull final LinearLayoutCompat container,
			@NonNull final IconButton backButton,
			@NonNull final TextView title,
			@NonNull final TextView subtitle)
	{
		this.root = root;
		this.button = button;
		this.input = input;
		this.image = image;
		this.container = container;
		this.backButton = backButton;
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
	public static LayoutSpaceCreateFirstItemBinding bind(@NonNull final View view)
	{
		// Each step overwrites id before its lookup, so after any null the variable names the view
		// that was missing. The image here uses the same id, T2, that
		// LayoutSocialSuggestedSpaceItemBinding uses for its avatar.
		int id = R.id.M;
		MaterialButton button = ViewBindings.findChildViewById(view, id);
		if (button != null)
		{
			id = R.id.G1;
			EditText input = ViewBindings.findChildViewById(view, id);
			if (input != null)
			{
				id = R.id.T2;
				ShapeableImageView image = ViewBindings.findChildViewById(view, id);
				if (image != null)
				{
					id = R.id.G3;
					LinearLayoutCompat container = ViewBindings.findChildViewById(view, id);
					if (container != null)
					{
						id = R.id.J3;
						IconButton backButton = ViewBindings.findChildViewById(view, id);
						if (backButton != null)
						{
							id = R.id.p5;
							TextView title = ViewBindings.findChildViewById(view, id);
							if (title != null)
							{
								id = R.id.j6;
								TextView subtitle = ViewBindings.findChildViewById(view, id);
								if (subtitle != null)
								{
									return new LayoutSpaceCreateFirstItemBinding((ConstraintLayout)view, button, input, image, container, backButton, title, subtitle);
								}
							}
						}
					}
				}
			}
		}
		// For example, if every view through the back button is found but the title is not, id is
		// R.id.p5 and the message ends with that name.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
