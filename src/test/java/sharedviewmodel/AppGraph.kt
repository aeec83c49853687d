package sharedviewmodel

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.talrevio.tech.signaturemaker.di.App
import com.talrevio.tech.signaturemaker.di.AppModule
import org.junit.After
import org.robolectric.Shadows.shadowOf

/** The view model and repositories as AppModule wires them for the app, on the test's application. */
abstract class AppGraph {
    protected val context = ApplicationProvider.getApplicationContext<Context>()
    protected val db = AppModule.database(context)
    protected val storage = AppModule.storage()
    protected val firestore = AppModule.firestore()
    protected val pdfs = AppModule.pdfFileRepo(AppModule.pdfFileDao(db), context, storage, firestore)
    protected val vm = SharedViewModel(
        AppModule.roomRepository(AppModule.signDao(db), context, storage, firestore), pdfs,
        AppModule.eventsRepository(storage, firestore), AppModule.userRepository(AppModule.userDao(db)),
        AppModule.sharedPdfRepo(AppModule.sharedPdfDao(db), firestore), db,
    )

    @After
    fun close() {
        App.userUid = null
        db.close()
    }

    /** Runs the main looper until [done] holds (Room and the stand-ins answer on it). */
    protected fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
