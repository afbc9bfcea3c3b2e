/*
 * Takes flight away from players who move inside a listed world or a marked region, and tells
 * admins on join when an update exists. The constructor registers the instance with the plugin
 * manager, so creating it is enough to activate both handlers. All settings come from
 * NoFlyConfig's cached fields, and the region lookup goes through the plugin's getRegion.
 */
package dev.norvetro.noflyzonereloaded

import net.kyori.adventure.text.Component
import net.kyori.adventure.text.event.ClickEvent
import net.kyori.adventure.text.event.HoverEvent

import org.bukkit.Bukkit
import org.bukkit.ChatColor
import org.bukkit.Sound
import org.bukkit.configuration.ConfigurationSection
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerJoinEvent
import org.bukkit.event.player.PlayerMoveEvent
import org.bukkit.entity.Player

class NoFlyListener(private val nfz: NoFlyZoneReloaded) : Listener {
    init {
        Bukkit.getPluginManager().registerEvents(this, nfz)
    }

    @EventHandler
    private fun checkUpdateOnJoin(event: PlayerJoinEvent) {
        // UpdateChecker sets the flag asynchronously, so an admin who joins before the check
        // finishes gets no notice.
        if (!event.player.hasPermission("noflyzone.admin")) return
        if (NoFlyConfig.updateChecker && UpdateChecker.outdated) {
            val message = Component.text(Messages.updateFound).clickEvent(
                ClickEvent.openUrl("https://www.spigotmc.org/resources/noflyzone-reloaded.105657/")
            ).hoverEvent(HoverEvent.showText(Component.text("§eClick to update!")))
            event.player.sendMessage(message)
        }
    }

    private fun disableFlight(player: Player) {
        player.isFlying = false
        // Clearing both makes the player fall and keeps them from switching flight back on.
        player.allowFlight = false
        val denyMessage: ConfigurationSection? = NoFlyConfig.denyMessage
        if (denyMessage != null) {
            // The message and the sound are each skipped when set to the literal "none"; the
            // message uses '&' as its colour marker, so "&c" becomes "§c".
            if (denyMessage.getBoolean("enabled")) {
                val message = denyMessage.getString("message")
                if (message != "none") player.sendMessage(ChatColor.translateAlternateColorCodes('&', message!!))
                val soundName = denyMessage.getString("sound")
                if (soundName != "none") {
                    val sound = Sound.valueOf(soundName!!)
                    player.playSound(player, sound, 1f, 1f)
                }
            }
        }
    }

    @EventHandler
    fun onMove(event: PlayerMoveEvent) {
        // Only react to actual position changes, not to head rotation
        if (event.from.x != event.to.x || event.from.y != event.to.y || event.from.z != event.to.z) {
            val player = event.player
            if (player.hasPermission("noflyzone.bypass")) return
            // With nothing configured, the per-move checks are skipped.
            if (NoFlyConfig.regions.isEmpty() && NoFlyConfig.worlds.isEmpty()) return
            // A player who already lost flight is ignored here, so flight is taken and the deny
            // message sent once per entry, not on every step.
            if (!player.allowFlight) return
            if (NoFlyConfig.worlds.contains(player.world.name)) return disableFlight(event.player)
            // When getRegion returns null, the player is outside any known region and keeps
            // flight.
            val region = nfz.getRegion(event.to) ?: return
            if (NoFlyConfig.regions.contains(region)) disableFlight(event.player)
        }
    }
}
