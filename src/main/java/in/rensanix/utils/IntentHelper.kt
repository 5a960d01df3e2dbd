package `in`.rensanix.utils
