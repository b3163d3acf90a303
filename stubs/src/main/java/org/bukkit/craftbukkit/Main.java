// Stand-in for the server's start (org.bukkit.craftbukkit.Main) and its console. It makes the server of the
// version named by -Dserver.version (default 1.16.5), loads the plug-in named by plugin.yml on the classpath,
// enables it, and then reads host actions from standard input, one a line:
//   join NAME | quit NAME | NAME: text (chat, or a command when it starts with /) | console: command
//   op NAME | money NAME AMOUNT | points NAME AMOUNT | papi NAME text | tick [N] | stop
//   hit ATTACKER VICTIM [arrow] | kill KILLER VICTIM | region NAME ID [RADIUS] | combat PLUGIN NAME [ENEMY]
//   duel NAME OTHER | bedrock NAME BEDROCKNAME
//   give NAME MATERIAL (one item into the inventory, as /give does) | tp NAME X Y Z (moves the player in his world)
//   click NAME SLOT [LEFT|RIGHT|SHIFT_LEFT|...] (a click on a slot of the open menu) | close NAME (closes it)
// What each player receives is printed as "[NAME] ...".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import com.github.sirblobman.combatlogx.CombatPlugin;
import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedCuboidRegion;

import me.NoChance.PvPManager.PvPManager;
import me.NoChance.PvPManager.PvPlayer;
import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;
import me.realized.duels.DuelsPlugin;
import net.milkbowl.vault.StandInEconomy;
import nl.marido.deluxecombat.DeluxeCombat;
import nl.marido.deluxecombat.api.DeluxeCombatAPI;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.entity.StandInArrow;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.geysermc.floodgate.SpigotPlugin;

public final class Main {

    private final StandInServer server;
    private final Plugin plugin;

    private Main(StandInServer server, Plugin plugin) {
        this.server = server;
        this.plugin = plugin;
    }

    /**
     * Ignores its arguments, unlike CraftBukkit's Main, which parses its options from them; the
     * server folder comes from the server.dir property, default "server".
     */
    public static void main(String[] args) throws Exception {
        Main main = start(System.getProperty("server.version", "1.16.5"), new File(System.getProperty("server.dir", "server")),
                System.out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // Unlike a real server's console, each line is a host action, so a plain command needs the
        // "console:" prefix, and the end of input runs stop.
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
        standIn(manager, new WorldGuardPlugin(), "WorldGuard", pluginsDir);
        standIn(manager, new CombatPlugin(), "CombatLogX", pluginsDir);
        standIn(manager, new DeluxeCombat(), "DeluxeCombat", pluginsDir);
        standIn(manager, new PvPManager(), "PvPManager", pluginsDir);
        standIn(manager, new SpigotPlugin(), "floodgate", pluginsDir);
        standIn(manager, new DuelsPlugin(), "Duels", pluginsDir);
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
            case "papi":
                String text = line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "";
                server.print("papi " + words[1] + ": " + PlaceholderAPI.setPlaceholders(server.getOfflinePlayer(words[1]), text));
                break;
            case "hit":
                hit(player(words[1]), player(words[2]), words.length > 3 ? words[3] : "");
                break;
            case "kill":
                kill(player(words[1]), player(words[2]));
                break;
            case "region":
                region(player(words[1]), words[2], words.length > 3 ? Integer.parseInt(words[3]) : 5);
                break;
            case "combat":
                combat(words[1], player(words[2]), words.length > 3 ? player(words[3]) : null);
                break;
            case "duel":
                ((DuelsPlugin) server.getPluginManager().getPlugin("Duels")).startMatch(player(words[1]), player(words[2]));
                server.print(words[1] + " and " + words[2] + " are in a duel");
                break;
            case "bedrock":
                ((SpigotPlugin) server.getPluginManager().getPlugin("floodgate")).addPlayer(player(words[1]), words[2]);
                server.print(words[1] + " plays from Bedrock as " + words[2]);
                break;
            case "click":
                player(words[1]).click(Integer.parseInt(words[2]),
                        words.length > 3 ? ClickType.valueOf(words[3].toUpperCase()) : ClickType.LEFT);
                break;
            case "close":
                player(words[1]).closeInventory();
                break;
            case "give":
                player(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase())));
                server.print("Gave " + words[2] + " to " + words[1]);
                break;
            case "tp":
                player(words[1]).teleport(new Location(player(words[1]).getWorld(), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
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

    /** The attacker hits the victim (with his hand, or an arrow he shot) for 1 damage, unless a plug-in cancels it. */
    private void hit(StandInPlayer attacker, StandInPlayer victim, String with) {
        boolean arrow = with.equalsIgnoreCase("arrow");
        Entity damager = arrow ? new StandInArrow(attacker.getLocation(), attacker) : attacker;
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, victim,
                arrow ? EntityDamageEvent.DamageCause.PROJECTILE : EntityDamageEvent.DamageCause.ENTITY_ATTACK, 1.0);
        server.getPluginManager().callEvent(event);
        String what = attacker.getName() + (arrow ? "'s arrow" : "") + " hits " + victim.getName();
        if (event.isCancelled()) {
            server.print(what + ": cancelled");
            return;
        }
        victim.setHealth(Math.max(0, victim.getHealth() - event.getDamage()));
        server.print(what + " for " + event.getDamage() + " (health " + victim.getHealth() + ")");
    }

    /** The killer deals the victim's deadly blow: the victim dies (the death message goes to everyone) and respawns. */
    private void kill(StandInPlayer killer, StandInPlayer victim) {
        victim.setKiller(killer);
        victim.setHealth(0);
        PlayerDeathEvent event = new PlayerDeathEvent(victim, 0, victim.getName() + " was slain by " + killer.getName());
        server.getPluginManager().callEvent(event);
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
            server.broadcastMessage(event.getDeathMessage());
        }
        victim.setHealth(20);
        victim.setKiller(null);
    }

    /** A WorldGuard region of this id: the box RADIUS blocks around the player, in his world. */
    private void region(StandInPlayer player, String id, int radius) {
        Location at = player.getLocation();
        WorldGuard.getInstance().getPlatform().getRegionContainer().get(BukkitAdapter.adapt(at.getWorld()))
                .addRegion(new ProtectedCuboidRegion(id, BlockVector3.at(at.getX() - radius, at.getY() - radius, at.getZ() - radius),
                        BlockVector3.at(at.getX() + radius, at.getY() + radius, at.getZ() + radius)));
        server.print("Region " + id + " around " + player.getName() + " in " + at.getWorld().getName());
    }

    /** The combat plug-in (CombatLogX, DeluxeCombat or PvPManager) tags the player into combat with the enemy. */
    private void combat(String pluginName, StandInPlayer player, StandInPlayer enemy) {
        switch (pluginName.toLowerCase()) {
            case "combatlogx":
                ((CombatPlugin) server.getPluginManager().getPlugin("CombatLogX")).getCombatManager().tag(player, enemy);
                break;
            case "deluxecombat":
                new DeluxeCombatAPI().tag(player, enemy, 30);
                break;
            case "pvpmanager":
                PvPlayer.get(player).setTagged(false, enemy == null ? null : PvPlayer.get(enemy));
                break;
            default:
                server.print("Unknown combat plug-in: " + pluginName);
                return;
        }
        server.print(player.getName() + " is in combat (" + pluginName + ")" + (enemy == null ? "" : " with " + enemy.getName()));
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
