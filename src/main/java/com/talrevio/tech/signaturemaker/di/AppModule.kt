/*
 * Tells Hilt how to build the app's data layer: one Room database whose DAOs feed singleton
 * repositories, each also given the Firebase Storage and Firestore instances it needs.
 * Dependencies resolve by type, so each provider's parameters are filled from the providers here.
 */
package com.talrevio.tech.signaturemaker.di

import android.content.Context
import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.data.local.dao.PdfFileDao
import com.talrevio.tech.signaturemaker.data.local.dao.SharedPdfDao
import com.talrevio.tech.signaturemaker.data.local.dao.SignDao
import com.talrevio.tech.signaturemaker.data.local.dao.UserDao
import com.talrevio.tech.signaturemaker.data.repos.EventsRepositoryImpl
import com.talrevio.tech.signaturemaker.data.repos.FirebaseRepo
import com.talrevio.tech.signaturemaker.data.repos.PdfFileRepoImpl
import com.talrevio.tech.signaturemaker.data.repos.RoomRepositoryImpl
import com.talrevio.tech.signaturemaker.data.repos.SharedPdfRepo
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app-wide object graph: the Room database and its DAOs, the cloud services and the repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * There is one database for the whole app. The file name fixes where the data lives, so
     * renaming it starts from an empty database.
     */
    @Provides
    @Singleton
    fun database(@ApplicationContext context: Context): SignatureDb =
        Room.databaseBuilder(context, SignatureDb::class.java, "signature_db").build()

    /**
     * DAOs are not scoped: each injection asks the single database again.
     */
    @Provides
    fun signDao(db: SignatureDb): SignDao = db.signDao()

    @Provides
    fun pdfFileDao(db: SignatureDb): PdfFileDao = db.pdfFileDao()

    @Provides
    fun userDao(db: SignatureDb): UserDao = db.userDao()

    @Provides
    fun sharedPdfDao(db: SignatureDb): SharedPdfDao = db.sharedPdfDao()

    /**
     * getInstance returns the default app's shared instance, so these providers need no scope.
     */
    @Provides
    fun storage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Provides
    fun firestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * The repositories are singletons, so every screen gets the same repository instance.
     */
    @Provides
    @Singleton
    fun roomRepository(dao: SignDao, @ApplicationContext context: Context, storage: FirebaseStorage, firestore: FirebaseFirestore) =
        RoomRepositoryImpl(dao, context, storage, firestore)

    /**
     * Takes the same context and cloud services as the signature repository, plus the PDF files'
     * DAO.
     */
    @Provides
    @Singleton
    fun pdfFileRepo(dao: PdfFileDao, @ApplicationContext context: Context, storage: FirebaseStorage, firestore: FirebaseFirestore) =
        PdfFileRepoImpl(dao, context, storage, firestore)

    @Provides
    @Singleton
    fun sharedPdfRepo(dao: SharedPdfDao, firestore: FirebaseFirestore) = SharedPdfRepo(dao, firestore)

    @Provides
    @Singleton
    fun eventsRepository(storage: FirebaseStorage, firestore: FirebaseFirestore) = EventsRepositoryImpl(storage, firestore)

    @Provides
    @Singleton
    fun userRepository(dao: UserDao) = FirebaseRepo(dao)

}
