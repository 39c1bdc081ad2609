/*
 * TrackedEvent built with 2 whose properties map holds only the given error string under "error".
 */
package com.lordabex.onboarding.events.new_.common.debug

import sdk.onboarding.core.events.TrackedEvent

class MediaCodecFailed(private val error: String) : TrackedEvent(2) {
    override fun properties(): Map<String, Any> {
        return mapOf("error" to error)
    }
}
