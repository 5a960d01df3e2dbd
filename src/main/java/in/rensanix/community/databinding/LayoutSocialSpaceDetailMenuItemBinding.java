/*
 * Binds a layout whose root view is itself a MaterialTextView, so root and label are the same
 * object and bind performs no child lookup. Both inflate methods create the view from one layout
 * resource, optionally add it to a parent, and then always pass the new view to bind.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import in.rensanix.community.R;

public final class LayoutSocialSpaceDetailMenuItemBinding implements ViewBinding
{
	@NonNull
	public final MaterialTextView root;
	@NonNull
	public final MaterialTextView label;
	
	public LayoutSocialSpaceDetailMenuItemBinding(@NonNull final MaterialTextView root, @NonNull final MaterialTextView label) {
		this.root = root;
		this.label = label;
	}
	
	@Override
	@NonNull
	public MaterialTextView getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSocialSpaceDetailMenuItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflateAndAttach(inflater, (ViewGroup)null, false);
	}
	
	@NonNull
	public static LayoutSocialSpaceDetailMenuItemBinding bind(@NonNull final View view) {
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		// The root view is also the label
		return new LayoutSocialSpaceDetailMenuItemBinding((MaterialTextView)view, (MaterialTextView)view);
	}
	
	@NonNull
	public static LayoutSocialSpaceDetailMenuItemBinding inflateAndAttach(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent)
	{
		// The parent goes to the inflater with attachToRoot false, so the call returns the
		// inflated view itself rather than the parent. bind must receive that view, which is why
		// attaching is done separately just below.
		View view = inflater.inflate(R.layout.S0, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(view);
		}
		return bind(view);
	}
}
