/*
 * Wraps the Bukkit configuration. Construction writes the default config file if none exists.
 * save() and reload() each copy the regions, worlds and denyMessage values into fields on the
 * plugin.
 */
package dev.norvetro.noflyzonereloaded

class NoFlyConfig(private val plugin: NoFlyZoneReloaded) {
  init {
    plugin.saveDefaultConfig()
  }

  fun save() {
    plugin.saveConfig()
    plugin.noFlyRegions = plugin.config.getStringList("regions")
    plugin.noFlyWorlds = plugin.config.getStringList("worlds")
    plugin.denyMessage = plugin.config.getString("denyMessage")
  }

  fun reload() {
    plugin.reloadConfig()
    plugin.noFlyRegions = plugin.config.getStringList("regions")
    plugin.noFlyWorlds = plugin.config.getStringList("worlds")
    plugin.denyMessage = plugin.config.getString("denyMessage")
  }
}
