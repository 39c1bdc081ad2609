/*
 * Enum of event publisher kinds; it declares one constant, alice.
 */
package com.lordabex.onboarding.uncaugthexception

enum class EventPublisherType {
    alice
}
