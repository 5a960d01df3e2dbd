/*
 * Converts SingleStockSummary objects to and from JSON objects with nine named properties, and
 * hands each property's value to a Moshi adapter that is fetched once in the constructor. fromJson
 * reads keys in any order into local variables and skips unknown keys, then checks the required
 * values and builds the object. toJson writes all nine names in a fixed order. Only brands can
 * fall back to a constructor default: a bitmask records whether it was read, and that choice picks
 * between the plain constructor and a default-handling constructor found by reflection and cached
 * in constructorRef.
 */
package `in`.rensanix.common.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every nested model adapter is requested from moshi while the object is built, so the Moshi
 * instance must be able to supply all of them, or construction fails.
 */
class SingleStockSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleStockSummary>() {

    @Volatile
    private var constructorRef: Constructor<SingleStockSummary>? = null

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareHoldings", "financialSummary",
        "aboutAndPeers", "events", "news", "brands", "forecast", "keyRatios", "investorPresentations")

    /**
     * The adapters whose type is not nullable back required properties, and fromJson rejects an
     * explicit JSON null for them.
     */
    private val listOfSingleStockShareholderAdapter: JsonAdapter<List<SingleStockShareholder>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleStockShareholder::class.java), emptySet(), "shareHoldings")

    private val singleStockFinancialSummaryAdapter: JsonAdapter<SingleStockFinancialSummary> =
        moshi.adapter(SingleStockFinancialSummary::class.java, emptySet(), "financialSummary")

    private val listOfSingleStockPeerAdapter: JsonAdapter<List<SingleStockPeer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleStockPeer::class.java), emptySet(), "aboutAndPeers")

    private val listOfSingleStockRecentEventDatModelAdapter: JsonAdapter<List<SingleStockRecentEventDatModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleStockRecentEventDatModel::class.java), emptySet(), "events")

    /**
     * The nullable adapters accept JSON null, and the property is then simply null.
     */
    private val nullableListOfSingleStockNewsDataModelAdapter: JsonAdapter<List<SingleStockNewsDataModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SingleStockNewsDataModel::class.java), emptySet(), "news")

    private val nullableListOfBrandProductAdapter: JsonAdapter<List<BrandProduct>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BrandProduct::class.java), emptySet(), "brands")

    private val nullableSingleStockBrecoAdapter: JsonAdapter<SingleStockBreco?> =
        moshi.adapter(SingleStockBreco::class.java, emptySet(), "forecast")

    private val listOfKeyMetricRatioDataModelAdapter: JsonAdapter<List<KeyMetricRatioDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KeyMetricRatioDataModel::class.java), emptySet(), "keyRatios")

    private val nullableListOfInvestorPresentationNetworkModelAdapter: JsonAdapter<List<InvestorPresentationNetworkModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InvestorPresentationNetworkModel::class.java), emptySet(), "investorPresentations")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SingleStockSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): SingleStockSummary {
        // -1 sets all 32 bits; a set bit tells the default-handling constructor to use the
        // declared default for that parameter, and only bit 5 (brands, value 32) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        var listOfSingleStockShareholder: List<SingleStockShareholder>? = null
        var singleStockFinancialSummary: SingleStockFinancialSummary? = null
        var listOfSingleStockPeer: List<SingleStockPeer>? = null
        var listOfSingleStockRecentEventDatModel: List<SingleStockRecentEventDatModel>? = null
        var nullableListOfSingleStockNewsDataModel: List<SingleStockNewsDataModel>? = null
        var nullableListOfBrandProduct: List<BrandProduct>? = null
        var nullableSingleStockBreco: SingleStockBreco? = null
        var listOfKeyMetricRatioDataModel: List<KeyMetricRatioDataModel>? = null
        var nullableListOfInvestorPresentationNetworkModel: List<InvestorPresentationNetworkModel>? = null
        while (reader.hasNext()) {
            // A matched key returns its index in options; any other key returns -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext/selectName
                    // would read the unknown value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails right away with unexpectedNull, whereas a key that never
                // appears is only caught after endObject with missingProperty.
                0 -> listOfSingleStockShareholder =
                    listOfSingleStockShareholderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shareHoldings",
                        "shareHoldings", reader)
                1 -> singleStockFinancialSummary =
                    singleStockFinancialSummaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("financialSummary",
                        "financialSummary", reader)
                2 -> listOfSingleStockPeer = listOfSingleStockPeerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aboutAndPeers", "aboutAndPeers", reader)
                3 -> listOfSingleStockRecentEventDatModel =
                    listOfSingleStockRecentEventDatModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
                        "events", reader)
                // An absent key and an explicit null both leave news as null, and the mask is not
                // touched.
                4 -> nullableListOfSingleStockNewsDataModel =
                    nullableListOfSingleStockNewsDataModelAdapter.fromJson(reader)
                // An explicit "brands": null also clears the bit, so null is kept instead of the
                // default.
                5 -> {
                    nullableListOfBrandProduct = nullableListOfBrandProductAdapter.fromJson(reader)
                    // brands was given, so its constructor default is not used
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> nullableSingleStockBreco = nullableSingleStockBrecoAdapter.fromJson(reader)
                7 -> listOfKeyMetricRatioDataModel =
                    listOfKeyMetricRatioDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyRatios", "keyRatios", reader)
                8 -> nullableListOfInvestorPresentationNetworkModel =
                    nullableListOfInvestorPresentationNetworkModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With brands read, mask0 is -1 and 0xffffffdf = -33, the exact test value, so the plain
        // constructor is used; if brands never appeared, mask0 stays -1.
        if (mask0 == 0xffffffdf.toInt()) {
            // The null checks run in argument order, so when several required keys are missing,
            // only shareHoldings, or the first missing one after it, is reported.
            return SingleStockSummary(
                shareHoldings = listOfSingleStockShareholder ?: throw Util.missingProperty("shareHoldings", "shareHoldings", reader),
                financialSummary = singleStockFinancialSummary ?: throw Util.missingProperty("financialSummary", "financialSummary", reader),
                aboutAndPeers = listOfSingleStockPeer ?: throw Util.missingProperty("aboutAndPeers",
                    "aboutAndPeers", reader),
                events = listOfSingleStockRecentEventDatModel ?: throw Util.missingProperty("events", "events", reader),
                news = nullableListOfSingleStockNewsDataModel,
                brands = nullableListOfBrandProduct,
                forecast = nullableSingleStockBreco,
                keyRatios = listOfKeyMetricRatioDataModel ?: throw Util.missingProperty("keyRatios", "keyRatios", reader),
                investorPresentations = nullableListOfInvestorPresentationNetworkModel
            )
        } else {
            // Missing brands: go through the synthetic constructor so the default value applies
            val localConstructor: Constructor<SingleStockSummary> = this.constructorRef
                ?: SingleStockSummary::class.java.getDeclaredConstructor(List::class.java,
                    SingleStockFinancialSummary::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, SingleStockBreco::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The nine values are followed by mask0 (still -1, so bit 5 makes the constructor
            // substitute the brands default) and null for the DefaultConstructorMarker parameter
            // that Kotlin's default-handling constructor carries.
            return localConstructor.newInstance(
                listOfSingleStockShareholder ?: throw Util.missingProperty("shareHoldings", "shareHoldings", reader),
                singleStockFinancialSummary ?: throw Util.missingProperty("financialSummary", "financialSummary", reader),
                listOfSingleStockPeer ?: throw Util.missingProperty("aboutAndPeers", "aboutAndPeers", reader),
                listOfSingleStockRecentEventDatModel ?: throw Util.missingProperty("events", "events", reader),
                nullableListOfSingleStockNewsDataModel,
                nullableListOfBrandProduct,
                nullableSingleStockBreco,
                listOfKeyMetricRatioDataModel ?: throw Util.missingProperty("keyRatios", "keyRatios", reader),
                nullableListOfInvestorPresentationNetworkModel,
                mask0,
                null
            )
        }
    }

    /**
     * Null input is refused here; callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SingleStockSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are always emitted in this order, and nullable properties pass their null
        // values to their own adapters.
        writer.beginObject()
        writer.name("shareHoldings")
        listOfSingleStockShareholderAdapter.toJson(writer, value_.shareHoldings)
        writer.name("financialSummary")
        singleStockFinancialSummaryAdapter.toJson(writer, value_.financialSummary)
        writer.name("aboutAndPeers")
        listOfSingleStockPeerAdapter.toJson(writer, value_.aboutAndPeers)
        writer.name("events")
        listOfSingleStockRecentEventDatModelAdapter.toJson(writer, value_.events)
        writer.name("news")
        nullableListOfSingleStockNewsDataModelAdapter.toJson(writer, value_.news)
        writer.name("brands")
        nullableListOfBrandProductAdapter.toJson(writer, value_.brands)
        writer.name("forecast")
        nullableSingleStockBrecoAdapter.toJson(writer, value_.forecast)
        writer.name("keyRatios")
        listOfKeyMetricRatioDataModelAdapter.toJson(writer, value_.keyRatios)
        writer.name("investorPresentations")
        nullableListOfInvestorPresentationNetworkModelAdapter.toJson(writer, value_.investorPresentations)
        writer.endObject()
    }
}
