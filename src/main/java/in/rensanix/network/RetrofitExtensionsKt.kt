package `in`.rensanix.network
