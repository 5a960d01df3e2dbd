/*
 * Wraps an inflated feed post row, a LinearLayoutCompat holding three image buttons, a circular
 * avatar and a text view, so callers reach each child through a final field. bind looks the
 * children up in a fixed order and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException. On success every field is non-null, and the root object is
 * stored both as root and as contentLayout.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.rensanix.community.R;

public final class LayoutSocialPostFromFeedItemBinding implements ViewBinding
{
	@NonNull
	public final LinearLayoutCompat root;
	@NonNull
	public final AppCompatImageButton likeButton;
	@NonNull
	public final AppCompatImageButton commentButton;
	@NonNull
	public final AppCompatImageButton shareButton;
	@NonNull
	public final CircularImageView avatar;
	@NonNull
	public final LinearLayoutCompat contentLayout;
	@NonNull
	public final AppCompatTextView postText;
	
	/**
	 * Stores the references as given. bind passes the same LinearLayoutCompat for root and
	 * contentLayout, so those two fields then point to one object.
	 */
	public LayoutSocialPostFromFeedItemBinding(@NonNull final LinearLayoutCompat root,
			@NonNull final AppCompatImageButton likeButton,
			@NonNull final AppCompatImageButton commentButton,
			@NonNull final AppCompatImageButton shareButton,
			@NonNull final CircularImageView avatar,
			@NonNull final LinearLayoutCompat contentLayout,
			@NonNull final AppCompatTextView postText) {
		this.root = root;
		this.likeButton = likeButton;
		this.commentButton = commentButton;
		this.shareButton = shareButton;
		this.avatar = avatar;
		this.contentLayout = contentLayout;
		this.postText = postText;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSocialPostFromFeedItemBinding bind(@NonNull final View view)
	{
		// id is reassigned just before each lookup. When a lookup returns null, id still holds the
		// id that failed, and the code after the nested checks reports it.
		int id = R.id.B;
		AppCompatImageButton likeButton = ViewBindings.findChildViewById(view, id);
		if (likeButton != null)
		{
			id = R.id.C;
			AppCompatImageButton commentButton = ViewBindings.findChildViewById(view, id);
			if (commentButton != null)
			{
				id = R.id.D;
				AppCompatImageButton shareButton = ViewBindings.findChildViewById(view, id);
				if (shareButton != null)
				{
					id = R.id.e3;
					CircularImageView avatar = ViewBindings.findChildViewById(view, id);
					if (avatar != null)
					{
						// The root view doubles as the content layout
						LinearLayoutCompat contentLayout = (LinearLayoutCompat)view;
						id = R.id.t5;
						AppCompatTextView postText = ViewBindings.findChildViewById(view, id);
						if (postText != null) {
							return new LayoutSocialPostFromFeedItemBinding(contentLayout, likeButton, commentButton, shareButton, avatar, contentLayout, postText);
						}
					}
				}
			}
		}
		// Reached only when a lookup came back null. For example, if the like button is found but
		// the comment button is not, id still equals R.id.C and the message ends with that id's
		// resource name.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
