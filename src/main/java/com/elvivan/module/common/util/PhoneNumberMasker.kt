/*
 * Builds 30 masked phone strings, each a prefix from telFirst taken in turn from a random start,
 * four asterisks and a random four-digit tail.
 */
package com.elvivan.module.common.util

import java.util.ArrayList
import java.util.Random

object PhoneNumberMasker {
    private val telFirst =
        "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153".split(",")
            .toTypedArray()

    fun generatePhoneNumbers(): MutableList<String> {
        val random = Random()
        var startPrefixIndex = random.nextInt(telFirst.size - 1)
        val maskedNumbers = ArrayList<String>()

        for (i in 0..29) {
            if (startPrefixIndex >= telFirst.size) {
                startPrefixIndex = 0
            }
            val prefix = telFirst[startPrefixIndex]
            // The sum is always five digits (10000 to 29117), so substring(1) drops its lead digit
            // and leaves four, e.g. 12345 + 3 = 12348 gives "2348".
            val randomTail = (random.nextInt(19100) + 10000 + startPrefixIndex)
                .toString()
                .substring(1)
            maskedNumbers += "$prefix****$randomTail"
            startPrefixIndex++
        }

        return maskedNumbers
    }
}
