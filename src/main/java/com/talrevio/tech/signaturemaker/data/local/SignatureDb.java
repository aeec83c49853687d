package com.talrevio.tech.signaturemaker.data.local;

import androidx.room.RoomDatabase;

import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao;
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao;
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao;
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao;

/**
 * Accessor names do not match their types: userDao() returns SignDao and firebaseDao() returns
 * UserDao. Pick by return type.
 */
public abstract class SignatureDb extends RoomDatabase {
    public abstract SignDao userDao();

    public abstract PdfFileDao pdfFileDao();

    public abstract UserDao firebaseDao();

    public abstract SharedPdfDao sharedDAO();


}
