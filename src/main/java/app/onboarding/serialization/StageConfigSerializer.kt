/*
 * Converts StageConfig to and from structured formats such as JSON by hand, using a descriptor
 * with five string elements numbered 0 to 4. deserialize gathers fields into nullable locals in
 * whatever order they arrive and builds the object only at the end. serialize writes them back in
 * index order and drops null optionals. The descriptor, the when branches and the encode calls
 * must all use the same numbering.
 */
package app.onboarding.serialization

import com.lordabex.onboarding.StageConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object StageConfigSerializer : KSerializer<StageConfig> {
    /**
     * Element order fixes the indices: stage is 0 and the only required element, and category is
     * 4. A new field needs a new index in all three places.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("StageConfig") {
        element("stage", String.serializer().descriptor)
        element("type", String.serializer().descriptor, isOptional = true)
        element("issuingCountry", String.serializer().descriptor, isOptional = true)
        element("otdTitle", String.serializer().descriptor, isOptional = true)
        element("category", String.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): StageConfig {
        var stage: String? = null
        var type: String? = null
        var issuingCountry: String? = null
        var otdTitle: String? = null
        var category: String? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // If an index comes up twice, the later assignment replaces the earlier one.
                    0 -> stage = decodeStringElement(descriptor, index)
                    1 -> type = decodeStringElement(descriptor, index)
                    2 -> issuingCountry = decodeStringElement(descriptor, index)
                    3 -> otdTitle = decodeStringElement(descriptor, index)
                    4 -> category = decodeStringElement(descriptor, index)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unknown index $index")
                }
            }
        }
        // Stage is checked only here, after the loop. Input {"type":"passport"} sets type, leaves
        // stage null and throws.
        return StageConfig(
            stage = stage ?: throw SerializationException("Field 'stage' is required"),
            type = type,
            issuingCountry = issuingCountry,
            otdTitle = otdTitle,
            category = category,
        )
    }

    override fun serialize(encoder: Encoder, value: StageConfig) {
        encoder.encodeStructure(descriptor) {
            // Stage is always written, and written first, so every output begins with it. Because
            // nulls are skipped, {"stage":"selfie"} encodes back to exactly that text.
            encodeStringElement(descriptor, 0, value.stage)
            // Optional elements are only written when set
            value.type?.let { encodeStringElement(descriptor, 1, it) }
            value.issuingCountry?.let { encodeStringElement(descriptor, 2, it) }
            value.otdTitle?.let { encodeStringElement(descriptor, 3, it) }
            value.category?.let { encodeStringElement(descriptor, 4, it) }
        }
    }
}
