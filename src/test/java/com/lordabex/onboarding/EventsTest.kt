/*
 * Checks three debug events: each reports version 2, the two failure events expose their
 * constructor argument under the single key "error", and MediaCodecActivated reports no
 * properties.
 */
package com.lordabex.onboarding

import com.lordabex.onboarding.events.new_.common.debug.MediaCodecActivated
import com.lordabex.onboarding.events.new_.common.debug.MediaCodecFailed
import com.lordabex.onboarding.events.new_.selfiecapture.debug.SelfieVideoEmpty
import kotlin.test.Test
import kotlin.test.assertEquals

class EventsTest {
    @Test
    fun propertiesAndVersion() {
        val events = listOf(MediaCodecActivated(), MediaCodecFailed("codec"), SelfieVideoEmpty("empty"))
        assertEquals(listOf(emptyMap(), mapOf("error" to "codec"), mapOf("error" to "empty")), events.map { it.properties() })
        assertEquals(listOf(2, 2, 2), events.map { it.version })
    }
}
