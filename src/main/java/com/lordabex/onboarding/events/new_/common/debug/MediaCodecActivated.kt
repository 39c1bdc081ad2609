/*
 * Debug event with no extra properties, built on TrackedEvent with 2.
 */
package com.lordabex.onboarding.events.new_.common.debug

import sdk.onboarding.core.events.TrackedEvent

class MediaCodecActivated : TrackedEvent(2)
