/*
 * Wraps a layout whose root LinearLayoutCompat has no children read by the code, so bind only
 * checks the view for null and casts it. A root of another type makes the cast throw
 * ClassCastException.
 */
package in.rensanix.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutSocialProfileAllSpacesEmptyCreatedItemBinding implements ViewBinding
{
	@NonNull
	public final LinearLayoutCompat root;
	
	public LayoutSocialProfileAllSpacesEmptyCreatedItemBinding(@NonNull final LinearLayoutCompat root) {
		this.root = root;
	}
	
	@Override
	@NonNull
	public LinearLayoutCompat getRoot()
	{
		return this.root;
	}
	
	@NonNull
	public static LayoutSocialProfileAllSpacesEmptyCreatedItemBinding bind(@NonNull final View view) {
		if (view == null) {
			throw new NullPointerException("rootView");
		}
		return new LayoutSocialProfileAllSpacesEmptyCreatedItemBinding((LinearLayoutCompat)view);
	}
}
