/*
 * Caches values from the plugin's config file in a singleton, so the listener can read fields
 * instead of querying the file on each event. setup must run first: it keeps the plugin, writes
 * the default config if none exists, loads the values, then disables the plugin when
 * config_version is not the expected one. save and reload write or re-read the file and then
 * refresh the cached fields.
 */
package dev.norvetro.noflyzonereloaded

import org.bukkit.Bukkit
import org.bukkit.configuration.ConfigurationSection

object NoFlyConfig {
    private val confVersion = "1.2"
    /**
     * Until setup runs this stays null, so updateValues, save and reload do nothing.
     */
    private var nfz: NoFlyZoneReloaded? = null
    var regions: MutableList<String> = ArrayList()
    var worlds: List<String> = ArrayList()
    var denyMessage: ConfigurationSection? = null
    var updateChecker = true

    fun setup(plugin: NoFlyZoneReloaded) {
        nfz = plugin
        plugin.saveDefaultConfig()
        updateValues()
        if (confVersion != plugin.config.getString("config_version")) {
            plugin.logger.warning("Your config is outdated! Make sure to update it from the resource page.")
            Bukkit.getPluginManager().disablePlugin(plugin)
        }
    }

    private fun updateValues() {
        if (nfz != null) {
            regions = nfz!!.config.getStringList("regions")
            worlds = nfz!!.config.getStringList("worlds")
            denyMessage = nfz!!.config.getConfigurationSection("denyMessage")
            updateChecker = nfz!!.config.getBoolean("check_for_updates")
        }
    }

    fun save() {
        nfz?.saveConfig()
        updateValues()
    }

    fun reload() {
        nfz?.reloadConfig()
        updateValues()
    }
}
