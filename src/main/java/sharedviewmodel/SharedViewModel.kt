package sharedviewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.listeners.ShareCallback
import com.talrevio.tech.signaturemaker.data.local.SignatureDb
import com.talrevio.tech.signaturemaker.data.models.EventResponse
import com.talrevio.tech.signaturemaker.data.models.FireBaseSignResponse
import com.talrevio.tech.signaturemaker.data.models.NavArgEnum
import com.talrevio.tech.signaturemaker.data.models.PdfFireBaseResponse
import com.talrevio.tech.signaturemaker.data.models.SharedPdfModel
import com.talrevio.tech.signaturemaker.data.models.SignatureModel
import com.talrevio.tech.signaturemaker.data.repos.EventsRepositoryImpl
import com.talrevio.tech.signaturemaker.data.repos.FirebaseRepo
import com.talrevio.tech.signaturemaker.data.repos.PdfFileRepoImpl
import com.talrevio.tech.signaturemaker.data.repos.RoomRepositoryImpl
import com.talrevio.tech.signaturemaker.data.repos.SharedPdfRepo
import com.talrevio.tech.signaturemaker.di.App
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.SharedPdfListener
import ui.PdfDownloadCallback
import ui.PdfProgressListener
import ui.SharedPdfCallback
import ui.SharedPdfProgress
import ui.ShareListener
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * The one view model of the app, scoped per navigation graph. It holds the repositories (read as
 * fields from Java), the state the screens hand to each other, and launchers for the repository
 * work.
 */
@HiltViewModel
class SharedViewModel @Inject constructor(
    @JvmField val roomRepository: RoomRepositoryImpl,
    @JvmField val pdfFileRepo: PdfFileRepoImpl,
    @JvmField val eventsRepository: EventsRepositoryImpl,
    @JvmField val userRepository: FirebaseRepo,
    @JvmField val sharedPdfRepo: SharedPdfRepo,
    @JvmField val database: SignatureDb,
) : ViewModel() {
    /** Saved signatures, newest first. */
    val items: LiveData<List<FireBaseSignResponse>> = liveData { emitSource(roomRepository.getAllItems()) }

    /** Saved PDFs. */
    val pdfItems: LiveData<List<PdfFireBaseResponse>> = liveData { emitSource(pdfFileRepo.getAllPdfs()) }

    /** PDFs shared with the user. */
    val sharedPdfs: LiveData<List<SharedPdfModel>> = sharedPdfRepo.getAllSharedFiles()

    /** The signature just saved, for the manual saving and result screens. */
    val resultEvent = MutableLiveData<SignatureModel>()

    /** The signature just saved, for the auto saving screen. */
    val savedEvent = MutableLiveData<SignatureModel>()

    /** The bitmap being viewed or edited. */
    var bitmap: Bitmap? = null

    /** A scanned signature handed to the adjustment screen. */
    var signatureModel: SignatureModel? = null

    /** The latest input for the manual pad: a template, a key, or "" to reset. */
    val signatureInput = MutableLiveData<String>()

    /** Set to true when the manual pad is to be cleared. */
    val clearInput = MutableLiveData<Boolean>()

    var inkSize: Int = 0

    /** The PDF to open. */
    var pdfUri: Uri? = null

    /** The shared PDF being updated. */
    var sharedPdf: SharedPdfModel? = null

    /** The events page cache. */
    val events: MutableList<EventResponse> = mutableListOf()

    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    fun setSignature(signature: SignatureModel) {
        signatureModel = signature
    }


    fun addSignature(text: String) {
        signatureInput.value = text
    }

    fun addClear(clear: Boolean) {
        clearInput.value = clear
    }

    /** Stores a new signature (and uploads it when signed in), then tells the saving screens. */
    fun saveSignature(model: SignatureModel) = viewModelScope.launch {
        insertSignToDb(this@SharedViewModel, model)
        resultEvent.value = model
        savedEvent.value = model
    }

    fun delete(item: FireBaseSignResponse) = viewModelScope.launch { roomRepository.deleteItem(item) }

    fun deletePdf(item: PdfFireBaseResponse) = viewModelScope.launch { pdfFileRepo.delete(item) }

    /** Uploads a signature saved offline and marks its row as synced. */
    fun setRoomModelToFireBase(response: FireBaseSignResponse) = setRoomModelToFireBase(viewModelScope, this, response)

    /** Uploads a PDF saved offline and marks its row as synced. */
    fun setRoomPdfModelToFireBase(response: PdfFireBaseResponse) = setRoomPdfModelToFireBase(viewModelScope, this, response)

    /** Brings the signed-in user's signatures, PDFs and shared PDFs from the cloud into Room. */
    fun fetch() = viewModelScope.launch {
        roomRepository.fetchSignatures()
        pdfFileRepo.fetch()
        sharedPdfRepo.getShared()
    }

    fun getFirebaseUser() = viewModelScope.launch(block = launcher(GetFirebaseUserCoroutine(this, null)))

    fun downloadPdf(response: PdfFireBaseResponse, onFail: PdfDownloadCallback, onComplete: PdfProgressListener) =
        viewModelScope.launch(block = launcher(DownloadPdfCoroutine(this, response, onFail, onComplete, null)))

    fun downloadSharedPdf(model: SharedPdfModel, onFail: SharedPdfCallback, onComplete: SharedPdfProgress) =
        viewModelScope.launch(block = launcher(DownloadSharedPdfCoroutine(this, model, onFail, onComplete, null)))

    fun sharePdf(response: PdfFireBaseResponse, emails: List<String>, onFail: ShareListener, onSuccess: ShareCallback) =
        viewModelScope.launch(block = launcher(SharePdfCoroutine(this, response, emails, onFail, onSuccess, null)))

    fun startListening(listener: SharedPdfListener) = viewModelScope.launch { startListeningForChanges(this@SharedViewModel, listener) }

    fun updateSharedPdf(model: SharedPdfModel) = viewModelScope.launch { updateSharedPDf(this@SharedViewModel, model) }

    fun fetchEvents(isLoadMore: Boolean = false) = viewModelScope.launch { eventsRepository.fetchItemsFromCurrentWeek(isLoadMore) }

    fun fetchTopEvents(onResult: (List<EventResponse>) -> Unit) =
        viewModelScope.launch { onResult(eventsRepository.fetchTopItemFromPreviousWeek()) }

    fun incrementVote(documentId: String, onSuccess: () -> Unit, onFailure: (Exception) -> Unit) = viewModelScope.launch {
        eventsRepository.incrementVote(documentId, App.userUid.toString(), onSuccess, onFailure)
    }

    /** Where the signature handed to the adjustment screen comes from. */
    var origin: NavArgEnum? = null
        private set

    fun setArgs(arg: NavArgEnum) {
        origin = arg
    }
    /** The manual pad draws with the eraser (set in the ink settings). */
    var eraser: Boolean = false
}

/** A compiled coroutine body (a Java SuspendLambda) as the block type that coroutine builders take. */
@Suppress("UNCHECKED_CAST")
internal fun launcher(body: Any) = body as suspend CoroutineScope.() -> Unit

/** Stores the synced signature row. */
suspend fun saveSign(viewModel: SharedViewModel, model: FireBaseSignResponse) {
    viewModel.roomRepository.update(model)
}

/** Marks the PDF row as uploaded by the signed-in user. */
suspend fun saveSharedPdf(viewModel: SharedViewModel, response: PdfFireBaseResponse) {
    viewModel.pdfFileRepo.updateModel(response.copy(userid = App.userUid))
}
