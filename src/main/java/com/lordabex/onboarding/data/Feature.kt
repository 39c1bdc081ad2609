/*
 * Declares an empty class Feature with no members or state.
 */
package com.lordabex.onboarding.data

class Feature
