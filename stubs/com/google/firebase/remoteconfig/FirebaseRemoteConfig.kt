// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config isn't served and the
// Remote Config service can't be reached): answers with the defaults the app sets from its XML
// resource, overlaid by the values in remoteValues once fetchAndActivate activates them.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    // What the Remote Config service would send; empty unless set
    val remoteValues = HashMap<String, String>()

    private val defaults = HashMap<String, String>()
    private val activated = HashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    // Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap>
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaults.clear()
        val parser = context.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> if (tag == "key") key = parser.text.trim() else if (tag == "value") value = parser.text
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry" && key != null) defaults[key] = value ?: ""
                    if (parser.name == "entry") { key = null; value = null }
                    tag = null
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    // True when the activated values changed
    fun fetchAndActivate(): Task<Boolean> {
        // The settings kept by setConfigSettingsAsync are never read, so each call activates
        // remoteValues at once, while Remote Config serves its last fetch until the minimum fetch
        // interval has passed.
        val changed = activated != remoteValues
        activated.clear()
        activated.putAll(remoteValues)
        return Tasks.forResult(changed)
    }

    private fun value(key: String): String? = activated[key] ?: defaults[key]

    fun getString(key: String): String = value(key) ?: ""

    /**
     * Here a value that fails to parse gives 0, or false in getBoolean, without trying the
     * default, which Remote Config falls back to.
     */
    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.trim()?.lowercase() in TRUE_VALUES

    companion object {
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
