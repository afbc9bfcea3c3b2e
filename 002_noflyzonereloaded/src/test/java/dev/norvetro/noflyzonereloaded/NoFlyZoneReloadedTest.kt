/*
 * Each test enables the plugin in a StandInServer over a temporary folder, feeds it text lines and
 * compares what they printed, and a second start over the same folder acts as a restart. The cases
 * cover an outdated config_version disabling the plugin, a deny message made of message and sound
 * parts that none silences, and an update check whose remote version comes from the URL handler
 * installed once for the class.
 */
package dev.norvetro.noflyzonereloaded

import java.io.File
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import org.bukkit.plugin.java.JavaPlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.StandInServer

class NoFlyZoneReloadedTest {
    companion object {
        /** Every update check in these tests reads "9.9" from here, never from the network. */
        @BeforeAll
        @JvmStatic
        fun serveRemoteVersion() = URL.setURLStreamHandlerFactory {
            // Returning null for every other protocol leaves Java's own handlers in use.
            if (it != "https") null else object : URLStreamHandler() {
                override fun openConnection(url: URL) = object : URLConnection(url) {
                    override fun connect() {}
                    override fun getInputStream() = "9.9".byteInputStream()
                }
            }
        }
    }

    @TempDir
    lateinit var folder: File
    private lateinit var server: StandInServer
    /**
     * Only isEnabled is read from the plugin; the settings are checked through NoFlyConfig.
     */
    private lateinit var plugin: JavaPlugin
    private val configFile get() = File(folder, "plugins/NoFlyZoneReloaded/config.yml")

    private fun start(config: String? = null) {
        config?.let { configFile.apply { parentFile.mkdirs() }.writeText(it) }
        server = StandInServer(folder)
        plugin = server.start()
    }

    /**
     * The braces make denyMessage a YAML flow map, for example denyMessage: {enabled: true,
     * message: none, sound: none}.
     */
    private fun startMarking(denyMessage: String) =
        start("config_version: '1.2'\nregions: [spawn]\nworlds: [nether]\ndenyMessage: {$denyMessage}")

    @Test
    fun enableWritesDefaultConfigAndStopsOnOutdatedOne() {
        start()
        assertEquals(javaClass.getResource("/config.yml")!!.readText(), configFile.readText())
        // The written default is restarted with config_version '1.1' in place of '1.2'.
        start(configFile.readText().replace("'1.2'", "'1.1'"))
        assertFalse(plugin.isEnabled)
    }

    @Test
    fun addMarksRegionAndRefusesBadRequests() {
        start()
        assertEquals("console: ${Messages.regionAdded("spawn")}\n", server.run("nfz add spawn"))
        assertEquals(
            "console: ${Messages.regionAlreadyMarked}\nconsole: ${Messages.missingRegion}\nbob: ${Messages.noPermission}\n",
            server.run("nfz add spawn", "nfz add", "join bob", "as bob nfz add arena")
        )
        start()
        assertEquals(listOf("spawn"), NoFlyConfig.regions)
    }

    @Test
    fun removeUnmarksRegion() {
        start()
        // ann joins as an operator, and Player grants an operator every permission.
        server.run("nfz add spawn", "join ann op")
        assertEquals(
            "ann: ${Messages.regionRemoved("spawn")}\nconsole: ${Messages.regionNotMarked}\n",
            server.run("as ann nfz remove spawn", "nfz remove spawn")
        )
    }

    @Test
    fun reloadReadsEditedFile() {
        start()
        // This edit only takes effect while the default holds the exact text regions: []; all
        // other keys of the default stay as they are.
        configFile.writeText(configFile.readText().replace("regions: []", "regions: [arena]"))
        assertEquals("console: ${Messages.reloadMessage}\nconsole: ${Messages.regionRemoved("arena")}\n", server.run("nfz reload", "nfz remove arena"))
    }

    @Test
    fun helpIsOneClickableComponent() {
        start()
        assertEquals(
            "console: ${Messages.help.joinToString("\n")} [click: https://www.spigotmc.org/resources/noflyzone.3321/]" +
                " [hover: §6Visit the original resource]\n",
            server.run("nfz help")
        )
    }

    @Test
    fun moveIntoMarkedRegionOrWorldTakesFlight() {
        startMarking("enabled: true, message: '&cNo &lflying', sound: ENTITY_VILLAGER_NO")
        server.run("region world spawn 10 0 10 20 100 20", "join bob", "join eve noflyzone.bypass", "fly bob", "fly eve")
        // A denial prints the message, then the sound, then the move's status line.
        val denied = "bob: §cNo §lflying\nbob: sound ENTITY_VILLAGER_NO\nbob allowFlight=false flying=false\n"
        // bob at x 9 is a block outside spawn (10 to 20) and keeps flight, and eve is inside but
        // holds noflyzone.bypass. bob at 20.5 stands in block 20, the region's edge, and loses
        // flight.
        assertEquals(
            "bob allowFlight=true flying=true\neve allowFlight=true flying=true\n$denied",
            server.run("move bob world 9 64 9", "move eve world 15 64 15", "move bob world 20.5 64 10")
        )
        // Only a change of position counts, so turning on the spot in a marked world keeps flight.
        server.run("region nether spawn 0 0 0 9 99 9", "move bob nether 0 64 0", "fly bob")
        // Staying at 0 64 0 keeps flight, and one block on in nether takes it away.
        assertEquals("bob allowFlight=true flying=true\n$denied", server.run("move bob nether 0 64 0", "move bob nether 1 64 0"))
        // "none" turns the message and the sound off; flight is still taken.
        startMarking("enabled: true, message: none, sound: none")
        // A new server has no players, so bob must join again.
        server.run("join bob", "move bob nether 0 64 0", "fly bob")
        assertEquals("bob allowFlight=false flying=false\n", server.run("move bob nether 1 64 0"))
    }

    @Test
    fun adminIsToldOfNewVersionOnJoin() {
        start()
        // The check runs on another thread.
        val deadline = System.currentTimeMillis() + 5000
        while (!UpdateChecker.outdated && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // Only admin, who holds noflyzone.admin, is told; bob's join prints nothing.
        assertEquals(
            "admin: ${Messages.updateFound} [click: https://www.spigotmc.org/resources/noflyzone-reloaded.105657/]" +
                " [hover: §eClick to update!]\n",
            server.run("join admin noflyzone.admin", "join bob")
        )
    }
}
