/*
 * Plain holder of a name, an analytic string and an Int code.
 */
package dec.model

class DecTrackingInfo(
  val name: String,
  val analytic: String,
  val code: Int,
)
