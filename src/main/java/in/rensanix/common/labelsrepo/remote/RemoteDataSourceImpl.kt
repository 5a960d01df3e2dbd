package `in`.rensanix.common.labelsrepo.remote

import dagger.Reusable
import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.network.safeApiRequestMoshi
import `in`.rensanix.utils.Result
import javax.inject.Inject

/**
 * Reusable lets Dagger share an instance without scoping it, which suits this class because it
 * holds no mutable state.
 */
@Reusable
class RemoteDataSourceImpl @Inject constructor(
    private val productApiInterface: ILabelsApiInterface,
    private val commonLabelsApiInterface: CommonLabelsApiInterface
) : RemoteDataSource {

    /**
     * Each method wraps the Retrofit call in safeApiRequestMoshi, so HTTP errors and the response envelope
     * become a Result rather than leaking a raw Response.
     */
    override suspend fun getAllCommonLabels(
        ratios: List<String>,
        tag: String
    ): Result<List<LabelDataModel>> =
        safeApiRequestMoshi { commonLabelsApiInterface.getCommonLabels(ratios, tag) }

    override suspend fun getAllLabels(): Result<List<LabelDataModel>> =
        safeApiRequestMoshi { productApiInterface.getAllProductLabels() }

    override suspend fun getLabelByTag(tag: String): Result<List<LabelDataModel>> =
        safeApiRequestMoshi { productApiInterface.getProductLabelsByTag(tag) }

    /**
     * The key is sent as the backL query value, so it must match what that parameter expects.
     */
    override suspend fun getLabel(key: String): Result<LabelDataModel> =
        safeApiRequestMoshi { productApiInterface.getProductLabelByBackL(key) }
}
