/*
 * Tooltip variants; text must be set before assigning as type.
 */
package `in`.rensanix.design

sealed class TTTooltipType {
  class Message : TTTooltipType() {
    lateinit var messageText: CharSequence
  }

  class Pricing : TTTooltipType() {
    lateinit var pricingText: CharSequence
  }
}
