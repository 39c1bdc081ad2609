/*
 * Checks that Gson maps the backend's snake_case keys onto UserStatus, including uploaded_face
 * onto uploadedSelfie.
 */
package com.lordabex.onboarding

import com.google.gson.Gson
import com.lordabex.onboarding.data.UserStatus
import kotlin.test.Test
import kotlin.test.assertEquals

class UserStatusTest {
    @Test
    fun readsBackendJson() {
        val status = Gson().fromJson(
            """{"documents":[{"documents":"passport"}],"other_trusted_documents":[{}],"uploaded_face":true}""",
            UserStatus::class.java,
        )
        assertEquals("passport", status.documents!![0].documents)
        // An empty object still counts as one list entry.
        assertEquals(1, status.otherTrustedDocuments!!.size)
        assertEquals(true, status.uploadedSelfie)
    }
}
