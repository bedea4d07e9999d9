/*
 * Provides a callback that, when invoked, does nothing at all.
 */
package com.selvivia.vendor.newTheme.activity

object BackPressedNoOp : () -> Unit {
    override fun invoke() {
    }
}
