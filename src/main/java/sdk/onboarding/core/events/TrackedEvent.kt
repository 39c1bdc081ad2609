/*
 * Base event with a version number and properties that default to empty.
 */
package sdk.onboarding.core.events

open class TrackedEvent(val version: Int) {
    open fun properties(): Map<String, Any> = emptyMap()
}
