/*
 * Schedules a growing wait before one dampened request may be retried. Each dampenAdRequest call
 * posts a main-thread timer for the current number of minutes. When the timer fires, the value
 * steps to the next Fibonacci number and the listener's attemptAdRequest is called. While a timer
 * is pending, isRequestHalted stops a second one from being posted.
 */
package com.dorvero.ng.request.advisor

import android.os.Handler
import android.os.Looper
import com.dorvero.ng.utilities.VmaxLogger

class DampeningRequest(private val maxDampenSleepValue: Int = 13) {
    private lateinit var reqAttributes : DampeningRequestAttribute
    private var isRequestHalted = false
    private var requestListener : DampeningRequestListener? = null
    private var fibonacciNumbersInGivenRange = listOf<Int>()
    private var currentDampeningValue = 1
    var tagId : String = ""

    init {
        fibonacciNumbersInGivenRange = generateFibonacciNumbers()
    }

    /**
     * Starts from 0 and 1 and keeps every sum up to maxDampenSleepValue, so the default 13 gives
     * the list 1, 2, 3, 5, 8, 13.
     */
    private fun generateFibonacciNumbers(): List<Int> {
        val outputList = mutableListOf<Int>()
        var a = 0
        var b = 1

        while (true) {
            val fibonacciNumber = a + b
            if (fibonacciNumber > maxDampenSleepValue) break
            outputList.add(fibonacciNumber)
            a = b
            b = fibonacciNumber
        }
        VmaxLogger.showErrorLog("Fibonacci Numbers $outputList")
        return outputList
    }

    /**
     * Returns the first listed value above the current one, and stays on the last value once it is
     * reached, so with the default limit the waits run 1, 2, 3, 5, 8, 13, 13 minutes.
     */
    private fun getNextFibonacciValue(): Int {
        if(currentDampeningValue == fibonacciNumbersInGivenRange[fibonacciNumbersInGivenRange.size-1]) {
            return currentDampeningValue
        }

        for (value in fibonacciNumbersInGivenRange) {
            if (currentDampeningValue < value) {
                return value
            }
        }

        return -1
    }

    private fun haltAdRequest() {
        Handler(Looper.getMainLooper()).postDelayed({
            isRequestHalted = false
            // The value is advanced before the listener runs, so the next dampenAdRequest already
            // uses the longer wait.
            currentDampeningValue = getNextFibonacciValue() // Change the Fibonacci value for the next halt
            requestListener?.attemptAdRequest(this)
        }, currentDampeningValue * 60 * 1000L) // Convert minutes to milliseconds
    }

    fun dampenAdRequest() {
        if (isRequestHalted) {
            return // Request already halted, no need to start another timer
        }

        isRequestHalted = true
        VmaxLogger.showErrorLog("Dampening adRequest for $currentDampeningValue minutes.")
        haltAdRequest()
    }

    fun getRequestAttributes(): DampeningRequestAttribute {
        return reqAttributes
    }

    fun setRequestAttribute(reqAttributes: DampeningRequestAttribute) {
        this.reqAttributes = reqAttributes
    }

    /**
     * With the listener null, a timer that is still pending finishes without calling
     * attemptAdRequest.
     */
    fun releaseObject() {
        requestListener = null
    }

    fun resetDampen() {
        currentDampeningValue = 1
    }

    fun setDampeningRequestListener(listener: DampeningRequestListener) {
        requestListener = listener
    }
}
