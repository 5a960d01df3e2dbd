/*
 * A drop-down PopupWindow that lists product destinations in three RecyclerViews and reports item
 * clicks to an optional listener. The constructor inflates the layout, fixes the width and compact
 * padding, builds the title, attaches the adapters, and then decides from a feature flag whether
 * the BTS section stays visible. Each show() call updates the arrow margin, resets the toggle,
 * enables or dims the title, marks the active tool, sizes the height once and then displays the
 * window. The toggle switch swaps the item decoration on all three lists and passes its state to
 * each adapter. The class keeps the last arrow margin, a height-computed flag and the current
 * screener page between shows.
 */
package `in`.rensanix.main.productswitcherV2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import `in`.rensanix.R
import `in`.rensanix.common.IFirebaseRemoteConfigStore
import `in`.rensanix.databinding.ProductSwitcherV2LayoutBinding
import `in`.rensanix.design.ClickListener
import `in`.rensanix.design.DrawableIconSpan
import `in`.rensanix.design.EdgeSpacingDecoration
import `in`.rensanix.design.SpacingItemDecoration
import `in`.rensanix.homepagev2.ui.HomePageV2Fragment
import `in`.rensanix.mmi.MMIFragment
import `in`.rensanix.screener.ScreenerPageType
import `in`.rensanix.screener.screenmanager.ScreenManagerLandingFragment
import `in`.rensanix.stockdeals.StockDealsFragment
import `in`.rensanix.utils.extensions.dpToPx
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.setSquareBounds
import `in`.rensanix.utils.extensions.tint
import kotlin.math.min
import kotlinx.coroutines.runBlocking

/**
 * The context must be an Activity, because init and updateHeight cast it to read display metrics;
 * any other context throws ClassCastException.
 */
@SuppressLint("InflateParams")
class ProductSwitcherV2Dialog constructor(
    private val context: Context,
    private val listener: ItemClickListener?,
    private val firebaseRemoteConfigStore: IFirebaseRemoteConfigStore
) : PopupWindow(context), CompoundButton.OnCheckedChangeListener {

    /**
     * Starts at 0, so a first show() with marginStart 0 leaves the arrow's layout params
     * untouched.
     */
    private var lastMarginStart = 0
    private var heightAdjusted = false
    /**
     * Overwritten by each show() before refreshItems reads it.
     */
    private var currentScreenerPage = ScreenerPageType.STOCK

    /**
     * The lazy adapters read binding, so they must not be touched before init assigns _binding;
     * setupRecyclerViews is their first use.
     */
    private val majorAdapter by lazy {
        SwitcherAdapter(binding.majorsRecyclerViewProductSwitcherV2, listener).apply {
            submitList(
                listOf(
                    SwitcherItem(SwitcherItemType.FirstMajor),
                    SwitcherItem(SwitcherItemType.SecondMajor),
                    SwitcherItem(SwitcherItemType.ThirdMajor),
                    SwitcherItem(SwitcherItemType.FourthMajor)
                )
            )
        }
    }

    private val toolsAdapter by lazy {
        SwitcherAdapter(binding.minorRecyclerViewProductSwitcherV2, listener, true).apply {
            submitList(
                listOf(
                    SwitcherItem(SwitcherItemType.StockScreener),
                    SwitcherItem(SwitcherItemType.MutualFundScreener),
                    SwitcherItem(SwitcherItemType.Mmi),
                    SwitcherItem(SwitcherItemType.StockDeals)
                )
            )
        }
    }

    private val readShareAdapter by lazy {
        SwitcherAdapter(binding.recyclerViewReadShare, listener, true).apply {
            submitList(
                listOf(
                    SwitcherItem(SwitcherItemType.Read),
                    SwitcherItem(SwitcherItemType.Share, 32 to 28, R.color.backgroundWhite)
                )
            )
        }
    }

    /**
     * A var because applyCompactPadding may replace it with 4dp spacing, which must happen before
     * setupRecyclerViews attaches it.
     */
    private var itemDecoration = SpacingItemDecoration(context.dpToPx(8).toInt())
    private val checkedItemDecoration = EdgeSpacingDecoration(context.dpToPx(8).toInt())
    private var _binding: ProductSwitcherV2LayoutBinding? = null
    /**
     * Throws if read while _binding is null.
     */
    private val binding get() = _binding!!
    private var width = 0
    private var isFixedWidth = false

    init {
        LayoutInflater.from(context).inflate(R.layout.product_switcher_v2_layout, null)
            .also {
                contentView = it
                _binding = ProductSwitcherV2LayoutBinding.bind(it)
            }

        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)))
        isFocusable = true
        animationStyle = R.style.MyAnimation_Window

        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Width is 360dp capped at the screen width. With 2px per dp and a 600px screen, 360dp is
        // 720px, so the width is 600 and isFixedWidth is false.
        width = min(context.dpToPx(360).toInt(), displayMetrics.widthPixels)

        isFixedWidth = width == context.dpToPx(360).toInt()
        setWidth(width)

        // Order matters: the padding step may swap itemDecoration before the recyclers receive it.
        applyCompactPadding()
        setupTitle()
        setupRecyclerViews()

        binding.closeButton.setOnClickListener { dismiss() }
        // runBlocking blocks the constructing thread until the flags return. The BTS layout is
        // hidden unless the flags exist and bts is exactly true.
        if (runBlocking { firebaseRemoteConfigStore.getFeatureFlags() }?.bts != true) {
            binding.layoutBtsProductSwitcher.root.hide()
        }
        binding.layoutBtsProductSwitcher.switcherTxt.setOnClickListener {
            listener?.onViewClicked(SwitcherItemType.Bts)
        }
        // Tapping the BTS root reuses the text's click handler, so both paths report
        // SwitcherItemType.Bts.
        binding.layoutBtsProductSwitcher.btsRoot.setOnClickListener {
            binding.layoutBtsProductSwitcher.switcherTxt.callOnClick()
        }
        // Registered last, so the toggle's callback cannot touch the recyclers before they have
        // adapters.
        binding.toggleGroup.setOnCheckedChangeListener(this)
    }

    fun show(
        anchorView: View,
        marginStart: Int,
        primaryController: Fragment?,
        currentScreenerPage: ScreenerPageType
    ) {
        // Stored first because refreshItems compares against it.
        this.currentScreenerPage = currentScreenerPage
        updateMarginStart(marginStart)
        // CompoundButton notifies only on a real change, so onCheckedChanged runs here only if the
        // toggle was left checked.
        binding.toggleGroup.isChecked = false
        // A null controller counts as not home, so the title stays enabled.
        updateBackButton(primaryController !is HomePageV2Fragment)
        refreshItems(primaryController)
        binding.scrollViewProductSwitcherV2.scrollTo(0, 0)
        // Must run before showAsDropDown so the window opens at the computed height.
        updateHeight(anchorView)
        showAsDropDown(anchorView, -400, 0)
    }

    /**
     * Each list gets exactly one decoration added per change: edge spacing when checked, the
     * possibly compact itemDecoration when unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.majorsRecyclerViewProductSwitcherV2.reset()
        binding.minorRecyclerViewProductSwitcherV2.reset()
        binding.recyclerViewReadShare.reset()

        if (isChecked) {
            binding.majorsRecyclerViewProductSwitcherV2.addItemDecoration(checkedItemDecoration)
            binding.minorRecyclerViewProductSwitcherV2.addItemDecoration(checkedItemDecoration)
            binding.recyclerViewReadShare.addItemDecoration(checkedItemDecoration)
        } else {
            binding.majorsRecyclerViewProductSwitcherV2.addItemDecoration(itemDecoration)
            binding.minorRecyclerViewProductSwitcherV2.addItemDecoration(itemDecoration)
            binding.recyclerViewReadShare.addItemDecoration(itemDecoration)
        }

        majorAdapter.setToggleChecked(isChecked)
        toolsAdapter.setToggleChecked(isChecked)
        readShareAdapter.setToggleChecked(isChecked)
    }

    private fun updateBackButton(enable: Boolean) {
        if (enable) {
            binding.popupTitle.apply {
                alpha = 1f
                isEnabled = true
            }
        } else {
            binding.popupTitle.apply {
                // Dimmed and disabled on the home screen, so the title's Home click cannot fire
                // there.
                alpha = 0.6f
                isEnabled = false
            }
        }
    }

    // Height is computed once from the space left below the anchor
    private fun updateHeight(anchorView: View) {
        if (!heightAdjusted) {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Example: screen height 2000 and anchor 200 give 1800 × 0.75 = 1350; a 480px screen
            // with a 40px anchor gives 440 × 0.62 = 272. Later shows keep this value even if the
            // anchor changes.
            val maxHeight = displayMetrics.heightPixels - anchorView.height
            val multiplier = if (displayMetrics.heightPixels <= 480) 0.62 else 0.75
            height = (maxHeight * multiplier).toInt()
            heightAdjusted = true
        }
    }

    private fun refreshItems(primaryController: Fragment?) {
        // isActive is recomputed from the current controller on each show; a null controller
        // leaves every tool inactive.
        val toolsList = toolsAdapter.currentList.map {
            if (it is SwitcherItem) {
                when (it.type) {
                    // Both screener items need the screener landing fragment and differ only by
                    // page, so at most one of them is active.
                    SwitcherItemType.StockScreener -> it.copy(isActive = primaryController is ScreenManagerLandingFragment
                            && currentScreenerPage == ScreenerPageType.STOCK)
                    SwitcherItemType.MutualFundScreener -> it.copy(isActive = primaryController is ScreenManagerLandingFragment
                            && currentScreenerPage == ScreenerPageType.MF)
                    SwitcherItemType.Mmi -> it.copy(isActive = primaryController is MMIFragment)
                    SwitcherItemType.StockDeals -> it.copy(isActive = primaryController is StockDealsFragment)
                    else -> it
                }
            } else it
        }
        toolsAdapter.submitList(toolsList)
    }

    private fun setupTitle() {
        // The !! throws if the drawable cannot be loaded.
        val icArrowLeft = (ContextCompat.getDrawable(context, R.drawable.ic_arrow_left)!!).apply {
            tint(ContextCompat.getColor(context, R.color.iconWhite))
            setSquareBounds(context.dpToPx(18).toInt())
        }

        binding.popupTitle.apply {
            val builder = SpannableStringBuilder()
            val iconSpan = DrawableIconSpan(icArrowLeft)
            // The icon is drawn over a single space placed in front of the Home title text.
            builder.append(" ", iconSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(context.getString(SwitcherItemType.Home.titleRes))
            text = builder
            setOnClickListener { listener?.onViewClicked(SwitcherItemType.Home) }
        }
    }

    private fun updateMarginStart(marginStart: Int) {
        // Layout params are reassigned only when the margin changes. Example: marginStart 200 at
        // 2px per dp gives an arrow margin of 200 - 64 = 136.
        if (lastMarginStart != marginStart) {
            binding.ivArrowProductSwitcherV2.layoutParams =
                (binding.ivArrowProductSwitcherV2.layoutParams as LinearLayout.LayoutParams)
                    .apply {
                        this.marginStart = marginStart - context.dpToPx(32).toInt()
                    }
            lastMarginStart = marginStart
        }
    }

    private fun setupRecyclerViews() {
        binding.majorsRecyclerViewProductSwitcherV2.apply {
            adapter = majorAdapter
            addItemDecoration(itemDecoration)
            // Item animations are off on all three lists, so resubmitted lists change without
            // animation.
            itemAnimator = null
        }
        binding.minorRecyclerViewProductSwitcherV2.apply {
            adapter = toolsAdapter
            addItemDecoration(itemDecoration)
            itemAnimator = null
        }
        binding.recyclerViewReadShare.apply {
            adapter = readShareAdapter
            addItemDecoration(itemDecoration)
            itemAnimator = null
        }
    }

    private fun applyCompactPadding() {
        // Applies only when the width was capped below 360dp. It keeps the top and bottom padding
        // and sets 8dp at both horizontal edges.
        if (!isFixedWidth) {
            itemDecoration = SpacingItemDecoration(context.dpToPx(4).toInt())
            binding.rootLayoutProductSwitcherV2.apply {
                setPaddingRelative(
                    context.dpToPx(8).toInt(),
                    paddingTop,
                    context.dpToPx(8).toInt(),
                    paddingBottom
                )
            }
        }
    }

    interface ItemClickListener : ClickListener<SwitcherItemType>
}
