/*
 * Converts SocialUserProfileMembershipNetworkModel to and from JSON with Moshi. fromJson reads
 * role, space, plan and status in any order, and hands the nested space object to a
 * SocialUserProfileSpaceDetail adapter. It checks for required values only after the object ends.
 * role and status share one non-null string adapter, while plan uses a separate nullable one.
 * toJson writes the fields in the same order and fails on a null model.
 */
package `in`.rensanix.community.common.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SocialUserProfileMembershipNetworkModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUserProfileMembershipNetworkModel>() {

    /**
     * selectName returns the position in this list, and the when branches in fromJson match that
     * position by number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "role",
        "space",
        "plan",
        "status"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "role")

    private val socialUserProfileSpaceDetailAdapter: JsonAdapter<SocialUserProfileSpaceDetail> =
        moshi.adapter<SocialUserProfileSpaceDetail>(
            SocialUserProfileSpaceDetail::class.java,
            emptySet(), "space"
        )

    /**
     * Unlike stringAdapter, this adapter lets a JSON null through, so plan may be null or absent
     * without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "plan")

    override fun fromJson(reader: JsonReader): SocialUserProfileMembershipNetworkModel? {
        var role: String? = null
        var space: SocialUserProfileSpaceDetail? = null
        var plan: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    role = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("role", "role", reader)
                }
                1 -> {
                    space = this.socialUserProfileSpaceDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("space", "space", reader)
                }
                // There is no null check here: a JSON null and a missing plan key both leave plan
                // null.
                2 -> plan = this.nullableStringAdapter.fromJson(reader)
                3 -> {
                    status = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
            }
        }
        reader.endObject()
        // role, space and status must each have appeared with a non-null value; the first one that
        // is missing throws, and no model is built.
        return SocialUserProfileMembershipNetworkModel(
            role ?: throw Util.missingProperty("role", "role", reader),
            space ?: throw Util.missingProperty("space", "space", reader),
            plan,
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SocialUserProfileMembershipNetworkModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("role")
        this.stringAdapter.toJson(writer, value_.role)
        writer.name("space")
        this.socialUserProfileSpaceDetailAdapter.toJson(writer, value_.space)
        writer.name("plan")
        // A null plan goes through the nullable adapter instead of failing the way the non-null
        // fields would.
        this.nullableStringAdapter.toJson(writer, value_.plan)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialUserProfileMembershipNetworkModel)"
    }
}
