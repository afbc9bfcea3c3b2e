/*
 * Compares the plugin's version with the latest one published on SpigotMC, off the main thread,
 * and stores any mismatch in outdated for the join listener.
 */
package dev.norvetro.noflyzonereloaded

import java.io.IOException
import java.net.URL
import java.util.Scanner

import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

object UpdateChecker {
    private const val resourceID = 105657
    var outdated = false
    fun setup(plugin: JavaPlugin) {
        Bukkit.getScheduler().runTaskAsynchronously(plugin) {
            try {
                val scanner = Scanner(URL("https://api.spigotmc.org/legacy/update.php?resource=$resourceID").openStream())
                if (scanner.hasNext()) {
                    val version = scanner.next()
                    // Any difference marks the plugin outdated, not only a newer remote version;
                    // an IOException only logs a warning.
                    if (version != plugin.description.version) {
                        outdated = true
                    }
                }
                scanner.close()
            } catch (exception: IOException) {
                plugin.logger.warning("Could not check for updates: $exception")
            }
        }
    }
}
