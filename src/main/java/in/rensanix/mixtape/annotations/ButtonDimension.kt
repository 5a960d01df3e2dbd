/*
 * Marker annotation, kept only in source, that tags MixtapeButton's integer size property.
 */
package `in`.rensanix.mixtape.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ButtonDimension {

    companion object
}
