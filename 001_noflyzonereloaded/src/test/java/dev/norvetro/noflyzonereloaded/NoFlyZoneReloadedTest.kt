/*
 * Each test enables the plugin in a StandInServer over a temporary folder, drives it with text
 * lines and compares everything those lines printed. Calling start again builds a new server over
 * the same folder, which acts as a restart and shows what a command saved to config.yml.
 */
package dev.norvetro.noflyzonereloaded

import java.io.File
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.StandInServer

class NoFlyZoneReloadedTest {
  @TempDir
  lateinit var folder: File
  private lateinit var server: StandInServer
  private lateinit var plugin: NoFlyZoneReloaded
  private val configFile get() = File(folder, "plugins/NoFlyZoneReloaded/config.yml")

  private fun start(config: String? = null) {
    // The file is written before the server starts, so enabling reads it instead of writing the
    // jar's default.
    config?.let { configFile.apply { parentFile.mkdirs() }.writeText(it) }
    server = StandInServer(folder)
    plugin = server.start() as NoFlyZoneReloaded
  }

  @Test
  fun enableWritesDefaultConfigAndLoadsIt() {
    start()
    assertEquals(javaClass.getResource("/config.yml")!!.readText(), configFile.readText())
    assertEquals("&cYou cannot fly in this area!", plugin.denyMessage)
  }

  @Test
  fun addMarksRegionAndRefusesBadRequests() {
    start()
    assertEquals("console: ${Messages.regionAdded("spawn")}\n", server.run("nfz add spawn"))
    // These are the replies to a second add of spawn, to add with two names, and to bob, who
    // joined with no permissions; the join itself prints nothing.
    assertEquals(
      "console: ${Messages.regionAlreadyMarked}\nconsole: ${Messages.missingRegion}\nbob: ${Messages.noPermission}\n",
      server.run("nfz add spawn", "nfz add spawn arena", "join bob", "as bob nfz add arena")
    )
    start()
    assertEquals(listOf("spawn"), plugin.noFlyRegions)
  }

  @Test
  fun removeUnmarksRegion() {
    start("regions: [spawn]")
    assertEquals(
      "console: ${Messages.regionRemoved("spawn")}\nconsole: ${Messages.regionNotMarked}\n",
      server.run("nfz remove spawn", "nfz remove spawn")
    )
  }

  @Test
  fun reloadReadsEditedFile() {
    start()
    // The file is edited while the plugin runs, so removing arena can succeed only after reload
    // has read the new text.
    configFile.writeText("regions: [arena]")
    assertEquals("console: ${Messages.reloadMessage}\nconsole: ${Messages.regionRemoved("arena")}\n", server.run("nfz reload", "nfz remove arena"))
  }

  @Test
  fun helpIsOneClickableComponent() {
    start()
    assertEquals(
      "console: ${Messages.help.joinToString("\n")} [click: https://www.spigotmc.org/resources/noflyzone.3321/]" +
        " [hover: §6Visit the original resource]\n",
      server.run("nfz")
    )
  }

  @Test
  fun moveIntoMarkedRegionOrWorldTakesFlight() {
    start("regions: [spawn]\nworlds: [nether]\ndenyMessage: '&cNo &lflying'")
    server.run("region world spawn 10 0 10 20 100 20", "join bob", "fly bob", "region nether spawn 0 0 0 9 99 9", "join ann", "move ann nether 0 64 0", "fly ann")
    val denied = ": §cNo §lflying\n"
    // bob at x 9 is one block outside spawn (blocks 10 to 20) and keeps flight, while at 10,20 he
    // stands on its corner block and loses it. ann loses flight at 1 64 0 in nether, and '&cNo
    // &lflying' arrives as '§cNo §lflying'.
    assertEquals(
      "bob allowFlight=true flying=true\nbob${denied}bob allowFlight=false flying=false\nann${denied}ann allowFlight=false flying=false\n",
      server.run("move bob world 9 64 9", "move bob world 10 64 20", "move ann nether 1 64 0")
    )
    // With no denyMessage, flight is still taken but nothing is sent.
    start("worlds: [nether]")
    server.run("join ann", "move ann nether 0 64 0", "fly ann")
    assertEquals("ann allowFlight=false flying=false\n", server.run("move ann nether 1 64 0"))
  }
}
