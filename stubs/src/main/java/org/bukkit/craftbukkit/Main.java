// Stand-in for the server's start (org.bukkit.craftbukkit.Main) and its console. It makes the server of the
// version named by -Dserver.version (default 1.16.5), loads the plug-in named by plugin.yml on the classpath,
// enables it, and then reads host actions from standard input, one a line:
//   join NAME | quit NAME | NAME: text (chat, or a command when it starts with /) | console: command
//   op NAME | money NAME AMOUNT | points NAME AMOUNT | papi NAME text | tick [N] | stop
//   click NAME SLOT [LEFT|RIGHT|SHIFT_LEFT|...] (a click on a slot of the open menu) | close NAME (closes it)
// What each player receives is printed as "[NAME] ...".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;
import net.milkbowl.vault.StandInEconomy;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main {

    private final StandInServer server;
    private final Plugin plugin;

    private Main(StandInServer server, Plugin plugin) {
        this.server = server;
        this.plugin = plugin;
    }

    public static void main(String[] args) throws Exception {
        Main main = start(System.getProperty("server.version", "1.16.5"), new File(System.getProperty("server.dir", "server")),
                System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (!main.handle(line)) {
                return;
            }
        }
        main.handle("stop");
    }

    /** Starts the server of a version in a folder, with the plug-in of plugin.yml loaded and enabled. */
    public static Main start(String version, File serverDir, Consumer<String> out) throws Exception {
        StandInServer server = StandInServer.create(version);
        server.setOutput(out);
        Bukkit.setServer(server);
        server.print("Starting stand-in server " + server.getVersion() + " as " + server.getClass().getName());
        SimplePluginManager manager = (SimplePluginManager) server.getPluginManager();
        File pluginsDir = new File(serverDir, "plugins");
        standIn(manager, new StandInEconomy(), "Vault", pluginsDir);
        standIn(manager, new PlayerPoints(), "PlayerPoints", pluginsDir);
        standIn(manager, new PlaceholderAPIPlugin(), "PlaceholderAPI", pluginsDir);
        PluginDescriptionFile description;
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IllegalStateException("No plugin.yml on the classpath");
            }
            description = new PluginDescriptionFile(in);
        }
        Plugin plugin = manager.getLoader().loadPlugin(description, new File(pluginsDir, description.getName()),
                Main.class.getClassLoader());
        manager.addPlugin(plugin);
        plugin.getLogger().info("Loading " + description.getFullName());
        plugin.onLoad();
        manager.enablePlugin(plugin);
        server.print("Done: type host actions (join NAME, NAME: text, console: command, tick N, stop)");
        return new Main(server, plugin);
    }

    /** Adds and enables the stand-in of another plug-in, as the server would load it from its jar. */
    private static void standIn(SimplePluginManager manager, JavaPlugin plugin, String name, File pluginsDir) {
        manager.getLoader().initPlugin(plugin, new PluginDescriptionFile(name, "stand-in", plugin.getClass().getName()),
                new File(pluginsDir, name));
        manager.addPlugin(plugin);
        manager.enablePlugin(plugin);
    }

    public StandInServer getServer() {
        return server;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    /** Runs one host action; false once the server has stopped. */
    public boolean handle(String line) throws Exception {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return true;
        }
        int colon = line.indexOf(':');
        int space = line.indexOf(' ');
        if (colon > 0 && (space < 0 || colon < space)) {
            String who = line.substring(0, colon);
            String text = line.substring(colon + 1).trim();
            if (who.equalsIgnoreCase("console")) {
                if (!server.dispatchCommand(server.getConsoleSender(), text.startsWith("/") ? text.substring(1) : text)) {
                    server.getConsoleSender().sendMessage("Unknown command. Type \"/help\" for help.");
                }
            } else {
                player(who).chat(text);
            }
            return true;
        }
        String[] words = line.split("\\s+");
        switch (words[0].toLowerCase()) {
            case "join":
                server.join(words[1]);
                break;
            case "quit":
                server.quit(player(words[1]));
                break;
            case "op":
                server.getOfflinePlayer(words[1]).setOp(true);
                server.print(words[1] + " is now an operator");
                break;
            case "money":
                economy().depositPlayer(server.getOfflinePlayer(words[1]), Double.parseDouble(words[2]));
                server.print(words[1] + " has " + economy().getBalance(server.getOfflinePlayer(words[1])) + " money");
                break;
            case "points":
                PlayerPoints points = (PlayerPoints) server.getPluginManager().getPlugin("PlayerPoints");
                points.getAPI().give(server.getOfflinePlayer(words[1]).getUniqueId(), Integer.parseInt(words[2]));
                server.print(words[1] + " has " + points.getAPI().look(server.getOfflinePlayer(words[1]).getUniqueId()) + " points");
                break;
            case "click":
                player(words[1]).click(Integer.parseInt(words[2]),
                        words.length > 3 ? ClickType.valueOf(words[3].toUpperCase()) : ClickType.LEFT);
                break;
            case "close":
                player(words[1]).closeInventory();
                break;
            case "papi":
                String text = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "";
                server.print("papi " + words[1] + ": " + PlaceholderAPI.setPlaceholders(server.getOfflinePlayer(words[1]), text));
                break;
            case "tick":
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    server.getStandInScheduler().tick();
                }
                break;
            case "stop":
                server.print("Stopping the server");
                server.shutdown();
                return false;
            default:
                server.print("Unknown host action: " + line);
        }
        return true;
    }

    private StandInEconomy economy() {
        return (StandInEconomy) server.getPluginManager().getPlugin("Vault");
    }

    private StandInPlayer player(String name) {
        StandInPlayer player = (StandInPlayer) server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }
}
