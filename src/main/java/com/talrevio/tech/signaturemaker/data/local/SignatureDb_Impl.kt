/*
 * Builds and checks the Room database behind SignatureDb, which holds four tables: Signature,
 * pdf_files, users and shared_model. createOpenHelper hands Room a delegate that creates the
 * tables on first run. On every open, that delegate checks each live table against the expected
 * column layout and passes lifecycle events on to the registered RoomDatabase callbacks.
 * createInvalidationTracker lists the same four tables, so query observers hear about writes to
 * any of them. Each DAO accessor builds its instance lazily under a lock on this object and caches
 * it in a volatile field, so each DAO is created at most once per database instance.
 */
package com.talrevio.tech.signaturemaker.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao
import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao_Impl
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao_Impl
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao_Impl
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao_Impl

/**
 * Supplies the open helper, the invalidation tracker, table clearing, converter requirements and
 * the four DAO accessors declared by SignatureDb.
 */
class SignatureDb_Impl : SignatureDb() {
    /**
     * Volatile so that the unlocked fast-path read in pdfFileDao sees an instance fully published
     * by whichever thread created it under the lock.
     */
    @Volatile
    private var _pdfFileDao: PdfFileDao? = null

    /**
     * Cached SharedPdfDao, written only inside sharedPdfDao's synchronized block.
     */
    @Volatile
    private var _sharedPdfDao: SharedPdfDao? = null

    /**
     * Cached SignDao, written only inside signDao's synchronized block.
     */
    @Volatile
    private var _signDao: SignDao? = null

    /**
     * Cached UserDao, written only inside userDao's synchronized block.
     */
    @Volatile
    private var _userDao: UserDao? = null

    /**
     * Only builds the helper; the database file is opened later, when a readable or writable
     * database is first requested, and only then do the delegate methods below run.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper gets the schema version from Delegate(3), the identity hash as the first
        // string and a legacy hash as the second. It compares these against the hash stored in
        // room_master_table to decide whether to create, migrate or validate.
        val _openCallback: SupportSQLiteOpenHelper.Callback =
            RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
                // Runs only when the file has no schema yet. IF NOT EXISTS keeps a repeated call
                // from failing on tables that are already there.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // timestamp is the only primary key, so two signatures stored with the same
                    // timestamp text conflict on the key.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `Signature` (`userid` TEXT, `timestamp` TEXT NOT NULL, `category` TEXT NOT NULL, `name` TEXT NOT NULL, `image` BLOB, PRIMARY KEY(`timestamp`))")
                    // Also keyed by timestamp alone. isShared here is a nullable INTEGER, unlike
                    // the NOT NULL isShared in shared_model.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `pdf_files` (`userid` TEXT, `timestamp` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isOnLocalAndSavedToFirebase` INTEGER NOT NULL, `uriAfterDownloading` TEXT, `isShared` INTEGER, `sharedBy` TEXT, PRIMARY KEY(`timestamp`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `displayName` TEXT, `email` TEXT, `phone` TEXT, `image` TEXT, `fcmToken` TEXT, PRIMARY KEY(`uid`))")
                    // Keyed by pdfName, so each PDF name maps to exactly one sharing row.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `shared_model` (`author` TEXT NOT NULL, `pdfName` TEXT NOT NULL, `members` TEXT NOT NULL, `version` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `urlStorage` TEXT, `uriAfterDownloading` TEXT, `tokenList` TEXT, PRIMARY KEY(`pdfName`))")
                    // room_master_table holds one row that records which schema the file was built
                    // with, so later opens can detect a mismatch.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id 42 keeps a single row even if this runs
                    // again.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c49d2f7914b744b3e9692bb07736030c')")
                }

                // Used when Room rebuilds the schema destructively. It drops each table, and only
                // then tells callbacks through onDestructiveMigration, so they see the empty
                // state.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `Signature`")
                    db.execSQL("DROP TABLE IF EXISTS `pdf_files`")
                    db.execSQL("DROP TABLE IF EXISTS `users`")
                    db.execSQL("DROP TABLE IF EXISTS `shared_model`")
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            // The !! throws NullPointerException if the callback list contains a
                            // null entry.
                            _callback!!.onDestructiveMigration(db)
                        }
                    }
                }

                // Called once, right after createAllTables on a brand-new file. It is not called
                // on later opens.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            _callback!!.onCreate(db)
                        }
                    }
                }

                // Runs on every open, after any creation or migration has finished.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // mDatabase is set first, so the tracker setup and the callbacks below can
                    // already use the open connection.
                    mDatabase = db
                    // Prepares change tracking on this connection. This must happen before
                    // callbacks or queries rely on invalidation notifications.
                    internalInitInvalidationTracker(db)
                    val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: RoomDatabase.Callback? in _callbacks) {
                            _callback!!.onOpen(db)
                        }
                    }
                }

                // Removes FTS content-sync triggers before migrations run, so migration SQL does
                // not fire or break on them.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // No work is needed after migrations in this schema.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // For each table, builds the expected TableInfo and compares it with the live
                // table. The first mismatch returns an invalid result that carries both
                // descriptions, and RoomOpenHelper then fails the open instead of running on a
                // mismatched schema.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // TableInfo.Column arguments are: name, type affinity, notNull, position
                    // within the primary key (0 means not part of the key), default value, and
                    // where the definition came from.
                    val _columnsSignature: HashMap<String, TableInfo.Column> = HashMap(5)
                    _columnsSignature.put(
                        "userid", TableInfo.Column(
                            "userid",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Primary-key position 1 marks timestamp as the first and only key column,
                    // matching PRIMARY KEY(`timestamp`) in createAllTables.
                    _columnsSignature.put(
                        "timestamp",
                        TableInfo.Column("timestamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSignature.put(
                        "category",
                        TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSignature.put(
                        "name",
                        TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSignature.put(
                        "image", TableInfo.Column(
                            "image",
                            "BLOB",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // The empty foreign-key and index sets are compared as well, so adding an
                    // index to the live table without updating this code fails validation.
                    val _foreignKeysSignature: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesSignature: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoSignature: TableInfo =
                        TableInfo(
                            "Signature",
                            _columnsSignature,
                            _foreignKeysSignature,
                            _indicesSignature
                        )
                    // TableInfo.read builds the same structure from the database's own table
                    // metadata, so equals compares table name, columns, foreign keys and indices.
                    val _existingSignature: TableInfo =
                        TableInfo.read(db, "Signature")
                    // The message names the table and its entity class, and prints both
                    // descriptions so the differing column can be spotted.
                    if (!_infoSignature.equals(_existingSignature)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "Signature(com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse).\n"
                                    + " Expected:\n" + _infoSignature + "\n"
                                    + " Found:\n" + _existingSignature
                        )
                    }
                    // Capacity 8 matches the eight columns put below.
                    val _columnsPdfFiles: HashMap<String, TableInfo.Column> = HashMap(8)
                    _columnsPdfFiles.put(
                        "userid", TableInfo.Column(
                            "userid",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsPdfFiles.put(
                        "timestamp",
                        TableInfo.Column("timestamp", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsPdfFiles.put(
                        "name",
                        TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsPdfFiles.put(
                        "url",
                        TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // A Kotlin Boolean is stored as INTEGER, and NOT NULL here means the field
                    // cannot be null.
                    _columnsPdfFiles.put(
                        "isOnLocalAndSavedToFirebase",
                        TableInfo.Column(
                            "isOnLocalAndSavedToFirebase",
                            "INTEGER",
                            true,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Nullable, so rows can exist before a local URI is known.
                    _columnsPdfFiles.put(
                        "uriAfterDownloading",
                        TableInfo.Column(
                            "uriAfterDownloading",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsPdfFiles.put(
                        "isShared",
                        TableInfo.Column("isShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsPdfFiles.put(
                        "sharedBy",
                        TableInfo.Column("sharedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysPdfFiles: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesPdfFiles: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoPdfFiles: TableInfo =
                        TableInfo(
                            "pdf_files",
                            _columnsPdfFiles,
                            _foreignKeysPdfFiles,
                            _indicesPdfFiles
                        )
                    val _existingPdfFiles: TableInfo =
                        TableInfo.read(db, "pdf_files")
                    if (!_infoPdfFiles.equals(_existingPdfFiles)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "pdf_files(com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse).\n"
                                    + " Expected:\n" + _infoPdfFiles + "\n"
                                    + " Found:\n" + _existingPdfFiles
                        )
                    }
                    // users is keyed by uid. All other user columns may be null.
                    val _columnsUsers: HashMap<String, TableInfo.Column> = HashMap(6)
                    _columnsUsers.put(
                        "uid",
                        TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsUsers.put(
                        "displayName", TableInfo.Column(
                            "displayName",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsUsers.put(
                        "email",
                        TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsUsers.put(
                        "phone",
                        TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsUsers.put(
                        "image",
                        TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsUsers.put(
                        "fcmToken",
                        TableInfo.Column("fcmToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysUsers: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesUsers: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoUsers: TableInfo =
                        TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                    val _existingUsers: TableInfo =
                        TableInfo.read(db, "users")
                    // Validation stops at the first failing table, so the tables after it are not
                    // checked.
                    if (!_infoUsers.equals(_existingUsers)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "users(com.talrevio.tech.signaturemaker.data.models.User).\n"
                                    + " Expected:\n" + _infoUsers + "\n"
                                    + " Found:\n" + _existingUsers
                        )
                    }
                    // These eight entries must match the shared_model CREATE statement in
                    // createAllTables column for column, including each notNull flag.
                    val _columnsSharedModel: HashMap<String, TableInfo.Column> = HashMap(8)
                    _columnsSharedModel.put(
                        "author", TableInfo.Column(
                            "author",
                            "TEXT",
                            true,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsSharedModel.put(
                        "pdfName",
                        TableInfo.Column("pdfName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // members is expected NOT NULL. A live table where this column allows null
                    // fails the comparison.
                    _columnsSharedModel.put(
                        "members",
                        TableInfo.Column("members", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSharedModel.put(
                        "version",
                        TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    // isShared here is NOT NULL, unlike the nullable isShared column of pdf_files.
                    _columnsSharedModel.put(
                        "isShared",
                        TableInfo.Column("isShared", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSharedModel.put(
                        "urlStorage",
                        TableInfo.Column("urlStorage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    _columnsSharedModel.put(
                        "uriAfterDownloading",
                        TableInfo.Column(
                            "uriAfterDownloading",
                            "TEXT",
                            false,
                            0,
                            null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsSharedModel.put(
                        "tokenList",
                        TableInfo.Column("tokenList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    )
                    val _foreignKeysSharedModel: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesSharedModel: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoSharedModel: TableInfo =
                        TableInfo(
                            "shared_model",
                            _columnsSharedModel,
                            _foreignKeysSharedModel,
                            _indicesSharedModel
                        )
                    val _existingSharedModel: TableInfo =
                        TableInfo.read(db, "shared_model")
                    if (!_infoSharedModel.equals(_existingSharedModel)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "shared_model(com.talrevio.tech.signaturemaker.data.models.SharedPdfModel).\n"
                                    + " Expected:\n" + _infoSharedModel + "\n"
                                    + " Found:\n" + _existingSharedModel
                        )
                    }
                    // Reached only after all four tables match.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "c49d2f7914b744b3e9692bb07736030c", "5ab7a527a71dba917ffcabc969639db4")
        // The database file name comes from the Room configuration. A null name gives a database
        // that lives only in memory.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
                .name(config.name).callback(_openCallback).build()
        // Uses the factory chosen when the database was built, so the underlying SQLite
        // implementation can be swapped without changing this code.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * There are no FTS shadow tables and no views, so both maps are empty. The four names listed
     * must match the table names used in SQL, or writes to a table would not notify observers.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(
            this, _shadowTablesMap,
            _viewTables, "Signature", "pdf_files", "users", "shared_model"
        )
    }

    /**
     * Deletes every row but keeps the schema. It then shrinks the file when it can.
     */
    public override fun clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        // All four deletes share one transaction. If any of them throws, endTransaction runs
        // without success having been marked, so every delete is rolled back.
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Signature`")
            _db.execSQL("DELETE FROM `pdf_files`")
            _db.execSQL("DELETE FROM `users`")
            _db.execSQL("DELETE FROM `shared_model`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A full WAL checkpoint moves pending pages into the main file before VACUUM rewrites
            // it. Closing the cursor releases the query at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction. If the caller already held an outer transaction,
            // endTransaction above only closed this level, so the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the type converters its implementation needs. Room checks these
     * against the converters supplied when the database is built.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(
            SignDao::class.java,
            SignDao_Impl.getRequiredConverters()
        )
        _typeConvertersMap.put(
            PdfFileDao::class.java,
            PdfFileDao_Impl.getRequiredConverters()
        )
        _typeConvertersMap.put(
            UserDao::class.java,
            UserDao_Impl.getRequiredConverters()
        )
        _typeConvertersMap.put(
            SharedPdfDao::class.java,
            SharedPdfDao_Impl.getRequiredConverters()
        )
        return _typeConvertersMap
    }

    /**
     * Returns no specs, since this database declares no auto-migrations.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns an empty list, so every schema upgrade must come from manually supplied Migration
     * objects.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Double-checked creation. The cached instance is returned without locking. Otherwise the code
     * locks on this and checks again, so two threads racing here both get the one instance built
     * by whichever thread entered first.
     */
    public override fun signDao(): SignDao {
        if (_signDao != null) {
            return _signDao!!
        } else {
            synchronized(this) {
                if (_signDao == null) {
                    _signDao = SignDao_Impl(this)
                }
                return _signDao!!
            }
        }
    }

    /**
     * Same double-checked creation as signDao, guarded by the same lock on this.
     */
    public override fun pdfFileDao(): PdfFileDao {
        if (_pdfFileDao != null) {
            return _pdfFileDao!!
        } else {
            synchronized(this) {
                if (_pdfFileDao == null) {
                    _pdfFileDao = PdfFileDao_Impl(this)
                }
                return _pdfFileDao!!
            }
        }
    }

    /**
     * Same double-checked pattern for UserDao, using the shared lock on this.
     */
    public override fun userDao(): UserDao {
        if (_userDao != null) {
            return _userDao!!
        } else {
            synchronized(this) {
                if (_userDao == null) {
                    _userDao = UserDao_Impl(this)
                }
                return _userDao!!
            }
        }
    }

    /**
     * Same double-checked pattern for SharedPdfDao. Because all accessors lock on this, creating
     * one DAO briefly blocks creation of the others.
     */
    public override fun sharedPdfDao(): SharedPdfDao {
        if (_sharedPdfDao != null) {
            return _sharedPdfDao!!
        } else {
            synchronized(this) {
                if (_sharedPdfDao == null) {
                    _sharedPdfDao = SharedPdfDao_Impl(this)
                }
                return _sharedPdfDao!!
            }
        }
    }
}
