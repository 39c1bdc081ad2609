/*
 * Holds one onboarding stage entry: a required stage name plus optional descriptive fields,
 * serialized through StageConfigSerializer.
 */
package com.lordabex.onboarding

import app.onboarding.serialization.StageConfigSerializer
import kotlinx.serialization.Serializable

@Serializable(with = StageConfigSerializer::class)
class StageConfig(
    var stage: String,
    var type: String? = null,
    var issuingCountry: String? = null,
    var otdTitle: String? = null,
    var category: String? = null
)
