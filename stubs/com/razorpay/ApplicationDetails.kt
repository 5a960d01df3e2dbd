// Stand-in for Razorpay standard-core (com.razorpay.ApplicationDetails): one UPI app on the device.
package com.razorpay

class ApplicationDetails(val appName: String, val packageName: String, val iconBase64: String)
