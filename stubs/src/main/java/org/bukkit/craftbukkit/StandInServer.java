// Stand-in for the Minecraft server (the host program this plug-in runs in). The running server is an
// instance of the chosen version's org.bukkit.craftbukkit.<v>.CraftServer, each of which extends this class.
// It holds the players, worlds, plug-ins, scheduler, services and command map, and prints what happens.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.craftbukkit.inventory.StandInInventory;
import org.bukkit.craftbukkit.inventory.StandInItemFactory;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.SimpleServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public abstract class StandInServer implements Server {

    /** Minecraft version to the craftbukkit package of that version. */
    public static final Map<String, String> PACKAGES = new LinkedHashMap<>();

    static {
        String[][] map = {
                {"1.8.8", "v1_8_R3"}, {"1.9.4", "v1_9_R2"}, {"1.10.2", "v1_10_R1"}, {"1.11.2", "v1_11_R1"},
                {"1.12.2", "v1_12_R1"}, {"1.13.2", "v1_13_R2"}, {"1.14.4", "v1_14_R1"}, {"1.15.2", "v1_15_R1"},
                {"1.16.1", "v1_16_R1"}, {"1.16.3", "v1_16_R2"}, {"1.16.5", "v1_16_R3"}, {"1.17.1", "v1_17_R1"},
                {"1.18.2", "v1_18_R2"}};
        for (String[] entry : map) {
            PACKAGES.put(entry[0], entry[1]);
        }
    }

    private final String minecraftVersion;
    private final Logger logger = Logger.getLogger("Minecraft");
    private Consumer<String> out = System.out::println;
    private final SimplePluginManager pluginManager = new SimplePluginManager(this);
    private final StandInScheduler scheduler = new StandInScheduler(this);
    private final ServicesManager servicesManager = new SimpleServicesManager();
    private final SimpleCommandMap commandMap = new SimpleCommandMap(this);
    private final ConsoleCommandSender console = new StandInConsole(this);
    private final Map<UUID, StandInPlayer> online = new LinkedHashMap<>();
    private final Map<UUID, OfflinePlayer> known = new LinkedHashMap<>();
    private final List<World> worlds = new ArrayList<>();

    protected StandInServer(String minecraftVersion) {
        this.minecraftVersion = minecraftVersion;
        logger.setUseParentHandlers(false);
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                String level = record.getLevel().intValue() >= Level.WARNING.intValue() ? "[" + record.getLevel() + "] " : "";
                print(level + record.getMessage());
                if (record.getThrown() != null) {
                    java.io.StringWriter trace = new java.io.StringWriter();
                    record.getThrown().printStackTrace(new java.io.PrintWriter(trace));
                    print(trace.toString().trim());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        worlds.add(createWorld("world"));
        worlds.add(createWorld("world_nether"));
    }

    /** A world of this version: its org.bukkit.craftbukkit.<v>.CraftWorld where the stand-in has one. */
    private World createWorld(String name) {
        try {
            return (World) Class.forName(getClass().getPackage().getName() + ".CraftWorld").getConstructor(String.class)
                    .newInstance(name);
        } catch (ClassNotFoundException e) {
            return new StandInWorld(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes the server of a Minecraft version: an instance of that version's CraftServer. */
    public static StandInServer create(String minecraftVersion) throws ReflectiveOperationException {
        String pkg = PACKAGES.get(minecraftVersion);
        if (pkg == null) {
            throw new IllegalArgumentException("No stand-in for server version " + minecraftVersion + ", known: " + PACKAGES.keySet());
        }
        return (StandInServer) Class.forName("org.bukkit.craftbukkit." + pkg + ".CraftServer")
                .getConstructor(String.class).newInstance(minecraftVersion);
    }

    public void setOutput(Consumer<String> out) {
        this.out = out;
    }

    public void print(String line) {
        out.accept(line);
    }

    public String getMinecraftVersion() {
        return minecraftVersion;
    }

    @Override
    public String getName() {
        return "CraftBukkit";
    }

    @Override
    public String getVersion() {
        return "git-Bukkit-stand-in (MC: " + minecraftVersion + ")";
    }

    /** The view distance in chunks, as server.properties sets it by default. */
    @Override
    public int getViewDistance() {
        return 10;
    }

    @Override
    public String getBukkitVersion() {
        return minecraftVersion + "-R0.1-SNAPSHOT";
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        // A copy taken now, unlike CraftBukkit, whose collection is a live read-only view that
        // follows joins and quits.
        return Collections.unmodifiableList(new ArrayList<>(online.values()));
    }

    @Override
    public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null) {
            return found;
        }
        int delta = Integer.MAX_VALUE;
        for (Player player : online.values()) {
            if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                int curDelta = Math.abs(player.getName().length() - name.length());
                if (curDelta < delta) {
                    found = player;
                    delta = curDelta;
                }
            }
        }
        return found;
    }

    @Override
    public Player getPlayerExact(String name) {
        for (Player player : online.values()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public Player getPlayer(UUID id) {
        return online.get(id);
    }

    @Override
    public OfflinePlayer getOfflinePlayer(String name) {
        Player player = getPlayerExact(name);
        if (player != null) {
            return player;
        }
        for (OfflinePlayer offline : known.values()) {
            if (name.equalsIgnoreCase(offline.getName())) {
                return offline;
            }
        }
        // A new object on each call, always with the offline-mode id, unlike CraftBukkit, which
        // caches offline players and in online mode looks the name up.
        return new StandInOfflinePlayer(this, name, offlineId(name), 0, 0);
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        Player player = getPlayer(id);
        if (player != null) {
            return player;
        }
        OfflinePlayer offline = known.get(id);
        // Also new on each call, where CraftBukkit keeps one object per id.
        return offline != null ? offline : new StandInOfflinePlayer(this, null, id, 0, 0);
    }

    @Override
    public OfflinePlayer[] getOfflinePlayers() {
        return known.values().toArray(new OfflinePlayer[0]);
    }

    /** The id an offline-mode server gives a name. */
    public static UUID offlineId(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    @Override
    public List<World> getWorlds() {
        return Collections.unmodifiableList(worlds);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public StandInScheduler getStandInScheduler() {
        return scheduler;
    }

    @Override
    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        try {
            return commandMap.dispatch(sender, commandLine);
        } catch (CommandException ex) {
            logger.log(Level.SEVERE, ex.getMessage(), ex.getCause());
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            return true;
        }
    }

    @Override
    public org.bukkit.boss.BossBar createBossBar(String title, org.bukkit.boss.BarColor color, org.bukkit.boss.BarStyle style,
            org.bukkit.boss.BarFlag... flags) {
        return new org.bukkit.craftbukkit.boss.StandInBossBar(title, color, style, flags);
    }

    @Override
    public int broadcastMessage(String message) {
        for (Player player : online.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        // Counts players only, unlike CraftBukkit, where the broadcast goes through permission
        // subscriptions and the console counts among the receivers.
        return online.size();
    }

    @Override
    public int broadcast(String message, String permission) {
        int count = 0;
        for (Player player : online.values()) {
            if (player.hasPermission(permission)) {
                player.sendMessage(message);
                count++;
            }
        }
        // The console gets the message whatever the permission, and players are chosen by
        // hasPermission, not by subscription to the permission as in CraftBukkit.
        console.sendMessage(message);
        return count;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    // the menus (inventories and items)
    private final ItemFactory itemFactory = new StandInItemFactory();

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size < 9 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Chests must have a size that is a multiple of 9 between 9 and 54 slots (got " + size + ")");
        }
        return new StandInInventory(owner, InventoryType.CHEST, size, title);
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new StandInInventory(owner, type, type.getDefaultSize(), title);
    }

    @Override
    public ItemFactory getItemFactory() {
        return itemFactory;
    }

    /** A player connects: the version's CraftPlayer is made, placed at the spawn, and PlayerJoinEvent fires. */
    public StandInPlayer join(String name) throws ReflectiveOperationException {
        UUID id = offlineId(name);
        OfflinePlayer before = known.get(id);
        long now = System.currentTimeMillis();
        StandInPlayer player = (StandInPlayer) Class.forName(getClass().getPackage().getName() + ".entity.CraftPlayer")
                .getConstructor(StandInServer.class, String.class, UUID.class).newInstance(this, name, id);
        player.setPlayed(before == null ? now : before.getFirstPlayed(), now);
        online.put(id, player);
        known.put(id, player);
        // Only PlayerJoinEvent fires here, without the login events such as PlayerLoginEvent that
        // CraftBukkit fires before it.
        PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00A7e" + name + " joined the game");
        pluginManager.callEvent(event);
        if (event.getJoinMessage() != null) {
            broadcastMessage(event.getJoinMessage());
        }
        return player;
    }

    /** A player disconnects: PlayerQuitEvent fires and the player is remembered offline. */
    public void quit(StandInPlayer player) {
        PlayerQuitEvent event = new PlayerQuitEvent(player, "\u00A7e" + player.getName() + " left the game");
        pluginManager.callEvent(event);
        online.remove(player.getUniqueId());
        known.put(player.getUniqueId(), new StandInOfflinePlayer(this, player.getName(), player.getUniqueId(),
                player.getFirstPlayed(), System.currentTimeMillis()));
        if (event.getQuitMessage() != null) {
            broadcastMessage(event.getQuitMessage());
        }
    }

    /** A line typed by a player: a command when it starts with "/", else chat through AsyncPlayerChatEvent. */
    public void chat(StandInPlayer player, String message) {
        if (message.startsWith("/")) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
            pluginManager.callEvent(event);
            if (event.isCancelled()) {
                return;
            }
            if (!dispatchCommand(player, event.getMessage().substring(1))) {
                player.sendMessage("Unknown command. Type \"/help\" for help.");
            }
            return;
        }
        // Fired on the calling thread although marked asynchronous, and the deprecated
        // PlayerChatEvent never fires, unlike CraftBukkit, which fires it when it has listeners.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(true, player, message, new LinkedHashSet<Player>(online.values()));
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String line = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
        print("<chat> " + line);
        for (Player recipient : event.getRecipients()) {
            recipient.sendMessage(line);
        }
    }

    /** Ends the server: every plug-in is disabled. */
    public void shutdown() {
        // Players stay online and unsaved, unlike a real server stop, which also saves and
        // disconnects them.
        pluginManager.disablePlugins();
    }
}
