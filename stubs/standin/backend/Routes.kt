// Stand-in backend (see Backend.kt): the endpoints of each part, one registering function a part.
package standin.backend

internal object Routes {
    fun registerAll(backend: Backend) {
        // each part adds its line here, e.g. networkRoutes(backend)
        adRoutes(backend)
        loansRoutes(backend)
        shellRoutes(backend)
        gatewayRoutes(backend)
        commonRoutes(backend)
        baseRoutes(backend)
        communityARoutes(backend)
        communityBRoutes(backend)
        restRoutes(backend)
        rest2Routes(backend)
        stockpickrRoutes(backend)
    }
}
