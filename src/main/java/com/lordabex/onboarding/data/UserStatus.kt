/*
 * Gson model of a user's status, mapping snake_case JSON keys, including uploaded_face to
 * uploadedSelfie, onto Kotlin properties.
 */
package com.lordabex.onboarding.data

import com.google.gson.annotations.SerializedName

data class UserStatus(
    @SerializedName("documents") val documents: List<Documents>? = null,
    @SerializedName("other_trusted_documents") val otherTrustedDocuments: List<Feature>? = null,
    @SerializedName("uploaded_face") val uploadedSelfie: Boolean
)
