/*
 * Exceptions for the SMS code reading flow: declined consent, timeouts, listener failures and
 * consent intent problems.
 */
package com.example

/** The user declined to share the SMS. */
class SmsCancelledException : Exception("SMS consent was declined")

/** No SMS arrived before the retriever timed out. */
class SmsTimeoutException : Exception("Timed out waiting for the SMS")

/**
 * owner is optional and defaults to null.
 */
class SmsListenerException(message: String, val owner: Class<*>? = null) : Exception(message)

class ConsentIntentException(message: String?) : Exception(message)
