/*
 * Wraps a LinearLayoutCompat row holding one MaterialButton, exposed as joinButton. bind finds the
 * button among the root's children and then casts the root.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class LayoutSocialProfileAllSpacesEmptyJoinedItemBinding implements ViewBinding
{
	@NonNull
	public final LinearLayoutCompat root;
	@NonNull
	public final MaterialButton joinButton;
	
	public LayoutSocialProfileAllSpacesEmptyJoinedItemBinding(@NonNull final LinearLayoutCompat root,
			@NonNull final MaterialButton joinButton)
	{
		this.root = root;
		this.joinButton = joinButton;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSocialProfileAllSpacesEmptyJoinedItemBinding bind(@NonNull final View view)
	{
		int id = R.id.S;
		MaterialButton joinButton = ViewBindings.findChildViewById(view, id);
		// A missing button is reported by resource name and no binding is created. getResourceName
		// yields the package-qualified form, such as package:id/name, which follows "Missing
		// required view with ID: " in the message.
		if (joinButton == null)
		{
			String missingId = view.getResources().getResourceName(id);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		return new LayoutSocialProfileAllSpacesEmptyJoinedItemBinding((LinearLayoutCompat)view, joinButton);
	}
}
