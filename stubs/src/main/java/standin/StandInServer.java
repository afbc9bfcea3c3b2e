package standin;

import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/** Paper server stand-in, written for this project: see the README. */
public class StandInServer extends Server {
    private final File folder;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final PrintStream out = new PrintStream(printed, true, StandardCharsets.UTF_8);
    private final RegionContainer regions = new RegionContainer();
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            out.println("console: " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public boolean isOp() {
            return true;
        }
    };

    public StandInServer(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
        WorldGuard.getInstance().setPlatform(() -> regions);
    }

    public JavaPlugin start() throws ReflectiveOperationException {
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
        plugin.setEnabled(true);
        return plugin;
    }

    /** Runs the lines and gives what they printed. */
    public String run(String... lines) {
        printed.reset();
        for (String line : lines) runLine(line);
        return printed.toString(StandardCharsets.UTF_8);
    }

    /** An error is printed, as a server logs it, and the server goes on. */
    private void runLine(String line) {
        String[] words = line.trim().split(" +");
        Player player = players.get(words.length > 1 ? words[1] : "");
        try {
            switch (words[0]) {
                case "region" -> regions.addRegion(new ProtectedRegion(words[2], words[1], numbers(words, 3), numbers(words, 6)));
                case "join" -> {
                    boolean op = words.length > 2 && words[2].equals("op");
                    List<String> permissions = Arrays.asList(words).subList(op ? 3 : 2, words.length);
                    player = new Player(words[1], op, permissions, new Location(new World("world"), 0, 64, 0), out);
                    players.put(words[1], player);
                    getPluginManager().callEvent(new PlayerJoinEvent(player));
                }
                case "fly" -> {
                    player.setAllowFlight(true);
                    player.setFlying(true);
                }
                case "move" -> {
                    double[] to = numbers(words, 3);
                    Location target = new Location(new World(words[2]), to[0], to[1], to[2]);
                    getPluginManager().callEvent(new PlayerMoveEvent(player, player.getLocation(), target));
                    // The player is moved whatever the handlers did, while on Paper a cancelled
                    // PlayerMoveEvent keeps the player in place.
                    player.teleport(target);
                    out.println(words[1] + " allowFlight=" + player.getAllowFlight() + " flying=" + player.isFlying());
                }
                case "as" -> dispatch(player, line.trim().split(" +", 3)[2]);
                default -> dispatch(console, line);
            }
        } catch (Exception e) {
            out.println("error: " + (e.getCause() != null ? e.getCause() : e));
        }
    }

    private static double[] numbers(String[] words, int from) {
        return Arrays.stream(words, from, from + 3).mapToDouble(Double::parseDouble).toArray();
    }

    private void dispatch(CommandSender sender, String commandLine) {
        if (!getCommandMap().dispatch(sender, commandLine)) sender.sendMessage("Unknown command.");
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."));
        JavaPlugin plugin = server.start();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> System.out.print(server.run(line)));
        server.getPluginManager().disablePlugin(plugin);
    }
}
