/*
 * A card that lists asset search results and lets the user narrow them by type with a row of
 * chips. showResult is the entry point: it empties the cached searchItems, then either shows a
 * single placeholder row with the chips hidden (an empty message on Error, a loading row on
 * Loading) or, on Success, caches and lists every item and rebuilds one chip per distinct type. A
 * chip click runs filterByCheckedChip, which reads the group's checked chip and filters the cached
 * items by that chip's tag. Row clicks and the clear icon both reach the listener held by the
 * adapter, which is set through setOnClickListener.
 */
package `in`.rensanix.community.posts.common.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.shape.ShapeAppearanceModel

import `in`.rensanix.community.R
import `in`.rensanix.community.common.design.SocialLinearLayoutManagerWrapper
import `in`.rensanix.community.databinding.LayoutPostAssetSearchBinding
import `in`.rensanix.design.BaseViewModel
import `in`.rensanix.design.TTLoadingUiModel
import `in`.rensanix.design.ViewOnClickListener
import `in`.rensanix.design.viewholders.EmptyDataViewHolder
import `in`.rensanix.utils.ResultUIModel
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.getColorCompat
import `in`.rensanix.utils.extensions.invisible
import `in`.rensanix.utils.extensions.show

class SocialCreatePostAssetSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    MaterialCardView(context, attrs) {

    /**
     * Inflated in init with this card as parent, so the layout's views become children of the
     * card.
     */
    private val binding: LayoutPostAssetSearchBinding
    private val adapter =
        SocialCreatePostAssetSearchAdapter(null)
    /**
     * Holds the items from the last Success and is the source every chip filter starts from;
     * emptied at the start of each showResult call.
     */
    private val searchItems =
        mutableListOf<SocialCreatePostAssetSearchViewModel.SearchItems>()
    /**
     * Builds one chip per item type, showing the title and storing the raw type string as the tag
     * that filterByCheckedChip compares against.
     */
    private fun createChip(model: SearchItemTag): Chip = Chip(
        context
    ).apply {
        id = View.generateViewId()
        text = model.title
        tag = model.tag
        chipMinHeight = 0.0f
        elevation = 0.0f
        minHeight = 0
        includeFontPadding = false
        isClickable = true
        isCheckable = true
        isCheckedIconVisible = false
        // With the minimum touch target turned off and the minimum heights zeroed, the chip's size
        // comes only from the 6dp padding and its text.
        setEnsureMinTouchTargetSize(false)
        shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCornerSizes(context.dpToPx(16)).build()
        setPadding(
            context.dpToPx(6).toInt(),
            context.dpToPx(6).toInt(),
            context.dpToPx(6).toInt(),
            context.dpToPx(6).toInt()
        )
        chipStrokeWidth = context.dpToPx(1)
        setTextAppearanceResource(R.style.ChipTextAppearance)
        chipStrokeColor = ContextCompat.getColorStateList(
            context,
            R.color.chip_stroke_color
        )
        chipBackgroundColor = ContextCompat.getColorStateList(
            context,
            R.color.chip_background_color
        )
        setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.chip_text_color
            )
        )
        // Each click re-reads the group's checked chip rather than using this chip, so unchecking
        // a chip brings back the full list.
        setOnClickListener {
            filterByCheckedChip()
        }
    }

    init {
        binding =
            LayoutPostAssetSearchBinding.inflate(
                LayoutInflater.from(
                    context
                ), this
            )
        // Rounds only the top two corners to 8dp and leaves the bottom corners as they were.
        shapeAppearanceModel =
            shapeAppearanceModel.toBuilder().setTopLeftCornerSize(context.dpToPx(8))
                .setTopRightCornerSize(context.dpToPx(8))
                .build()
        setCardBackgroundColor(context.getColorCompat(R.color.asset_search_background))
        with(binding.postAssetList) {
            adapter = this@SocialCreatePostAssetSearchView.adapter
            layoutManager = SocialLinearLayoutManagerWrapper(context)
        }
        // The dismiss event goes through the same adapter listener as row clicks; if no listener
        // is set, the click does nothing.
        binding.postAssetClearIcon.setOnClickListener {
            adapter.listener?.onClick(SocialCreatePostAssetSearchViewModel.SocialAssetSearchViewDismissed)
        }

        // Sample results for the layout editor preview
        if (isInEditMode) {
            showResult(
                ResultUIModel.Success(
                    listOf(
                        SocialCreatePostAssetSearchViewModel.SearchItems(
                            "1",
                            "",
                            "RELI",
                            "Reliance Industries",
                            "Reliance",
                            "stock",
                            ""
                        ),
                        SocialCreatePostAssetSearchViewModel.SearchItems(
                            "2",
                            "",
                            "Parang Parikh MF",
                            "Dummy Mutual Fund",
                            "Parang Parikh MF - Growth",
                            "mutualfund",
                            ""
                        )
                    )
                )
            )
        }
    }

    /**
     * A separate overload taking a ViewOnClickListener; it stores the listener on the adapter, and
     * passing null stops row and dismiss events.
     */
    fun setOnClickListener(listener: ViewOnClickListener<BaseViewModel>?) {
        adapter.listener = listener
    }

    private fun filterByCheckedChip() {
        // When no chip is checked, checkedChipId is View.NO_ID, findViewById returns null, and the
        // else branch shows all items.
        val view = binding.postAssetChipGroup.findViewById<Chip>(binding.postAssetChipGroup.checkedChipId)
        adapter.updateItems(emptyList())
        if (view != null) {
            adapter.updateItems(searchItems.filter {
                // For example, a chip tagged "stock" keeps only items whose type is "stock".
                it.type == view.tag
            })
        } else {
            adapter.updateItems(searchItems)
        }
    }

    fun showResult(
        result: ResultUIModel<out List<SocialCreatePostAssetSearchViewModel.SearchItems>>
    ) {
        // Cleared before the branch, so after Error or Loading no stale items remain for a chip to
        // filter.
        searchItems.clear()
        when (result) {
            is ResultUIModel.Error -> {
                binding.postAssetChipGroup.invisible()
                adapter.updateItems(
                    listOf(EmptyDataViewHolder.EmptyDataUiModel("No Results Found"))
                )
            }
            is ResultUIModel.Loading -> {
                binding.postAssetChipGroup.invisible()
                adapter.updateItems(listOf(TTLoadingUiModel()))
            }
            is ResultUIModel.Success -> {
                searchItems.addAll(result.data)
                adapter.updateItems(result.data)
                // Removes the previous result's chips so they don't pile up across searches.
                binding.postAssetChipGroup.removeAllViews()
                // groupBy keeps the order in which types first appear, and each chip's label is
                // taken from the first item of its group; items typed stock, mutualfund, stock
                // give the chips "Stock" and "Mutual Fund".
                result.data.groupBy {
                    it.type
                }.forEach { (key, value) ->
                    binding.postAssetChipGroup.addView(createChip(SearchItemTag(value.firstOrNull()?.displayType ?: "", key)))
                }
                binding.postAssetChipGroup.show()
            }
        }
    }
}
