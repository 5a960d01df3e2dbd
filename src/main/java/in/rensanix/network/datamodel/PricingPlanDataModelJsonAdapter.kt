/*
 * Converts PricingPlanDataModel to and from a JSON object with short keys such as access, auto, id
 * and time, handing each value to a Moshi adapter picked by its type. Reading collects each known
 * key into a local, rejects nulls for required keys and skips unknown ones. It then builds the
 * model with its full constructor, or, when some defaultable keys were absent, with a reflected
 * constructor that takes a bit mask of the arguments to default. That constructor is looked up
 * once and cached in constructorRef. Writing emits every key in one fixed order.
 */
package `in`.rensanix.network.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here to fetch the per-type adapters; after that, the only state
 * the adapter changes is the cached constructor.
 */
class PricingPlanDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingPlanDataModel>() {
    /**
     * Each name's position is the index selectName returns in fromJson, so inserting or reordering
     * a name shifts every when branch; for example "time" is index 7 and fills planDuration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access", "auto",
            "id", "name", "price", "start", "tax", "time", "trial", "refId", "discountPct",
            "visible", "isDefault", "originalPrice", "offerEligible", "bestValue", "isTrialEligible")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "accessLevel")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "autoSubscriptionPlan")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriptionId")

    /**
     * Shared by price, tax, discountPct and originalPrice, all of which must be present and
     * non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    /**
     * Uses the boxed Boolean type, so it can hand back null; it serves start and isDefault, whose
     * locals take null with no check.
     */
    private val booleanAdapter1: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "start")

    /**
     * Serves trial and refId, the two string keys where a JSON null is accepted.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trial")

    /**
     * Holds the mask-taking constructor after its first lookup; volatile so a thread that sets it
     * publishes it to later calls on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PricingPlanDataModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PricingPlanDataModel"})"

    override fun fromJson(reader: JsonReader): PricingPlanDataModel {
        var accessLevel: Int? = null
        var autoSubscriptionPlan: Boolean? = null
        var subscriptionId: String? = null
        var planName: String? = null
        var price: Double? = null
        var start: Boolean? = null
        var tax: Double? = null
        var planDuration: String? = null
        var trial: String? = null
        var refId: String? = null
        var discountPct: Double? = null
        var visible: Boolean? = null
        var isDefault: Boolean? = null
        var originalPrice: Double? = null
        // offerEligible and bestValue start as false rather than null, so the !! in the
        // full-constructor branch cannot fail. In the other branch their mask bits stay set when
        // the key is absent, so the constructor's defaults win over this false.
        var offerEligible: Boolean? = false
        var bestValue: Boolean? = false
        var isTrialEligible: Boolean? = null
        // Bit i of mask0 matches constructor argument i. All bits start set, and a bit is cleared
        // only when a defaultable key is read: bit 8 trial, 9 refId, 12 isDefault, 14
        // offerEligible and 15 bestValue. A repeated key overwrites its local and clears the same
        // bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    accessLevel = this.intAdapter.fromJson(reader)
                    if (accessLevel == null) {
                        throw Util.unexpectedNull("accessLevel", "access", reader)
                    }
                }
                1 -> {
                    autoSubscriptionPlan = this.booleanAdapter.fromJson(reader)
                    if (autoSubscriptionPlan == null) {
                        throw Util.unexpectedNull("autoSubscriptionPlan", "auto", reader)
                    }
                }
                2 -> {
                    subscriptionId = this.stringAdapter.fromJson(reader)
                    if (subscriptionId == null) {
                        throw Util.unexpectedNull("subscriptionId", "id", reader)
                    }
                }
                3 -> {
                    planName = this.stringAdapter.fromJson(reader)
                    if (planName == null) {
                        throw Util.unexpectedNull("planName", "name", reader)
                    }
                }
                4 -> {
                    price = this.doubleAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                // start clears no mask bit and has no null check; it is passed as read, or as null
                // when the key never appears.
                5 -> start = this.booleanAdapter1.fromJson(reader)
                6 -> {
                    tax = this.doubleAdapter.fromJson(reader)
                    if (tax == null) {
                        throw Util.unexpectedNull("tax", "tax", reader)
                    }
                }
                7 -> {
                    planDuration = this.stringAdapter.fromJson(reader)
                    if (planDuration == null) {
                        throw Util.unexpectedNull("planDuration", "time", reader)
                    }
                }
                8 -> {
                    trial = this.nullableStringAdapter.fromJson(reader)
                    // -257 is ~256, which clears bit 8. A JSON null also clears it, so an explicit
                    // null is passed to the model instead of the default.
                    mask0 = mask0 and -257
                }
                9 -> {
                    refId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    discountPct = this.doubleAdapter.fromJson(reader)
                    if (discountPct == null) {
                        throw Util.unexpectedNull("discountPercent", "discountPct", reader)
                    }
                }
                11 -> {
                    visible = this.booleanAdapter.fromJson(reader)
                    if (visible == null) {
                        throw Util.unexpectedNull("visible", "visible", reader)
                    }
                }
                12 -> {
                    isDefault = this.booleanAdapter1.fromJson(reader)
                    // -4097 is ~4096, which clears bit 12.
                    mask0 = mask0 and -4097
                }
                13 -> {
                    originalPrice = this.doubleAdapter.fromJson(reader)
                    if (originalPrice == null) {
                        throw Util.unexpectedNull("originalPrice", "originalPrice", reader)
                    }
                }
                14 -> {
                    offerEligible = this.booleanAdapter.fromJson(reader)
                    if (offerEligible == null) {
                        throw Util.unexpectedNull("offerEligible", "offerEligible", reader)
                    }
                    // -16385 is ~16384, which clears bit 14 only after the null check passes.
                    mask0 = mask0 and -16385
                }
                15 -> {
                    bestValue = this.booleanAdapter.fromJson(reader)
                    if (bestValue == null) {
                        throw Util.unexpectedNull("bestValue", "bestValue", reader)
                    }
                    mask0 = mask0 and -32769
                }
                16 -> {
                    isTrialEligible = this.booleanAdapter.fromJson(reader)
                    if (isTrialEligible == null) {
                        throw Util.unexpectedNull("isTrialEligible", "isTrialEligible", reader)
                    }
                }
                -1 -> {
                    // Unknown keys are dropped with their whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -54017 is ~54016, and 54016 = 256+512+4096+16384+32768, the five defaultable bits.
        // Equality means each of those keys was read, so no default is needed and the plain
        // constructor runs.
        if (mask0 == -54017) {
            // These checks catch required keys that never appeared; a required key that appeared
            // with null has already failed inside the loop.
            if (accessLevel == null) {
                throw Util.missingProperty("accessLevel", "access", reader)
            }
            if (autoSubscriptionPlan == null) {
                throw Util.missingProperty("autoSubscriptionPlan", "auto", reader)
            }
            if (subscriptionId == null) {
                throw Util.missingProperty("subscriptionId", "id", reader)
            }
            if (planName == null) {
                throw Util.missingProperty("planName", "name", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (tax == null) {
                throw Util.missingProperty("tax", "tax", reader)
            }
            if (planDuration == null) {
                throw Util.missingProperty("planDuration", "time", reader)
            }
            if (discountPct == null) {
                throw Util.missingProperty("discountPercent", "discountPct", reader)
            }
            if (visible == null) {
                throw Util.missingProperty("visible", "visible", reader)
            }
            if (originalPrice == null) {
                throw Util.missingProperty("originalPrice", "originalPrice", reader)
            }
            val result = PricingPlanDataModel(
                accessLevel,
                autoSubscriptionPlan, subscriptionId, planName, price, start, tax, planDuration,
                trial, refId, discountPct, visible, isDefault, originalPrice, offerEligible!!,
                bestValue!!)
            // isTrialEligible is not a constructor argument. It is assigned afterwards only when
            // its key was read; otherwise the value the model set during construction is kept.
            result.isTrialEligible = isTrialEligible ?: result.isTrialEligible
            return result
        } else {
            // Reflection lookup we'll be able to invoke multiple times with different arguments
            var localConstructor: Constructor<PricingPlanDataModel>? = this.constructorRef
            // If two first calls race, both perform the lookup. Each then uses the constructor
            // held in its own localConstructor, so the later write to constructorRef costs nothing
            // but the repeat.
            if (localConstructor == null) {
                // The sixteen model argument types, then an Int mask, then Kotlin's
                // default-constructor marker. This list must match the model's parameter order and
                // types exactly, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = PricingPlanDataModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Double::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            if (accessLevel == null) {
                throw Util.missingProperty("accessLevel", "access", reader)
            }
            if (autoSubscriptionPlan == null) {
                throw Util.missingProperty("autoSubscriptionPlan", "auto", reader)
            }
            if (subscriptionId == null) {
                throw Util.missingProperty("subscriptionId", "id", reader)
            }
            if (planName == null) {
                throw Util.missingProperty("planName", "name", reader)
            }
            if (price == null) {
                throw Util.missingProperty("price", "price", reader)
            }
            if (tax == null) {
                throw Util.missingProperty("tax", "tax", reader)
            }
            if (planDuration == null) {
                throw Util.missingProperty("planDuration", "time", reader)
            }
            if (discountPct == null) {
                throw Util.missingProperty("discountPercent", "discountPct", reader)
            }
            if (visible == null) {
                throw Util.missingProperty("visible", "visible", reader)
            }
            if (originalPrice == null) {
                throw Util.missingProperty("originalPrice", "originalPrice", reader)
            }
            // mask0 tells the constructor which arguments to replace with their defaults. For
            // example, if only trial was absent, mask0 is ~(512+4096+16384+32768) = -53761, so
            // only trial is defaulted. The trailing null fills the marker slot.
            val result = localConstructor.newInstance(
                accessLevel,
                autoSubscriptionPlan, subscriptionId, planName, price, start, tax, planDuration,
                trial, refId, discountPct, visible, isDefault, originalPrice, offerEligible,
                bestValue, mask0, null)
            result.isTrialEligible = isTrialEligible ?: result.isTrialEligible
            return result
        }
    }

    /**
     * Writes all seventeen keys in the same order as options. Whether null values from start,
     * trial, refId and isDefault appear as JSON null or are dropped depends on the writer's null
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: PricingPlanDataModel?) {
        if (value == null) {
            // The adapter does not accept a null model itself; callers that need null must wrap it
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access")
        this.intAdapter.toJson(writer, value.accessLevel)
        writer.name("auto")
        this.booleanAdapter.toJson(writer, value.autoSubscriptionPlan)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.subscriptionId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.planName)
        writer.name("price")
        this.doubleAdapter.toJson(writer, value.price)
        writer.name("start")
        this.booleanAdapter1.toJson(writer, value.start)
        writer.name("tax")
        this.doubleAdapter.toJson(writer, value.tax)
        writer.name("time")
        this.stringAdapter.toJson(writer, value.planDuration)
        writer.name("trial")
        this.nullableStringAdapter.toJson(writer, value.trial)
        writer.name("refId")
        // referenceId is written under refId, and discountPercent under discountPct, matching the
        // keys fromJson reads.
        this.nullableStringAdapter.toJson(writer, value.referenceId)
        writer.name("discountPct")
        this.doubleAdapter.toJson(writer, value.discountPercent)
        writer.name("visible")
        this.booleanAdapter.toJson(writer, value.visible)
        writer.name("isDefault")
        this.booleanAdapter1.toJson(writer, value.isDefault)
        writer.name("originalPrice")
        this.doubleAdapter.toJson(writer, value.originalPrice)
        writer.name("offerEligible")
        this.booleanAdapter.toJson(writer, value.offerEligible)
        writer.name("bestValue")
        this.booleanAdapter.toJson(writer, value.bestValue)
        writer.name("isTrialEligible")
        // Written even though reading sets it outside the constructor, so a round trip keeps its
        // value.
        this.booleanAdapter.toJson(writer, value.isTrialEligible)
        writer.endObject()
    }
}
