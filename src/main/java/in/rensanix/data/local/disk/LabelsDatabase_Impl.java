/*
 * Opens the SQLite store behind LabelsDatabase, which holds one table, LabelDataModel, keyed by a
 * text id. Room calls createOpenHelper to get a helper whose delegate creates, drops, validates
 * and opens that schema, and getLabelDao hands out one lazily built LabelDaoImpl. The schema is
 * written out twice, as SQL in createAllTables and as expected TableInfo in onValidateSchema, so
 * both must change together.
 */
package in.rensanix.data.local.disk;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LabelsDatabase_Impl extends LabelsDatabase {
    /**
     * Volatile so a DAO built under the lock in getLabelDao is seen fully constructed by threads
     * that read it without locking.
     */
    private volatile LabelDao dao;

    @Override
    public LabelDao getLabelDao() {
        LabelDao labelDao;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have created the DAO between
            // the first check and entering this block; without it two instances could exist.
            if (this.dao == null) {
                this.dao = new LabelDaoImpl(this);
            }
            labelDao = this.dao;
        }
        return labelDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "LabelDataModel");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `LabelDataModel` (`id` TEXT NOT NULL, `backL` TEXT NOT NULL, `tag` TEXT NOT NULL, `access` INTEGER NOT NULL, `def` TEXT, `frontL` TEXT NOT NULL, `resL` TEXT NOT NULL, `unit` TEXT, `shortL` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash, which must equal the first hash passed to
                // RoomOpenHelper below so the check on each open accepts this file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20bea7d138da38dc955a9732a2119397')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `LabelDataModel`");
                if (LabelsDatabase_Impl.this.mCallbacks != null) {
                    int size = LabelsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LabelsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (LabelsDatabase_Impl.this.mCallbacks != null) {
                    int size = LabelsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LabelsDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker set up before user callbacks
                // run, so a callback's queries go through a ready database.
                LabelsDatabase_Impl.this.mDatabase = db;
                LabelsDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LabelsDatabase_Impl.this.mCallbacks != null) {
                    int size = LabelsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) LabelsDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(9);
                // Arguments are name, type, not-null, primary key position, default and origin;
                // only id has position 1, matching PRIMARY KEY(`id`), and def and unit are the
                // nullable columns.
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("backL", new TableInfo.Column("backL", "TEXT", true, 0, null, 1));
                columns.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
                columns.put("access", new TableInfo.Column("access", "INTEGER", true, 0, null, 1));
                columns.put("def", new TableInfo.Column("def", "TEXT", false, 0, null, 1));
                columns.put("frontL", new TableInfo.Column("frontL", "TEXT", true, 0, null, 1));
                columns.put("resL", new TableInfo.Column("resL", "TEXT", true, 0, null, 1));
                columns.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, 1));
                columns.put("shortL", new TableInfo.Column("shortL", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expectedInfo = new TableInfo("LabelDataModel", columns, foreignKeys, indices);
                TableInfo existingInfo = TableInfo.read(db, "LabelDataModel");
                // Compares the columns, foreign keys and indices read from the file with these;
                // any difference in type, nullability or key position fails validation.
                if (expectedInfo.equals(existingInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Both descriptions go into the message so a mismatch, for example def created NOT
                // NULL, can be spotted in the error Room reports.
                return new RoomOpenHelper.ValidationResult(false, "LabelDataModel(in.rensanix.datamodel.LabelDataModel).\n Expected:\n" + expectedInfo + "\n Found:\n" + existingInfo);
            }
        }, "20bea7d138da38dc955a9732a2119397", "136988b25efee8f9eee4b3cb7bc0008b"));
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, since the delete and VACUUM below block on
        // disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `LabelDataModel`");
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the delete succeeded; if
            // setTransactionSuccessful did not run, the delete rolls back.
            super.endTransaction();
            // A full WAL checkpoint copies logged pages into the main file before VACUUM rewrites
            // it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the type converter classes its generated code declares it needs.
        HashMap hashMap = new HashMap();
        hashMap.put(LabelDao.class, LabelDaoImpl.getDependencies());
        return hashMap;
    }
}
