package app.format

import kotlin.math.roundToInt

/**
 * A score of 0 to 100 as the value of a progress bar, rounded to a whole number; for example
 * 84.6 gives 85.
 */
fun Double.asProgress(): Float = roundToInt().coerceIn(0, 100).toFloat()
