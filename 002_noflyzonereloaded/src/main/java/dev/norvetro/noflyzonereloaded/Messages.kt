/*
 * Holds the chat texts the plugin sends, most of them starting with one shared prefix built from
 * Minecraft section-sign formatting codes. Fixed texts are compile-time constants, while the two
 * region functions put a given region name into a confirmation line.
 */
package dev.norvetro.noflyzonereloaded

object Messages {
    /**
     * Because this is a compile-time constant, the string templates below that embed it can be
     * constants too.
     */
    private const val prefix = "§c§lNo§f§lFly§c§lZone§e§lReloaded §2»§7"
    const val updateFound = "$prefix There is a new version of §eNoFlyZone§7!"
    /**
     * Each entry is a separate chat line.
     */
    val help = listOf(
        "$prefix Commands",
        "§7§m┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅",
        "§c/nfz reload §7- Reload the plugin's configuration",
        "§c/nfz add <region_name> §7- Mark a region as a no fly zone",
        "§c/nfz remove <region_name> §7- Unmark a region",
        "§7§m┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅",
        "§eAn extension of exampledev's NoFlyZone plugin",
        "§edeveloped by ExampleStudio"
    )
    /**
     * This is the only text with no prefix.
     */
    const val noPermission = "§cYou do not have permission to do this."
    const val reloadMessage = "$prefix Reloaded configuration!"
    const val missingRegion = "$prefix You need to specify a region name."
    const val regionAlreadyMarked = "$prefix §7That region is already marked as a NoFlyZone."
    const val regionNotMarked = "$prefix §cThat region is not marked as a NoFlyZone"

    fun regionAdded(regionName: String): String {
        return "$prefix §e$regionName §7was added in the config!"
    }

    fun regionRemoved(regionName: String): String {
        return "$prefix §e$regionName §7was removed from the config!"
    }
}
