/*
 * The SDK's SharedPreferences, opened once from the application context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Opened once and then shared; every read before init returns null.
 */
internal object PreferencesStore {

  @Volatile
  var prefs: SharedPreferences? = null
    private set

  fun init(context: Context) {
    if (prefs == null) {
      prefs = context.applicationContext.getSharedPreferences("velocity_ads_sdk", Context.MODE_PRIVATE)
    }
  }

  /**
   * Returns null both before init has run and when the key is missing.
   */
  fun getString(key: String): String? = prefs?.getString(key, null)
}
