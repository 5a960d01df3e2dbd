/*
 * Holds the nullable upcoming and past event lists of a generic response and turns them into a
 * SingleStockEventCollection. convertToSingleStockEventCollection maps each list through a private
 * copier, which rebuilds each event as the same subtype with its nullable fields filled. A null
 * list becomes an empty list.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonClass
import java.time.LocalDate
import `in`.rensanix.utils.toIsoOffsetString

/**
 * The generated adapter needs exactly one type argument, for T.
 */
@JsonClass(generateAdapter = true)
data class SingleStockEventsResponseModel<T : SingleStockEventDataModel>(
        val upcoming: List<T>?,
        val past: List<T>?
) {

    companion object {
        /**
         * The when covers every subtype without an else, so it compiles only while the sealed
         * hierarchy has these four cases. Each branch keeps id and the optional fields, turns null
         * titles and text into "", and turns null dates into today's date formatted by
         * toIsoOffsetString.
         */
        private fun convertIndexEventsModelToStockEvents(model: SingleStockEventDataModel): SingleStockEventDataModel {
            return when (model) {
                is SingleStockAnnouncementsDataModel -> {
                    // For example, an announcement with a null broadcastTime comes out with
                    // today's date, and one with a null subject comes out with an empty subject.
                    SingleStockAnnouncementsDataModel(
                            id = model.id,
                            subject = model.subject ?: "",
                            broadcastTime = model.broadcastTime ?: LocalDate.now().toIsoOffsetString(),
                            attachment = model.attachment,
                            description = model.description,
                            ticker = model.ticker
                    )
                }
                is SingleStockCorpActionDataModel -> {
                    SingleStockCorpActionDataModel(
                            id = model.id,
                            title = model.title ?: "",
                            subType = model.subType ?: "",
                            exDate = model.exDate ?: LocalDate.now().toIsoOffsetString(),
                            value = model.value,
                            ticker = model.ticker
                    )
                }
                is SingleStockDividendDataModel -> {
                    SingleStockDividendDataModel(
                            id = model.id,
                            title = model.title ?: "",
                            subType = model.subType ?: "",
                            exDate = model.exDate ?: LocalDate.now().toIsoOffsetString(),
                            value = model.value,
                            ticker = model.ticker
                    )
                }
                is SingleStockLegalOrderDataModel -> {
                    // Legal orders fill a missing orderDate with "" rather than today's date,
                    // unlike the other branches.
                    SingleStockLegalOrderDataModel(
                            id = model.id,
                            caseNumber = model.caseNumber ?: "",
                            orderDate = model.orderDate ?: "",
                            description = model.description ?: "",
                            link = model.link,
                            source = model.source
                    )
                }
            }
        }

        /**
         * Accepts any element subtype through the out projection, because the copier works on the
         * sealed base type.
         */
        fun convertToSingleStockEventCollection(
                model: SingleStockEventsResponseModel<out SingleStockEventDataModel>
        ): SingleStockEventCollection {
            // A null list gives an empty list; an empty list gives an empty list; order is kept.
            val upcoming = (model.upcoming?.map {
                convertIndexEventsModelToStockEvents(it)
            } ?: listOf())
            val past = (model.past?.map {
                convertIndexEventsModelToStockEvents(it)
            } ?: listOf())
            return SingleStockEventCollection(upcoming, past)
        }
    }
}
