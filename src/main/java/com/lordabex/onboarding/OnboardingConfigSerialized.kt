/*
 * Defines the onboarding configuration and a hand-written kotlinx.serialization serializer in its
 * companion object. The descriptor gives each of the five properties a fixed element index, and
 * deserialize and serialize both address elements by those same indices. Decoding collects values
 * into local variables in whatever order the input supplies them, then builds one instance at the
 * end. Encoding always writes the stage list and writes each nullable property only when it holds
 * a value.
 */
package com.lordabex.onboarding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable
class OnboardingConfigSerialized(
    var stages: ArrayList<StageConfig>,
    var componentName: String? = null,
    var componentVersion: String? = null,
    var askForPermission: Boolean? = null,
    var forceStagesOrder: Boolean? = null,
) {
    /**
     * The element indices 0 to 4 declared in the descriptor must match the branches in deserialize
     * and the indices passed in serialize, so reordering or inserting an element means changing
     * all three places together.
     */
    companion object : KSerializer<OnboardingConfigSerialized> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("OnboardingConfigSerialized") {
            // Stages is not marked optional, yet deserialize does not check that it arrived; input
            // without it decodes with an empty stage list.
            element("stages", ListSerializer(StageConfig.serializer()).descriptor)
            element("componentName", String.serializer().descriptor, isOptional = true)
            element("componentVersion", String.serializer().descriptor, isOptional = true)
            element("askForPermission", Boolean.serializer().descriptor, isOptional = true)
            element("forceStagesOrder", Boolean.serializer().descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): OnboardingConfigSerialized {
            var stages = emptyList<StageConfig>()
            var componentName: String? = null
            var componentVersion: String? = null
            var askForPermission: Boolean? = null
            var forceStagesOrder: Boolean? = null

            decoder.decodeStructure(descriptor) {
                // Elements can arrive in any order; if the same element appears twice, the later
                // value replaces the earlier one.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> stages = decodeSerializableElement(descriptor, index, ListSerializer(StageConfig.serializer()))
                        1 -> componentName = decodeStringElement(descriptor, index)
                        2 -> componentVersion = decodeStringElement(descriptor, index)
                        3 -> askForPermission = decodeBooleanElement(descriptor, index)
                        4 -> forceStagesOrder = decodeBooleanElement(descriptor, index)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("Unknown index $index")
                    }
                }
            }
            // Copies the decoded list into an ArrayList because the property is declared with that
            // mutable type.
            return OnboardingConfigSerialized(
                stages = ArrayList(stages),
                componentName = componentName,
                componentVersion = componentVersion,
                askForPermission = askForPermission,
                forceStagesOrder = forceStagesOrder,
            )
        }

        override fun serialize(encoder: Encoder, value: OnboardingConfigSerialized) {
            encoder.encodeStructure(descriptor) {
                encodeSerializableElement(descriptor, 0, ListSerializer(StageConfig.serializer()), value.stages)
                // Optional elements are only written when set
                value.componentName?.let { encodeStringElement(descriptor, 1, it) }
                value.componentVersion?.let { encodeStringElement(descriptor, 2, it) }
                value.askForPermission?.let { encodeBooleanElement(descriptor, 3, it) }
                // For example, a value with only stages set and forceStagesOrder true is written
                // as elements 0 and 4, and decoding that output leaves the other three properties
                // null.
                value.forceStagesOrder?.let { encodeBooleanElement(descriptor, 4, it) }
            }
        }
    }
}
