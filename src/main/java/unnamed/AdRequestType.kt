/*
 * The kind of ad a load asks for; native ads are the only kind the SDK has.
 */
package unnamed

enum class AdRequestType {
  NATIVE,
}
