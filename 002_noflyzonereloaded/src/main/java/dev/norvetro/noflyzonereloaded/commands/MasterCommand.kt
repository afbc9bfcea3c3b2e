/*
 * Handles the "noflyzone" command, also reachable as "nfz". A player sender must be op or hold the
 * admin permission; other senders go straight through. The first argument picks the action:
 * "reload" reloads NoFlyConfig, while "add" and "remove" change NoFlyConfig.regions, copy the list
 * into the plugin config under "regions" and then call NoFlyConfig.save(). A missing or unknown
 * first argument shows a clickable help message.
 */
package dev.norvetro.noflyzonereloaded.commands

import dev.norvetro.noflyzonereloaded.Messages
import dev.norvetro.noflyzonereloaded.NoFlyConfig
import dev.norvetro.noflyzonereloaded.NoFlyZoneReloaded
import net.kyori.adventure.text.Component
import net.kyori.adventure.text.event.ClickEvent
import net.kyori.adventure.text.event.HoverEvent
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

class MasterCommand(private val nfz: NoFlyZoneReloaded) : Command("noflyzone", "NoFlyZone Command", "/<command>", listOf("nfz")) {
    override fun execute(sender: CommandSender, commandLabel: String, args: Array<out String>): Boolean {
        // Only Player senders are checked, so the console and other senders always reach the
        // subcommands.
        if (sender is Player && !sender.isOp && !sender.hasPermission("noflyzone.admin")) {
            sender.sendMessage(Messages.noPermission)
            return true
        }
        when (args.firstOrNull()) {
            "reload" -> {
                NoFlyConfig.reload()
                sender.sendMessage(Messages.reloadMessage)
                return true
            }

            "add" -> {
                // Exactly one region name must follow: both a bare "add" and "add a b" get
                // missingRegion.
                if (args.size != 2) {
                    sender.sendMessage(Messages.missingRegion)
                    return true
                }

                if (NoFlyConfig.regions.contains(args[1])) {
                    sender.sendMessage(Messages.regionAlreadyMarked)
                    return true
                }

                NoFlyConfig.regions.add(args[1])
                nfz.config["regions"] = NoFlyConfig.regions
                NoFlyConfig.save()
                sender.sendMessage(Messages.regionAdded(args[1]))
                return true
            }

            "remove" -> {
                // Removing an unmarked name is refused before the list or config is touched, so
                // save runs only after a real change.
                if (args.size != 2) {
                    sender.sendMessage(Messages.missingRegion)
                    return true
                }

                if (!NoFlyConfig.regions.contains(args[1])) {
                    sender.sendMessage(Messages.regionNotMarked)
                    return true
                }

                NoFlyConfig.regions.remove(args[1])
                nfz.config["regions"] = NoFlyConfig.regions
                NoFlyConfig.save()
                sender.sendMessage(Messages.regionRemoved(args[1]))
                return true
            }
        }
        // The help lines are joined into one text component, so the click and hover apply to the
        // whole message.
        sender.sendMessage(Component.text(Messages.help.joinToString("\n"))
                .clickEvent(ClickEvent.openUrl("https://www.spigotmc.org/resources/noflyzone.3321/"))
                .hoverEvent(HoverEvent.showText(Component.text("§6Visit the original resource"))))
        return true
    }

}
