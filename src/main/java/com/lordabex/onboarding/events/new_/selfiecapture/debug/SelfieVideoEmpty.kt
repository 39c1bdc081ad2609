/*
 * TrackedEvent built with 2 that carries a caller-supplied error string.
 */
package com.lordabex.onboarding.events.new_.selfiecapture.debug

import sdk.onboarding.core.events.TrackedEvent

class SelfieVideoEmpty(private val error: String) : TrackedEvent(2) {
    /**
     * Builds a new one-entry map on each call, keyed "error".
     */
    override fun properties(): Map<String, Any> {
        return mapOf("error" to error)
    }
}
