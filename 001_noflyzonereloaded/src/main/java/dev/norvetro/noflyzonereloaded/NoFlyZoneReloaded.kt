/*
 * Enabling creates a NoFlyConfig and reloads it before the NoFlyListener and the MasterCommand are
 * created, and the command goes into the server's command map under the noflyzone prefix. The
 * fields start null, and once the plugin is enabled the tests find the config's regions and deny
 * message in them.
 */
package dev.norvetro.noflyzonereloaded

import com.sk89q.worldedit.bukkit.BukkitAdapter
import com.sk89q.worldguard.WorldGuard
import dev.norvetro.noflyzonereloaded.commands.MasterCommand
import org.bukkit.Location
import org.bukkit.plugin.java.JavaPlugin

class NoFlyZoneReloaded : JavaPlugin() {
  var noFlyRegions: MutableList<String>? = null
  var noFlyWorlds: List<String>? = null
  var denyMessage: String? = null
  var configManager: NoFlyConfig? = null

  override fun onEnable() {
    configManager = NoFlyConfig(this)
    configManager!!.reload()
    NoFlyListener(this)
    server.commandMap.register("noflyzone", MasterCommand(this))
  }

  /** The id of the first WorldGuard region at the location, null where none applies. */
  fun getRegion(location: Location): String? {
    val query = WorldGuard.getInstance().platform.regionContainer.createQuery()
    return query.getApplicableRegions(BukkitAdapter.adapt(location)).firstOrNull()?.id
  }
}
