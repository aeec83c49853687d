/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served). A local
 * document store kept in memory for the process: collections of documents (maps), the queries,
 * transactions and snapshot listeners the repositories use. Tasks are the served
 * play-services-tasks ones, completed when the work is done; listeners hear on the main thread.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()
    private val registrations = mutableListOf<SnapshotRegistration>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    fun <TResult> runTransaction(updateFunction: Transaction.Function<TResult>): Task<TResult> = task {
        synchronized(this) {
            val transaction = Transaction(this)
            updateFunction.apply(transaction).also { transaction.commit() }
        }
    }

    internal fun read(collection: String, id: String): Map<String, Any?>? =
        synchronized(this) { collections[collection]?.get(id) }

    internal fun readAll(collection: String): List<Pair<String, Map<String, Any?>>> =
        synchronized(this) { collections[collection]?.map { it.key to it.value }.orEmpty() }

    /** Writes (or, with null data, deletes) a document, then tells the listeners of that collection. */
    internal fun write(collection: String, id: String, data: Map<String, Any?>?) {
        synchronized(this) {
            if (data == null) collections[collection]?.remove(id)
            else collections.getOrPut(collection) { LinkedHashMap() }[id] = normalize(data)
        }
        synchronized(registrations) { registrations.filter { it.query.path == collection } }.forEach { deliver(it) }
    }

    internal fun register(registration: SnapshotRegistration): ListenerRegistration {
        synchronized(registrations) { registrations += registration }
        deliver(registration)
        return ListenerRegistration { synchronized(registrations) { registrations -= registration } }
    }

    /** Posts the query's result to the listener when it differs from the last one it heard. */
    private fun deliver(registration: SnapshotRegistration) {
        val snapshot = registration.query.run()
        val contents = snapshot.documents.map { it.id to it.data }
        if (contents == registration.lastContents) return
        registration.lastContents = contents
        mainHandler.post {
            if (synchronized(registrations) { registration in registrations }) registration.listener.onEvent(snapshot, null)
        }
    }

    internal fun <T> task(work: () -> T): Task<T> =
        try {
            Tasks.forResult(work())
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared

        /** Stored values as Firestore returns them: whole numbers as Long, lists and maps copied. */
        internal fun normalize(value: Any?): Any? = when (value) {
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is Map<*, *> -> value.entries.associate { it.key.toString() to normalize(it.value) }
            is Collection<*> -> value.map { normalize(it) }
            else -> value
        }

        @Suppress("UNCHECKED_CAST")
        internal fun normalize(data: Map<String, Any?>) = normalize(data as Any?) as Map<String, Any?>
    }
}

internal class SnapshotRegistration(val query: Query, val listener: EventListener<QuerySnapshot>) {
    var lastContents: List<Pair<String, Map<String, Any?>?>>? = null
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Filter> = emptyList(),
    private val orderField: String? = null,
    private val orderDirection: Direction = Direction.ASCENDING,
    private val limit: Long? = null,
    private val startAfter: DocumentSnapshot? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<Filter> = this.filters,
        orderField: String? = this.orderField,
        orderDirection: Direction = this.orderDirection,
        limit: Long? = this.limit,
        startAfter: DocumentSnapshot? = this.startAfter,
    ) = Query(firestore, path, filters, orderField, orderDirection, limit, startAfter)

    fun where(filter: Filter): Query = copy(filters = filters + filter)

    fun whereEqualTo(field: String, value: Any?) = where(Filter.equalTo(field, value))

    fun whereGreaterThanOrEqualTo(field: String, value: Any) =
        where(Filter { data -> compare(data[field], value)?.let { it >= 0 } == true })

    fun whereLessThan(field: String, value: Any) =
        where(Filter { data -> compare(data[field], value)?.let { it < 0 } == true })

    fun orderBy(field: String, direction: Direction) = copy(orderField = field, orderDirection = direction)

    fun limit(limit: Long) = copy(limit = limit)

    fun startAfter(snapshot: DocumentSnapshot) = copy(startAfter = snapshot)

    fun get(): Task<QuerySnapshot> = firestore.task { run() }

    fun addSnapshotListener(metadataChanges: MetadataChanges, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.register(SnapshotRegistration(this, listener))

    /** Filters, then orders (by document id unless asked; documents without the field drop out), pages and limits. */
    internal fun run(): QuerySnapshot {
        var docs = firestore.readAll(path).filter { (_, data) -> filters.all { it.matches(data) } }
        docs = if (orderField == null) docs.sortedBy { it.first }
        else docs.filter { it.second[orderField] != null }.sortedWith { a, b ->
            (compare(a.second[orderField], b.second[orderField]) ?: 0) * (if (orderDirection == Direction.DESCENDING) -1 else 1)
        }
        startAfter?.let { after -> docs = docs.dropWhile { it.first != after.id }.drop(1) }
        limit?.let { docs = docs.take(it.toInt()) }
        return QuerySnapshot(docs.map { (id, data) -> QueryDocumentSnapshot(DocumentReference(firestore, path, id), data) })
    }

    internal companion object {
        /** Order of two stored values of one kind (numbers, strings, booleans); null when they don't compare. */
        fun compare(a: Any?, b: Any?): Int? = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is String && b is String -> a.compareTo(b)
            a is Boolean && b is Boolean -> a.compareTo(b)
            else -> null
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collection: String,
    val id: String,
) {
    val path: String get() = "$collection/$id"

    fun set(data: Map<String, Any?>): Task<Void?> = firestore.task { firestore.write(collection, id, data); null }

    /** Merges the fields into the document; fails when there is no document. */
    fun update(data: Map<String, Any?>): Task<Void?> = firestore.task { updateNow(data); null }

    internal fun updateNow(data: Map<String, Any?>) {
        val current = firestore.read(collection, id)
            ?: throw FirebaseFirestoreException("NOT_FOUND: No document to update: $path")
        firestore.write(collection, id, current + data)
    }

    fun delete(): Task<Void?> = firestore.task { firestore.write(collection, id, null); null }

    fun get(): Task<DocumentSnapshot> = firestore.task { snapshot() }

    internal fun snapshot() = DocumentSnapshot(this, firestore.read(collection, id))

    override fun equals(other: Any?) = other is DocumentReference && other.path == path

    override fun hashCode() = path.hashCode()
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    /** A copy of the document's fields, or null when it does not exist. */
    val data: MutableMap<String, Any?>? get() = fields?.toMutableMap()

    fun exists() = fields != null

    fun get(field: String): Any? = fields?.get(field)

    fun getString(field: String) = get(field) as String?

    fun getLong(field: String) = (get(field) as Number?)?.toLong()

    fun getBoolean(field: String) = get(field) as Boolean?
}

class QueryDocumentSnapshot internal constructor(reference: DocumentReference, fields: Map<String, Any?>) :
    DocumentSnapshot(reference, fields)

class QuerySnapshot internal constructor(private val results: List<QueryDocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> get() = results

    val isEmpty: Boolean get() = results.isEmpty()

    fun size() = results.size

    override fun iterator() = results.iterator()
}

/** Reads and updates applied together at the end; the updates are dropped if the function throws. */
class Transaction internal constructor(private val firestore: FirebaseFirestore) {
    private val updates = mutableListOf<Pair<DocumentReference, Map<String, Any?>>>()

    fun interface Function<TResult> {
        fun apply(transaction: Transaction): TResult
    }

    operator fun get(documentRef: DocumentReference): DocumentSnapshot = documentRef.snapshot()

    fun update(documentRef: DocumentReference, field: String, value: Any?): Transaction =
        apply { updates += documentRef to mapOf(field to value) }

    internal fun commit() = updates.forEach { (ref, data) -> ref.updateNow(data) }
}

class Filter internal constructor(internal val matches: (Map<String, Any?>) -> Boolean) {
    companion object {
        @JvmStatic
        fun equalTo(field: String, value: Any?) =
            Filter { data -> data[field] == FirebaseFirestore.normalize(value) }

        @JvmStatic
        fun equalTo(field: FieldPath, value: Any?) = equalTo(field.path, value)

        @JvmStatic
        fun arrayContains(field: String, value: Any?) =
            Filter { data -> (data[field] as? List<*>)?.contains(FirebaseFirestore.normalize(value)) == true }
    }
}

class FieldPath private constructor(internal val path: String) {
    companion object {
        @JvmStatic
        fun of(vararg fieldNames: String) = FieldPath(fieldNames.joinToString("."))
    }
}

enum class MetadataChanges { INCLUDE, EXCLUDE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String) : Exception(message)
