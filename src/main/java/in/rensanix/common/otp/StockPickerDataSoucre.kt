/*
 * Suspending contract for sending and verifying an OTP by mobile number and updating profile
 * fields; each call returns a Result.
 */
package `in`.rensanix.common.otp

import `in`.rensanix.auth.userprofile.UpdateProfileResponse
import `in`.rensanix.common.datamodel.auth.VerificationResponseDataModel
import `in`.rensanix.utils.Result

interface StockPickerDataSoucre {
    suspend fun sendOtp(mobileNo:String) : Result<VerificationResponseDataModel>
    suspend fun verifyOtp(mobileNo:String,otp:String) : Result<VerificationResponseDataModel>
    /**
     * Keys name the profile fields to update, and values may be null.
     */
    suspend fun setUserName(updateModel:Map<String, String?>) : Result<UpdateProfileResponse>
}
