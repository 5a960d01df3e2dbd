/*
 * Wraps the Room label DAO behind DiskDataSource, asking LabelsDatabase for the DAO on every call
 * and passing each read or write straight to it. The read returns a Result. The three write
 * methods catch any exception and only log it, so a caller cannot tell whether a write went
 * through.
 */
package `in`.rensanix.data.local.disk

import `in`.rensanix.datamodel.LabelDataModel
import `in`.rensanix.utils.Result
import timber.log.Timber

class DiskDataSourceImpl(
    private val labelsDatabase: LabelsDatabase
) : DiskDataSource {

    override suspend fun getAllLabels(): Result<List<@JvmSuppressWildcards LabelDataModel>> {
        return try {
            val labelDao = labelsDatabase.getLabelDao()
            Result.Success(labelDao.getAllLabels())
        } catch (e: Exception) {
            // The caught exception is dropped, so the Failure carries a fresh Exception with no
            // message or cause.
            Result.Failure(Exception())
        }
    }

    override suspend fun deleteAllLabels() {
        try {
            val labelDao = labelsDatabase.getLabelDao()
            labelDao.deleteAllLabels()
        } catch (e: Exception) {
            Timber.e("Unable to delete all labels from Room DB, ${e.message}")
        }
    }

    override suspend fun setLabel(labelDataModel: LabelDataModel) {
        try {
            val labelDao = labelsDatabase.getLabelDao()
            labelDao.setLabel(labelDataModel)
        } catch (e: Exception) {
            Timber.e("Unable to store label in Room DB, ${e.message}")
        }
    }

    override suspend fun storeAllLabel(labels: List<LabelDataModel>) {
        try {
            val labelDao = labelsDatabase.getLabelDao()
            labelDao.storeAllLabels(labels)
        } catch (e: Exception) {
            Timber.e("Unable to store all labels in Room DB, ${e.message}")
        }
    }

}
