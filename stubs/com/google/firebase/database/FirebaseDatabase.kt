// Stand-in for the Firebase Realtime Database client (firebase-database), which no registry here
// serves: only the members that this app calls. The database is a JSON file named by the system
// property firebase.database.file, read at each get(); without the property the database is empty.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.File
import org.json.JSONObject

class FirebaseDatabase private constructor() {
    val reference: DatabaseReference
        get() = DatabaseReference(emptyList())

    companion object {
        /** Like the real client, it needs the default FirebaseApp (it throws when there is none). */
        @JvmStatic
        fun getInstance(): FirebaseDatabase {
            FirebaseApp.getInstance()
            return FirebaseDatabase()
        }
    }
}

class DatabaseReference internal constructor(private val path: List<String>) {
    /**
     * Any key is accepted here; the real client throws on paths containing '.', '#', '$', '[' or
     * ']'.
     */
    fun child(pathString: String) = DatabaseReference(path + pathString.split('/').filter { it.isNotEmpty() })

    /** Fails when the file can't be read or parsed. */
    fun get(): Task<DataSnapshot> = try {
        val file = System.getProperty("firebase.database.file")
        var node = if (file == null) null else toValue(JSONObject(File(file).readText()))
        for (key in path) node = (node as? Map<*, *>)?.get(key)
        Tasks.forResult(DataSnapshot(node))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun toValue(json: Any?): Any? = when (json) {
        is JSONObject -> json.keys().asSequence().associateWith { toValue(json.get(it)) }.filterValues { it != null }
        is Number -> if (json.toDouble() % 1.0 == 0.0) json.toLong() else json.toDouble()
        JSONObject.NULL -> null
        else -> json
    }
}

class DataSnapshot internal constructor(val value: Any?) {
    fun exists() = value != null
}
