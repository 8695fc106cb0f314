/*
 * The SDK's settings, kept in its preferences.
 */
package unnamed

internal object SdkSettings {

  fun getLong(key: String, default: Long): Long = PreferencesStore.prefs?.getLong(key, default) ?: default
}
