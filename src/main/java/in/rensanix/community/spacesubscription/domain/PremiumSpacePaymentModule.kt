/*
 * Empty Dagger module; the payment service comes through its @Inject constructor.
 */
package `in`.rensanix.community.spacesubscription.domain

import dagger.Module

@Module
abstract class PremiumSpacePaymentModule
