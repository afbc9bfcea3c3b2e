/*
 * Watches player movement and takes away flight from flying-capable players who are in a listed
 * world or a listed region, then sends the deny message. The constructor registers the listener,
 * so creating it is enough. Worlds are checked before regions.
 */
package dev.norvetro.noflyzonereloaded

import org.bukkit.Bukkit
import org.bukkit.ChatColor
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerMoveEvent

class NoFlyListener(private val nfz: NoFlyZoneReloaded) : Listener {
  init {
    Bukkit.getPluginManager().registerEvents(this, nfz)
  }

  @EventHandler
  fun onMove(event: PlayerMoveEvent) {
    // Ignore events where only the view direction changed
    if (event.from.x == event.to.x &&
        event.from.y == event.to.y &&
        event.from.z == event.to.z
    ) return

    val player = event.player

    if (player.hasPermission("noflyzone.bypass")) return
    // Nothing is enforced when both lists are missing or empty.
    if ((nfz.noFlyRegions == null || nfz.noFlyRegions!!.isEmpty()) &&
        (nfz.noFlyWorlds == null || nfz.noFlyWorlds!!.isEmpty())
    ) return

    // allowFlight is cleared on denial, so later moves stop here and the message is not repeated.
    if (!player.allowFlight) return

    if (nfz.noFlyWorlds!!.contains(player.world.name)) {
      player.isFlying = false
      player.allowFlight = false
      nfz.denyMessage?.let { player.sendMessage(ChatColor.translateAlternateColorCodes('&', it)) }
      return
    }

    // A null region for the destination means only the world rule applies.
    val region = nfz.getRegion(event.to) ?: return
    if (nfz.noFlyRegions!!.contains(region)) {
      player.isFlying = false
      player.allowFlight = false
      nfz.denyMessage?.let { player.sendMessage(ChatColor.translateAlternateColorCodes('&', it)) }
    }
  }
}
