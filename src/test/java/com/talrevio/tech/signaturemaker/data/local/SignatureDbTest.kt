package com.talrevio.tech.signaturemaker.data.local

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.data.models.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignatureDbTest {
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), SignatureDb::class.java, "signature_db").build()

    @After
    fun close() = db.close()

    /** The first value a live query posts once its background run is done. */
    private fun <T> LiveData<T>.await(): T? {
        val seen = ArrayList<T?>()
        observeForever { seen.add(it) }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (seen.isNotEmpty()) return seen.last()
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    @Test
    fun historyListsNewestFirstAndDeletesByName() = runBlocking<Unit> {
        val signs = db.userDao()
        signs.insert(FireBaseSignResponse(null, "1700000000001", "MANUAL", "Manual_1", byteArrayOf(1)))
        signs.insert(FireBaseSignResponse(null, "1700000000002", "SCANNED", "Scan2", byteArrayOf(2)))
        assertEquals(listOf("Scan2", "Manual_1"), signs.getAll().await()!!.map { it.name })

        signs.deleteByName("Manual_1")
        assertEquals(listOf("Scan2"), signs.getAll().await()!!.map { it.name })
    }

    @Test
    fun userIsSavedAndReadBack() = runBlocking<Unit> {
        val user = User("ann@example.com", "Ann", "ann@example.com", null, Uri.parse("https://example.com/ann.png"), "token")
        db.firebaseDao().insertUser(user)
        assertEquals(user, db.firebaseDao().getUser().await())
    }

    @Test
    fun sharedPdfIsUpdatedToVersionTwo() = runBlocking<Unit> {
        val shared = db.sharedDAO()
        val first = SharedPdfModel("ann@example.com", "deal.pdf", listOf("bob@example.com", "a, \"b\""), 1, urlStorage = "https://example.com/deal.pdf", tokenList = listOf("t1"))
        shared.insertPdfFile(first)
        shared.updateModel(first.copy(version = 2))

        assertNull(shared.getPDFByVersion(1, "deal.pdf"))
        assertEquals(first.copy(version = 2), shared.getPDFByVersion(2, "deal.pdf"))
    }
}
