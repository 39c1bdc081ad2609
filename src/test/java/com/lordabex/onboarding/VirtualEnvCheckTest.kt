/*
 * Checks that isPathReallyExist returns 1 for an existing directory and 0 for an absent path or
 * null.
 */
package com.lordabex.onboarding

import com.lordabex.onboarding.utils.VirtualEnvCheck
import kotlin.test.Test
import kotlin.test.assertEquals

class VirtualEnvCheckTest {
    @Test
    fun pathExists() {
        val check = VirtualEnvCheck()
        assertEquals(1, check.isPathReallyExist(System.getProperty("java.io.tmpdir")))
        assertEquals(0, check.isPathReallyExist("/no/such/path"))
        assertEquals(0, check.isPathReallyExist(null))
    }
}
