/*
 * Fetches labels from ProductApi and runs every call through safeApiCall, so each method returns
 * the Result that safeApiCall builds instead of the raw API response.
 */
package `in`.rensanix.data.remote

import `in`.rensanix.datamodel.LabelDataModel
import `in`.rensanix.network.ProductApi
import `in`.rensanix.network.safeApiCall
import `in`.rensanix.utils.Result

class RemoteDataSourceImpl (
    private val productApiInterface: ProductApi
) : RemoteDataSource {

    override suspend fun getAllLabels(): Result<List<@JvmSuppressWildcards LabelDataModel>> {
        return safeApiCall {
            productApiInterface.getAllLabels()
        }
    }

    /**
     * The key is passed unchanged to the API, and safeApiCall decides how a missing key is
     * reported.
     */
    override suspend fun getLabel(key: String): Result<LabelDataModel> {
        return safeApiCall {
            productApiInterface.getLabel(key)
        }
    }

    override suspend fun getLabelByTag(tag: String): Result<List<@JvmSuppressWildcards LabelDataModel>> {
        return safeApiCall {
            productApiInterface.getLabelByTag(tag)
        }
    }

}
