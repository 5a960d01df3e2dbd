/*
 * Marker annotation, kept only in source, that tags MixtapeButton's integer color-type property.
 */
package `in`.rensanix.mixtape.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ButtonType {

    companion object
}
