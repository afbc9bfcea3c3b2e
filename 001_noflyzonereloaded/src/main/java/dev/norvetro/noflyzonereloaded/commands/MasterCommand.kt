/*
 * Runs the admin command for no-fly regions. Players who are neither op nor hold the admin
 * permission are turned away, and other senders skip that check. The first argument picks the
 * branch. Add and remove change the plugin's shared region-name list, then write it to the
 * "regions" config key and save. Reload goes through the config manager, and anything else shows
 * the help text.
 */
package dev.norvetro.noflyzonereloaded.commands

import dev.norvetro.noflyzonereloaded.Messages
import dev.norvetro.noflyzonereloaded.NoFlyZoneReloaded
import net.kyori.adventure.text.Component
import net.kyori.adventure.text.event.ClickEvent
import net.kyori.adventure.text.event.HoverEvent
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.entity.Player

/**
 * /nfz
 * @param nfz Instance of [NoFlyZoneReloaded]
 *
 * This command supports the following subcommands:<br>
 *    1) /nfz add region<br>
 *    2) /nfz remove region<br>
 *    3) /nfz reload<br>
 *    4) /nfz help
 */

class MasterCommand(private val nfz: NoFlyZoneReloaded): Command("noflyzone", "NoFlyZone Command", "/<command>", listOf("nfz")) {

    override fun execute(sender: CommandSender, commandLabel: String, args: Array<String>): Boolean {

        // Only players are checked, so console and other senders always get through.
        if (sender is Player) {
            if (!sender.isOp && !sender.hasPermission("noflyzone.admin")) {
                sender.sendMessage(Messages.noPermission)
                return true
            }
        }

        // With no arguments firstOrNull gives null, which falls through to the help branch.
        when (args.firstOrNull()) {

            "add" -> {
                // Needs exactly two words, so "/nfz add spawn extra" (size 3) is refused like a
                // missing name.
                if (args.size != 2) {
                    sender.sendMessage(Messages.missingRegion)
                    return true
                }
                // Stops duplicate names, and the !! throws if the list was never set.
                if (nfz.noFlyRegions!!.contains(args[1])) {
                    sender.sendMessage(Messages.regionAlreadyMarked)
                    return true
                }
                nfz.noFlyRegions?.add(args[1])

                // The list is written back before saving so the saved file matches what is in
                // memory.
                nfz.config["regions"] = nfz.noFlyRegions
                nfz.configManager?.save()

                sender.sendMessage(Messages.regionAdded(args[1]))

                return true
            }

            "remove" -> {
                if (args.size != 2) {
                    sender.sendMessage(Messages.missingRegion)
                    return true
                }
                if (!nfz.noFlyRegions!!.contains(args[1])) {
                    sender.sendMessage(Messages.regionNotMarked)
                    return true
                }
                nfz.noFlyRegions?.remove(args[1])

                nfz.config["regions"] = nfz.noFlyRegions
                nfz.configManager?.save()

                sender.sendMessage(Messages.regionRemoved(args[1]))

                return true
            }

            "reload" -> {
                nfz.configManager?.reload()
                sender.sendMessage(Messages.reloadMessage)
                return true
            }

            else -> {
                // Help lines are joined into one clickable message, and "help" or any unknown word
                // ends here.
                sender.sendMessage(
                    Component.text(Messages.help.joinToString("\n"))
                        .clickEvent(ClickEvent.openUrl("https://www.spigotmc.org/resources/noflyzone.3321/"))
                        .hoverEvent(HoverEvent.showText(Component.text("§6Visit the original resource"))))
                return true
            }
        }
    }
}
