/*
 * Starts and stops the plug-in. onEnable builds the managers in a fixed order: packets,
 * configuration files, storage, clan and player data, economy, placeholders, modules, messages and
 * commands, boss bars and hooks, listeners, repeating tasks, GUIs and add-ons. Every manager is
 * constructed with this instance, and the getters return the fields, so a getter returns null
 * until onEnable has reached its step. The storage backend and the WorldGuard region hook are each
 * decided once, at start. onDisable cancels the repeating tasks, closes menus, unloads add-ons and
 * NPCs, and only then saves clan and player data and closes the storage.
 */
package me.ulrich.clans;

import java.util.ArrayList;
import java.util.List;

import me.ulrich.clans.listeners.ChatListener;
import me.ulrich.clans.listeners.ClanLoginListener;
import me.ulrich.clans.listeners.ClanPlayerListener;
import me.ulrich.clans.listeners.GlobalFriendlyFireListener;
import me.ulrich.clans.listeners.NpcListener;
import me.ulrich.clans.listeners.PvpDamageListener;
import me.ulrich.clans.manager.BossBarManager;
import me.ulrich.clans.manager.HookManager;
import me.ulrich.clans.manager.RegionHook;
import me.ulrich.clans.manager.ClanManager;
import me.ulrich.clans.manager.ClansExpansion;
import me.ulrich.clans.manager.CommandManager;
import me.ulrich.clans.manager.EconomyManager;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.Hooks;
import me.ulrich.clans.manager.EnumFiles.Storage;
import me.ulrich.clans.manager.FileManager;
import me.ulrich.clans.manager.GuiManager;
import me.ulrich.clans.manager.Messenger;
import me.ulrich.clans.manager.ModuleManager;
import me.ulrich.clans.manager.PlaceholderManager;
import me.ulrich.clans.manager.addon.LoaderRegistry;
import me.ulrich.clans.manager.PlayerManager;
import me.ulrich.clans.manager.storage.DataStorage;
import me.ulrich.clans.manager.storage.MySqlStorage;
import me.ulrich.clans.manager.storage.YamlStorage;
import me.ulrich.clans.packets.methods.enums.EnumConfiguration;
import me.ulrich.clans.packets.PacketManager;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * The plug-in's main class: onEnable creates and joins every part, onDisable ends them.
 */
public class Clans extends JavaPlugin {

    private FileManager fileManager;
    private LoaderRegistry loaderRegistry;
    private DataStorage storage;
    private PlayerManager playerManager;
    private ClanManager clanManager;
    private PacketManager packetManager;
    private Messenger messenger;
    private CommandManager commandManager;
    private EconomyManager economy;
    private BossBarManager bossBarManager;
    private HookManager hookManager;
    private RegionHook regionHook;
    private PlaceholderManager placeholderManager;
    private ModuleManager moduleManager;
    /**
     * Holds the three scheduler timers started in onEnable, so that onDisable can cancel them
     * before data is saved.
     */
    private final List<BukkitTask> tasks = new ArrayList<>();
    private GuiManager guiManager;

    @Override
    public void onEnable() {
        // Created before the configuration files are loaded; onDisable later reaches its NPC
        // manager.
        packetManager = new PacketManager(this);
        fileManager = new FileManager(this);
        // Must run before openStorage and isHooked, which read the "storage" and "hooks"
        // configurations.
        fileManager.loadConfigurations();
        // Storage is set before the clan and player managers are built and loaded, so getStorage
        // already returns it while they load.
        storage = openStorage();
        playerManager = new PlayerManager(this);
        clanManager = new ClanManager(this);
        clanManager.load();
        playerManager.load();
        // The player manager is itself registered as an event listener, and only after its data
        // has been loaded.
        getServer().getPluginManager().registerEvents(playerManager, this);
        economy = new EconomyManager(this);
        placeholderManager = new PlaceholderManager(this);
        moduleManager = new ModuleManager(this);
        moduleManager.startHolograms();
        // The placeholder manager above is created in any case; the expansion is registered only
        // when hooks.yml enables PlaceholderAPI and that plug-in is running.
        if (isPlaceholderAPIEnabled()) {
            new ClansExpansion(this).register();
        }
        messenger = new Messenger(this);
        commandManager = new CommandManager(this);
        commandManager.load();
        commandManager.register();
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
        // listeners, boss bars and hooks
        bossBarManager = new BossBarManager(this);
        hookManager = new HookManager(this);
        // Otherwise regionHook stays null for the rest of the run; enabling WorldGuard later does
        // not change hasRegionSupport.
        if (isHooked(Hooks.HOOKS_WorldGuard, "WorldGuard")) {
            regionHook = new RegionHook(this);
        }
        getServer().getPluginManager().registerEvents(new ClanPlayerListener(this), this);
        getServer().getPluginManager().registerEvents(new ClanLoginListener(this), this);
        getServer().getPluginManager().registerEvents(new PvpDamageListener(this), this);
        getServer().getPluginManager().registerEvents(new GlobalFriendlyFireListener(this), this);
        getServer().getPluginManager().registerEvents(new NpcListener(this), this);
        // timed tasks: inactive clans and the rankings at start, then on the scheduler
        clanManager.updateList();
        // Each start and next value is read in seconds; see startTask for the conversion to ticks.
        tasks.add(startTask(Config.CLAN_tasks_update_list_start, Config.CLAN_tasks_update_list_next, clanManager::updateList));
        tasks.add(startTask(Config.CLAN_tasks_update_invite_start, Config.CLAN_tasks_update_invite_next, clanManager::updateInvites));
        tasks.add(startTask(Config.CLAN_tasks_update_allinvite_start, Config.CLAN_tasks_update_allinvite_next, clanManager::updateAllInvites));
        guiManager = new GuiManager(this);
        getLogger().info("Clans enabled");
        // Add-ons load last, when every manager and the GUI manager already exist.
        loaderRegistry = new LoaderRegistry(this);
        loaderRegistry.load();
    }

    @Override
    public void onDisable() {
        // Timers are cancelled first, so no update task runs while the data is being saved below.
        tasks.forEach(BukkitTask::cancel);
        // Open menus are closed before add-ons unload.
        guiManager.closeAllOpened();
        loaderRegistry.unload();
        packetManager.getNpcManager().onDisable();
        // Clans and players are saved only when a storage exists, and both are saved before the
        // storage is closed.
        if (storage != null) {
            clanManager.saveAll();
            playerManager.saveAll();
            storage.close();
        }
        getLogger().info("Clans disabled");
    }

    public LoaderRegistry getLoaderRegistry() {
        return loaderRegistry;
    }

    public FileManager getFileManager() {
        return fileManager;
    }

    /**
     * Storage.type mysql opens the Storage.mysql database, any other value the YAML files.
     */
    private DataStorage openStorage() {
        EnumConfiguration config = fileManager.getConfigurations().get("storage");
        // The comparison ignores case, so "MySQL" also selects the database; an empty or unknown
        // type falls through to YAML.
        if ("mysql".equalsIgnoreCase(config.getString(Storage.STORAGE_type))) {
            // Host, port, database, user, password, SSL flag, charset and the two table names all
            // come from the storage configuration.
            return new MySqlStorage(config.getString(Storage.STORAGE_mysql_host), config.getInt(Storage.STORAGE_mysql_port),
                    config.getString(Storage.STORAGE_mysql_base), config.getString(Storage.STORAGE_mysql_user),
                    config.getString(Storage.STORAGE_mysql_pass), config.getBoolean(Storage.STORAGE_mysql_ssl),
                    config.getString(Storage.STORAGE_mysql_charset), config.getString(Storage.STORAGE_databases_clan_table),
                    config.getString(Storage.STORAGE_databases_player_table));
        }
        // YAML storage keeps its files under the plug-in's data folder.
        return new YamlStorage(getDataFolder());
    }

    public DataStorage getStorage() {
        return storage;
    }

    public PlayerManager getPlayerManager() {
        return playerManager;
    }

    public ClanManager getClanManager() {
        return clanManager;
    }

    public PacketManager getPacketManager() {
        return packetManager;
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public EconomyManager getEconomy() {
        return economy;
    }

    public PlaceholderManager getPlaceholderManager() {
        return placeholderManager;
    }

    public ModuleManager getModuleManager() {
        return moduleManager;
    }

    public boolean isVaultEnabled() {
        return isHooked(Hooks.HOOKS_Vault, "Vault");
    }

    public boolean isPlayerPointsEnabled() {
        return isHooked(Hooks.HOOKS_PlayerPoints, "PlayerPoints");
    }

    public boolean isPlaceholderAPIEnabled() {
        return isHooked(Hooks.HOOKS_PlaceholderAPI, "PlaceholderAPI");
    }

    /** True when hooks.yml switches the hook on and that plug-in is enabled on the server. */
    private boolean isHooked(Hooks hook, String pluginName) {
        // Both conditions must hold: a hook switched off stays off even when the plug-in is
        // installed, and a hook switched on is false when the plug-in is absent.
        return fileManager.getConfigurations().get("hooks").getBoolean(hook) && getServer().getPluginManager().isPluginEnabled(pluginName);
    }

    public BossBarManager getBossBarManager() {
        return bossBarManager;
    }

    public HookManager getHookManager() {
        return hookManager;
    }

    /** Null without region support. */
    public RegionHook getRegionHook() {
        return regionHook;
    }

    /** True when Hooks.WorldGuard was on and WorldGuard enabled at start. */
    public boolean hasRegionSupport() {
        return regionHook != null;
    }

    /** Runs the task on the server every next seconds, the first time start seconds from now. */
    private BukkitTask startTask(Config start, Config next, Runnable task) {
        EnumConfiguration config = fileManager.getConfigurations().get("config");
        // Seconds become ticks at 20 per second. For example, start 60 and next 300 give a first
        // run after 1200 ticks and then a run every 6000 ticks.
        return getServer().getScheduler().runTaskTimer(this, task, config.getInt(start) * 20L, config.getInt(next) * 20L);
    }

    public GuiManager getGuiManager() {
        return guiManager;
    }
}
