/*
 * Tells whether a value fetched at a given time is still within its time to live.
 */
package unnamed

import java.util.concurrent.TimeUnit

internal object CacheTtl {

  // A fetch time in the future counts as expired.
  fun isWithinTtl(ttlHours: Long, fetchedAtMs: Long): Boolean =
    (System.currentTimeMillis() - fetchedAtMs).let { age -> age >= 0 && age < TimeUnit.HOURS.toMillis(ttlHours) }
}
