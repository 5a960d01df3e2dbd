/*
 * Shows a profile widget in a bottom sheet with rounded top corners, built by newInstance with the
 * profile id stored in its arguments under "keyId". The view binding exists only between
 * onCreateView and onDestroyView. The view model comes from the injected factory. Once the view is
 * created, click listeners are wired up and the reactions stream is observed.
 */
package `in`.rensanix.community.profileWidget.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import `in`.rensanix.common.ScopedTopRoundedCornersBottomSheet
import `in`.rensanix.community.databinding.FragmentSocialProfileWidgetBinding
import `in`.rensanix.community.profileWidget.presentation.SocialProfileWidgetViewModel
import javax.inject.Inject

class ProfileWidgetSheetFragment : ScopedTopRoundedCornersBottomSheet() {
    companion object {
        fun newInstance(profileId: String): ProfileWidgetSheetFragment = ProfileWidgetSheetFragment().apply {
            arguments = bundleOf("keyId" to profileId)
        }
    }

    private var _binding: FragmentSocialProfileWidgetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: FragmentSocialProfileWidgetBinding get() = _binding!!

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the injected factory must be set before onViewCreated
     * reads it.
     */
    val viewModel: SocialProfileWidgetViewModel by viewModels { factory }

    @Inject
    lateinit var multipleStackNavigator: MultipleStackNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentSocialProfileWidgetBinding.inflate(inflater, container, false).also {
        _binding = it
    }.root

    override fun onDestroyView() {
        // Releases the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Tied to viewLifecycleOwner, so onReaction only runs while the binding is non-null.
        viewModel.reactionsLiveData.observe(viewLifecycleOwner) { onReaction(it) }
    }
}
