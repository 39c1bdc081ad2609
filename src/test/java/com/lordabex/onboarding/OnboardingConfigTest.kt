/*
 * Tests decoding and encoding through OnboardingConfigSerialized: a full round trip must reproduce
 * the input text exactly, a missing stages list decodes as empty, and a stage that lacks its
 * required stage field fails.
 */
package com.lordabex.onboarding

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class OnboardingConfigTest {
    @Test
    fun roundTrip() {
        val text = """{"stages":[{"stage":"selfie"},{"stage":"document","type":"passport","issuingCountry":"USA","otdTitle":"ID","category":"main"}],"componentName":"kyc","askForPermission":true}"""
        val config = Json.decodeFromString(OnboardingConfigSerialized, text)
        assertEquals(listOf("selfie", "document"), config.stages.map { it.stage })
        with(config.stages[1]) { assertEquals(listOf("passport", "USA", "ID", "main"), listOf(type, issuingCountry, otdTitle, category)) }
        assertEquals("kyc", config.componentName)
        assertEquals(true, config.askForPermission)
        // Exact text equality holds only because the input lists keys in the order the serializers
        // write them and leaves out null optionals.
        assertEquals(text, Json.encodeToString(OnboardingConfigSerialized, config))
    }

    @Test
    fun missingStages() {
        assertEquals(0, Json.decodeFromString(OnboardingConfigSerialized, """{"componentName":"kyc"}""").stages.size)
        assertFailsWith<SerializationException> {
            Json.decodeFromString(OnboardingConfigSerialized, """{"stages":[{"type":"passport"}]}""")
        }
    }
}
