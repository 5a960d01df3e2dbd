/*
 * Declares the Room database, whose only exposed accessor returns the label DAO.
 */
package `in`.rensanix.data.local.disk

import androidx.room.RoomDatabase

/**
 * The labels database
 */
abstract class LabelsDatabase : RoomDatabase() {

    abstract fun getLabelDao() : LabelDao
}
