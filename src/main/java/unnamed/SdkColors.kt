/*
 * Two fixed color schemes, a light default and a dark one, built from shared palette entries for
 * SDK-drawn UI.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Resolved [androidx.compose.ui.graphics.Color] values for a specific color scheme.
 */
internal data class SdkColors(
  val textDefault: Color,
  val textSecondary: Color,
  val textOnDefault: Color,
  val backgroundSecondary: Color,
  val backgroundButton: Color,
  val borderDefault: Color,
  val borderButton: Color,
  val iconTertiary: Color,
  val backgroundTertiary: Color,
) {
  companion object {
    /**
     * The accent serves as secondary text, button background and button border, the on-accent
     * color doubles as secondary background, and the tertiary background reuses the border color.
     */
    val Default = SdkColors(
      textDefault = SdkPalette.lightTextDefault,
      textSecondary = SdkPalette.accent,
      textOnDefault = SdkPalette.onAccent,
      backgroundSecondary = SdkPalette.onAccent,
      backgroundButton = SdkPalette.accent,
      borderDefault = SdkPalette.lightBorder,
      borderButton = SdkPalette.accent,
      iconTertiary = SdkPalette.lightIconTertiary,
      backgroundTertiary = SdkPalette.lightBorder,
    )
    /**
     * Dark swaps in dark text, border, icon and secondary background colors but keeps the accent
     * button and on-accent text, so buttons look the same in both schemes.
     */
    val Dark = SdkColors(
      textDefault = SdkPalette.darkTextDefault,
      textSecondary = SdkPalette.darkTextSecondary,
      textOnDefault = SdkPalette.onAccent,
      backgroundSecondary = SdkPalette.darkBackgroundSecondary,
      backgroundButton = SdkPalette.accent,
      borderDefault = SdkPalette.darkBorder,
      borderButton = SdkPalette.accent,
      iconTertiary = SdkPalette.darkIconTertiary,
      backgroundTertiary = SdkPalette.darkBorder,
    )
  }
}
