/*
 * Wraps a suggested-space row whose root LinearLayoutCompat holds an image, a ShapeableImageView
 * and a text view. bind looks up the three children in order, stops at the first absent one and
 * throws a NullPointerException naming it. On success the root object fills both root and content.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.rensanix.community.R;

public final class LayoutSocialSuggestedSpaceItemBinding implements ViewBinding
{
	@NonNull
	public final LinearLayoutCompat root;
	@NonNull
	public final AppCompatImageView image;
	@NonNull
	public final ShapeableImageView avatar;
	@NonNull
	public final LinearLayoutCompat content;
	@NonNull
	public final AppCompatTextView name;
	
	public LayoutSocialSuggestedSpaceItemBinding(@NonNull final LinearLayoutCompat root,
			@NonNull final AppCompatImageView image,
			@NonNull final ShapeableImageView avatar,
			@NonNull final LinearLayoutCompat content,
			@NonNull final AppCompatTextView name)
	{
		this.root = root;
		this.image = image;
		this.avatar = avatar;
		this.content = content;
		this.name = name;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSocialSuggestedSpaceItemBinding bind(@NonNull final View view) {
		// The lookups run image, then avatar, then name. Because id is overwritten just before
		// each one, a failure leaves it on the id that was not found.
		int id = R.id.c2;
		AppCompatImageView image = ViewBindings.findChildViewById(view, id);
		if (image != null) {
			id = R.id.T2;
			ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
			if (avatar != null) {
				// The root view doubles as the content layout
				LinearLayoutCompat content = (LinearLayoutCompat)view;
				id = R.id.G6;
				AppCompatTextView name = ViewBindings.findChildViewById(view, id);
				if (name != null) {
					return new LayoutSocialSuggestedSpaceItemBinding(content, image, avatar, content, name);
				}
			}
		}
		// For example, if image and avatar are found but the text view is absent, id equals
		// R.id.G6 here and its resource name ends the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
