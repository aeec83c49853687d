package com.talrevio.tech.signaturemaker.data.local

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * SQLite cannot change a column's constraints in place, so the table is rebuilt, copied, dropped
 * and renamed. The copy must run before the drop or every row is lost. pdfName stays the primary
 * key.
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Create the updated table with new schema

        db.execSQL(
            """
            CREATE TABLE new_shared_model (
                author TEXT NOT NULL,
                pdfName TEXT NOT NULL PRIMARY KEY,
                members TEXT,
                version INTEGER NOT NULL,
                isShared INTEGER NOT NULL,
                urlStorage TEXT,
                uriAfterDownloading TEXT,
                tokenList TEXT
            )
        """
        )

        // Copy data from the old table to the new table
        db.execSQL(
            """
            INSERT INTO new_shared_model (author, pdfName, members, version, isShared, urlStorage, uriAfterDownloading, tokenList)
            SELECT author, pdfName, members, version, isShared, urlStorage, uriAfterDownloading, tokenList
            FROM shared_model
        """
        )

        // Drop the old table
        db.execSQL("DROP TABLE shared_model")

        // Rename the new table to match the old table's name
        db.execSQL("ALTER TABLE new_shared_model RENAME TO shared_model")
    }
}
