package `in`.rensanix.utils.extensions
