/*
 * Central store of the plugin's fixed chat texts: a help list, a permission error, replies for
 * reload and for region commands, and two builders that put a region name into the add and remove
 * replies. Nearly every text starts with the same coloured plugin prefix.
 */
package dev.norvetro.noflyzonereloaded

object Messages {
  /**
   * Prefix for every reply except noPermission. It is const, so the const strings below can use it
   * in templates.
   */
  private const val prefix: String = "§c§lNo§f§lFly§c§lZone§e§lReloaded §2»§7"

  /**
   * The § codes are Minecraft chat colour and format codes.
   */
  val help: List<String> = listOf(
      "$prefix Commands",
      "§7§m┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅",
      "§c/nfz reload §7- Reload the plugin's configuration",
      "§c/nfz add <region_name> §7- Mark a region as a no fly zone",
      "§c/nfz remove <region_name> §7- Unmark a region",
      "§7§m┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅┅",
      "§eAn extension of SampleAuthor's NoFlyZone plugin",
      "§edeveloped by ExampleDev"
  )
  const val noPermission: String = "§cYou do not have permission to do this."
  const val reloadMessage: String = "$prefix Reloaded configuration!"
  const val missingRegion: String = "$prefix You need to specify a region name."
  const val regionAlreadyMarked: String = "$prefix §7That region is already marked as a NoFlyZone."
  const val regionNotMarked: String = "$prefix §cThat region is not marked as a NoFlyZone"

  /**
   * The region name is inserted unchanged and highlighted by §e, then the colour returns to §7.
   */
  fun regionAdded(regionName: String): String {
    return "$prefix §e$regionName §7was added in the config!"
  }

  fun regionRemoved(regionName: String): String {
    return "$prefix §e$regionName §7was removed from the config!"
  }
}
