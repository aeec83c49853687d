/*
 * Abstract Room database exposing exactly four DAO accessors: signatures, PDF files, users and
 * shared PDFs. Callers reach every table through these objects, and a subclass must supply each
 * one.
 */
package com.talrevio.tech.signaturemaker.data.local;

import androidx.room.RoomDatabase;

import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao;
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao;
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao;
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao;

public abstract class SignatureDb extends RoomDatabase {
    public abstract SignDao signDao();

    public abstract PdfFileDao pdfFileDao();

    public abstract UserDao userDao();

    public abstract SharedPdfDao sharedPdfDao();


}
