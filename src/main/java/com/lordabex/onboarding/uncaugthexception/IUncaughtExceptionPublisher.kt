/*
 * Parcelable contract that publishes a TrackedEvent and takes a no-argument callback.
 */
package com.lordabex.onboarding.uncaugthexception

import android.os.Parcelable
import sdk.onboarding.core.events.TrackedEvent

interface IUncaughtExceptionPublisher : Parcelable {
    fun publish(event: TrackedEvent, callback: () -> Unit)
}
