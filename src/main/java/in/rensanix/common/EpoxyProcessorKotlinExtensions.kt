package `in`.rensanix.common

/** Only declare top-level extension properties in this file. */
