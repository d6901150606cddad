/*
 * Factory function that returns a new, empty StringBuffer on every invoke.
 */
package com.elvivan.module.common.home.midjour.fragment

internal object StringBufferSupplier : Function0<StringBuffer> {
    override fun invoke(): StringBuffer = StringBuffer()
}
