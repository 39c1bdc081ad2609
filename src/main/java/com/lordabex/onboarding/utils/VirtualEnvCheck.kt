package com.lordabex.onboarding.utils

@Suppress("unused")
class VirtualEnvCheck {

    companion object {

        /**
         * If loading fails, later isPathReallyExist calls throw UnsatisfiedLinkError instead.
         */
        init {
            try {
                System.loadLibrary("native-lib")
            } catch (e: UnsatisfiedLinkError) {
                // A missing native library is ignored here
            }
        }
    }

    external fun isPathReallyExist(path: String?): Int
}
