package `in`.rensanix.design
