// Stand-in for the card-payment service (a billing service, not rebuilt here) that the pay screen
// confirms a card with. It declines every card unless a test's own call has approved the next one.
package cardpayment

import java.util.concurrent.atomic.AtomicReference

object CardPaymentService {
    private val approvedPaymentMethodId = AtomicReference<String?>()

    /**
     * For tests only: the next confirmation is approved and gives this payment method id.
     */
    fun approveNextConfirmation(paymentMethodId: String) {
        approvedPaymentMethodId.set(paymentMethodId)
    }

    /**
     * Confirms the setup intent with the card: the new payment method's id, or null when declined.
     */
    fun confirmSetupIntent(clientSecret: String, cardNumber: String, expiry: String, cvc: String): String? =
        approvedPaymentMethodId.getAndSet(null)
}
