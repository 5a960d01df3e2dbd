/*
 * Serves OTP and profile calls from AuthAPIInterface: each method wraps its input in a request
 * body and passes the call to safeApiRequestWithoutBaseModel.
 */
package `in`.rensanix.common.otp

import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.common.auth.AuthAPIInterface
import `in`.rensanix.common.datamodel.auth.OtpVerificationDataModel
import `in`.rensanix.common.datamodel.auth.SendOtpDataModel
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.common.user.UserApiInterface
import `in`.rensanix.network.safeApiRequestWithoutBaseModel
import `in`.rensanix.utils.Result
import javax.inject.Inject
import org.json.JSONObject

class StockPickerDataSourceImpl @Inject constructor(
    private val userApi: UserApiInterface,
    val authApi: AuthAPIInterface
) :
    StockPickerDataSoucre {
    /**
     * safeApiRequestWithoutBaseModel wraps the request so network and HTTP failures come back as a Result error.
     */
    override suspend fun sendOtp(mobileNo: String): Result<VerificationResponseDataModel> =
        safeApiRequestWithoutBaseModel({
            // The body carries only the mobile number.
            authApi.sendOtp(SendOtpDataModel(mobileNo))
        })

    override suspend fun verifyOtp(
        mobileNo: String,
        otp: String
    ): Result<VerificationResponseDataModel> =
        safeApiRequestWithoutBaseModel({
            // The number and entered code travel together in one body, so both must come from the
            // same send step.
            authApi.verifyOtp(OtpVerificationDataModel(mobileNo, otp))
        })

    override suspend fun setUserName(updateModel: Map<String, String?>): Result<UpdateProfileResponse> =
        safeApiRequestWithoutBaseModel({
            // The map becomes the JSON body; for example, mapOf("name" to "Ravi") is sent as
            // {"name":"Ravi"}.
            authApi.updateProfileFields(JSONObject(updateModel))
        }, "")
}
