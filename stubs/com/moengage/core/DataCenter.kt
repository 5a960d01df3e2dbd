// Stand-in for the MoEngage SDK (a host SDK that no registry serves): the data centers an app can
// send its data to. Nothing is sent anywhere here.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_1,
    DATA_CENTER_2,
    DATA_CENTER_3,
    DATA_CENTER_4,
    DATA_CENTER_5,
}
