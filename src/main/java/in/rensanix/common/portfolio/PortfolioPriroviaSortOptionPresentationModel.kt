package `in`.rensanix.common.portfolio

import `in`.rensanix.design.ListItemModel

/**
 * One sort choice for the prirovia holdings list; isAsc defaults to ascending.
 */
data class PortfolioPriroviaSortOptionPresentationModel(
    val option: PortfolioPriroviaSortOptions,
    val isAsc: Boolean = true,
) : ListItemModel{

    override val layoutRes: Int = 0

}
