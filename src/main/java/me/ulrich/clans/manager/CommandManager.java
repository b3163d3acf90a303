package me.ulrich.clans.manager;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.Flag;
import me.ulrich.clans.data.PlayerActions;
import me.ulrich.clans.manager.EnumFiles.Config;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.interfaces.ClansCommand;
import me.ulrich.clans.utils.Cooldown;
import me.ulrich.clans.utils.MoneyFormatter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Reads Commands.list.clan and Commands.list.uclan of commands.yml into one CommandData per
 * subcommand, registers /clan and /uclan in the server's command map and runs a typed subcommand
 * after its checks. A subcommand's class is found by name: me.ulrich.clans.commands.Clan&lt;Name&gt;Command
 * for /clan, Uclan&lt;Name&gt;Command for /uclan (create: ClanCreateCommand); a configured subcommand
 * without a class counts as unknown.
 */
public class CommandManager {

    private Clans plugin;
    private Map<String, CommandData> clan_commands = new LinkedHashMap<>();
    private Map<String, CommandData> uclan_commands = new LinkedHashMap<>();

    public CommandManager(Clans plugin) {
        this.plugin = plugin;
    }

    public void load() {
        clan_commands = read("clan");
        uclan_commands = read("uclan");
    }

    private Map<String, CommandData> read(String base) {
        Map<String, CommandData> commands = new LinkedHashMap<>();
        FileConfiguration config = plugin.getFileManager().getConfigurations().get("commands").getConfig();
        FileConfiguration lang = plugin.getFileManager().getLang().getConfig();
        ConfigurationSection section = config.getConfigurationSection("Commands.list." + base);
        if (section == null) {
            return commands;
        }
        for (String name : section.getKeys(false)) {
            String path = "Commands.list." + base + "." + name + ".";
            String texts = "COMMANDS." + base + " " + name + " show ";
            commands.put(name, new CommandData(base, name,
                    config.getString(path + "permission", ""),
                    config.getString(path + "alias", ""),
                    config.getInt(path + "cooldown", 0),
                    config.getString(path + "show.on_help_json.click_type", ""),
                    config.getString(path + "show.on_help_json.click_action", ""),
                    threeTexts(config, path + "title."),
                    threeTexts(config, path + "actionbar."),
                    new String[] {
                        lang.getString(texts + "on_help", ""),
                        lang.getString(texts + "on_help_json hover_text", ""),
                        lang.getString(texts + "on_success", ""),
                        lang.getString(texts + "on_error", ""),
                        lang.getString(texts + "on_usage", "")
                    },
                    executor(base, name)));
        }
        return commands;
    }

    private String[] threeTexts(FileConfiguration config, String path) {
        return new String[] {
            config.getString(path + "on_help", ""),
            config.getString(path + "on_success", ""),
            config.getString(path + "on_error", "")
        };
    }

    private ClansCommand executor(String base, String name) {
        String className = "me.ulrich.clans.commands." + Character.toUpperCase(base.charAt(0)) + base.substring(1)
                + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Command";
        try {
            return (ClansCommand) Class.forName(className).newInstance();
        } catch (ClassNotFoundException ex) {
            return null;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Cannot create " + className, ex);
        }
    }

    /** Registers /clan and /uclan in the command map of the running server version. */
    public void register() {
        SimpleCommandMap commandMap = plugin.getPacketManager().getFasterManager().getSimpleCommandMap(plugin);
        String prefix = plugin.getName().toLowerCase();
        commandMap.register(prefix, new BaseCommand("clan"));
        commandMap.register(prefix, new BaseCommand("uclan"));
    }

    public Map<String, CommandData> getClan_commands() {
        return clan_commands;
    }

    public Map<String, CommandData> getUclan_commands() {
        return uclan_commands;
    }

    /** The subcommand of a base ("clan" or "uclan") typed by name or alias, or null. */
    public CommandData getCommand(String base, String typed) {
        for (CommandData data : (base.equals("clan") ? clan_commands : uclan_commands).values()) {
            if (data.getCommand() != null && data.matches(typed)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Runs /base args: no argument means help. Before the subcommand runs: /clan only for players,
     * the permission, the disabled worlds (bypass permission), the cooldown (bypass
     * permission) and, for /clan with Clan.prices.enabled, the money for Clan.prices.&lt;name&gt;. The
     * price is charged and the cooldown starts only when the subcommand reports success.
     */
    public boolean run(String base, CommandSender sender, Command command, String label, String[] args) {
        // the menus: /clan alone opens the clan menu, for everyone or for Config.special_permissions.opengui
        if (args.length == 0 && base.equals("clan") && sender instanceof Player) {
            String opengui = plugin.getFileManager().getConfig().getString(Config.CONFIG_specialpermissions_opengui.getPath());
            if (opengui == null || opengui.isEmpty() || sender.hasPermission(opengui)) {
                plugin.getGuiManager().openHome((Player) sender);
                return true;
            }
        }
        String typed = args.length == 0 ? "help" : args[0];
        CommandData data = getCommand(base, typed);
        Messenger messenger = plugin.getMessenger();
        if (data == null) {
            messenger.sendUnknownCommand(sender, base);
            return true;
        }
        Player player = sender instanceof Player ? (Player) sender : null;
        if (player == null && base.equals("clan")) {
            messenger.sendMessage(sender, lang(Lang.COMMAND_BY_PLAYER));
            return true;
        }
        if (!data.getPermission().isEmpty() && !sender.hasPermission(data.getPermission())) {
            messenger.sendMessage(sender, lang(Lang.NO_PERMISSION));
            return true;
        }
        FileConfiguration config = plugin.getFileManager().getConfig();
        String cooldownKey = "command_" + base + "_" + data.getName();
        double price = 0;
        if (player != null) {
            if (config.getStringList(Config.CLAN_disabled_command_worlds.getPath()).contains(player.getWorld().getName())
                    && !player.hasPermission(config.getString(Config.CONFIG_specialpermissions_worlds.getPath()))) {
                messenger.sendMessage(player, lang(Lang.DISABLED_WORLD_COMMAND));
                return true;
            }
            // Clan.disabled_command_incombat and Clan.disabled_command_regions: no /clan command while a
            // hooked combat plug-in has the player in combat, none in a listed WorldGuard region (isInDisabledRegion)
            if (base.equals("clan") && config.getBoolean(Config.CLAN_disabled_command_inCombat.getPath())
                    && plugin.getHookManager().isInCombat(player)) {
                messenger.sendMessage(player, lang(Lang.DISABLED_FUNCTION));
                return true;
            }
            if (isInDisabledRegion(player, Config.CLAN_disabled_command_regions)) {
                messenger.sendMessage(player, lang(Lang.DISABLED_REGION_COMMAND));
                return true;
            }
            if (Cooldown.isActive(player.getUniqueId(), cooldownKey)
                    && !player.hasPermission(config.getString(Config.CONFIG_specialpermissions_cooldown.getPath()))) {
                messenger.sendMessage(player, plugin.getFileManager().getLang().getString(Lang.COMMAND_IN_COOLDOWN,
                        Arrays.asList("%sec%;" + Cooldown.getTimeLeft(player.getUniqueId(), cooldownKey))));
                return true;
            }
            if (base.equals("clan") && config.getBoolean(Config.CLAN_prices_enabled.getPath()) && plugin.getEconomy().isEnabled()) {
                price = config.getDouble("Clan.prices." + data.getName(), 0);
                if (price > 0 && !plugin.getEconomy().hasMoney(player, (int) price)) {
                    messenger.sendMessage(player, plugin.getFileManager().getLang().getString(Lang.PLAYER_DONT_HAVE_MONEY,
                            Arrays.asList("%amount%;" + MoneyFormatter.format(price))));
                    return true;
                }
            }
        }
        EnumMap<Flag, String> flags = new EnumMap<>(Flag.class);
        flags.put(Flag.COMMAND, data.getName());
        String[] subArgs = args.length == 0 ? args : Arrays.copyOfRange(args, 1, args.length);
        if (!data.getCommand().execute(plugin, sender, command, label, subArgs, flags) || player == null) {
            return true;
        }
        if (price > 0 && plugin.getEconomy().withdraw(player, (int) price)) {
            messenger.sendMessage(player, plugin.getFileManager().getLang().getString(Lang.PLAYER_DEBITED_MONEY,
                    Arrays.asList("%amount%;" + MoneyFormatter.format(price))));
        }
        if (data.getCooldown() > 0) {
            new Cooldown(player.getUniqueId(), cooldownKey, data.getCooldown()).start();
        }
        return true;
    }

    /**
     * For a command typed without its text: unless Config.disable_command_chat_interactions is on,
     * sends Json.advanced.action_&lt;action&gt; and keeps returns (a command line, %act% standing for the
     * text) for the player's next chat line during Config.confirm_chat_time seconds; otherwise
     * sends the command's usage.
     */
    public void startAction(Player player, CommandData data, String action, String returns, List<String> replacements) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        if (config.getBoolean(Config.CONFIG_disable_command_chat_interactions.getPath())) {
            plugin.getMessenger().sendUsage(player, data);
            return;
        }
        plugin.getClanManager().addPendingAction(player.getUniqueId().toString(), new PlayerActions(action, returns));
        new Cooldown(player.getUniqueId(), "startactionchat", config.getInt(Config.CONFIG_confirm_chat_time.getPath())).start();
        plugin.getMessenger().sendJson(player, "advanced.action_" + action, replacements);
    }

    /**
     * Whether the player stands in a WorldGuard region the list (Clan.disabled_*_regions) names; never without
     * region support or with the regions bypass permission (Config.special_permissions.bypass_command_regions).
     */
    public boolean isInDisabledRegion(Player player, Config regions) {
        FileConfiguration config = plugin.getFileManager().getConfig();
        if (plugin.hasRegionSupport() && !player.hasPermission(config.getString(Config.CONFIG_specialpermissions_regions.getPath()))) {
            for (String region : plugin.getRegionHook().getRegions(player)) {
                if (config.getStringList(regions.getPath()).contains(region)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String lang(Lang key) {
        return plugin.getFileManager().getLang().getString(key);
    }

    /** /clan and /uclan as the server's command map holds them. */
    private class BaseCommand extends Command {

        BaseCommand(String name) {
            super(name);
        }

        @Override
        public boolean execute(CommandSender sender, String commandLabel, String[] args) {
            return run(getName(), sender, this, commandLabel, args);
        }
    }
}
