/*
 * Only three device kinds exist here, sent as the codes 4, 5 and 7.
 */
package com.dorvero.ng.enums

/**
 * The kind of device, sent as the request's devicetype value (OpenRTB codes).
 */
enum class DeviceType(val value: Int) {
    PHONE(4),
    TABLET(5),
    SET_TOP_BOX(7)
}
