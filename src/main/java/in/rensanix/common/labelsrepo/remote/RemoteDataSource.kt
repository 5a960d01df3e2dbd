/*
 * Defines the suspend label-fetching contract returning Result; RemoteDataSourceImpl backs
 * getLabel with the backL query and getAllCommonLabels with the common endpoint.
 */
package `in`.rensanix.common.labelsrepo.remote

import `in`.rensanix.common.labelsrepo.models.LabelDataModel
import `in`.rensanix.utils.Result

interface RemoteDataSource {

    suspend fun getLabelByTag(tag: String): Result<List<LabelDataModel>>
    suspend fun getLabel(key: String): Result<LabelDataModel>
    suspend fun getAllCommonLabels(ratios: List<String>, tag: String): Result<List<LabelDataModel>>
    suspend fun getAllLabels(): Result<List<LabelDataModel>>
}
