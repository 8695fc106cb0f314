/*
 * The shared palette entries that SdkColors builds its light and dark schemes from.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal object SdkPalette {
  val accent = Color(0xFF1565C0)
  val onAccent = Color(0xFFFFFFFF)
  val lightTextDefault = Color(0xFF212121)
  val lightBorder = Color(0xFFE0E0E0)
  val lightIconTertiary = Color(0xFF9E9E9E)
  val darkTextDefault = Color(0xFFF5F5F5)
  val darkTextSecondary = Color(0xFF90CAF9)
  val darkBackgroundSecondary = Color(0xFF212121)
  val darkBorder = Color(0xFF424242)
  val darkIconTertiary = Color(0xFF757575)
}
