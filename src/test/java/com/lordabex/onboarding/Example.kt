/*
 * Exercises the library from the command line: it parses and re-encodes the stage config, parses
 * user status with Gson, prints three sample debug events and checks each extra path.
 */
package com.lordabex.onboarding

import com.google.gson.Gson
import com.lordabex.onboarding.data.UserStatus
import com.lordabex.onboarding.events.new_.common.debug.MediaCodecActivated
import com.lordabex.onboarding.events.new_.common.debug.MediaCodecFailed
import com.lordabex.onboarding.events.new_.selfiecapture.debug.SelfieVideoEmpty
import com.lordabex.onboarding.utils.VirtualEnvCheck
import kotlinx.serialization.json.Json
import java.io.File

// Plays the library's caller: args are a config JSON file, a user status JSON file, then paths to check.
fun main(args: Array<String>) {
    // args[0] and args[1] must be present, or indexing throws ArrayIndexOutOfBoundsException.
    val config = Json.decodeFromString(OnboardingConfigSerialized, File(args[0]).readText())
    config.stages.forEach { println("stage ${it.stage}: type=${it.type} issuingCountry=${it.issuingCountry} otdTitle=${it.otdTitle} category=${it.category}") }
    println(Json.encodeToString(OnboardingConfigSerialized, config))
    println(Gson().fromJson(File(args[1]).readText(), UserStatus::class.java))
    for (event in listOf(MediaCodecActivated(), MediaCodecFailed("codec not found"), SelfieVideoEmpty("no frames recorded"))) {
        println("${event.javaClass.simpleName} v${event.version} ${event.properties()}")
    }
    // drop(2) yields an empty list when only two arguments are given, so then no paths are
    // checked.
    args.drop(2).forEach { println("$it: ${VirtualEnvCheck().isPathReallyExist(it)}") }
}
