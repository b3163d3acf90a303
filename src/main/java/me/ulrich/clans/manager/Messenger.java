package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MsgUsage;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.packets.dye.CharWidth;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

/**
 * Sends the plug-in's texts: chat lines with %tag% and colours, a command's configured success or
 * error text with its title and action bar, and the json messages of json.yml as clickable chat.
 */
public class Messenger {

    private Clans plugin;

    public Messenger(Clans plugin) {
        this.plugin = plugin;
    }

    /** Sends a text with the receiver's placeholders, %tag% and colours rendered; an empty text sends nothing. */
    public void sendMessage(CommandSender sender, String text) {
        if (sender == null || text == null || text.isEmpty()) {
            return;
        }
        text = plugin.getPlaceholderManager().setPlaceholdersByUuid(sender instanceof Player ? ((Player) sender).getUniqueId() : null, text);
        sender.sendMessage(plugin.getFileManager().format(text));
    }

    /** Sends a text of the language file with its "%key%;value" replacements. */
    public void sendLang(CommandSender sender, Lang key, String... replacements) {
        sendMessage(sender, plugin.getFileManager().getLang().getString(key, Arrays.asList(replacements)));
    }

    /** Sends a text to every online member of the clan. */
    public void sendToClan(ClanData clan, String text) {
        for (UUID member : clan.getMembers()) {
            Player player = Bukkit.getPlayer(member);
            if (player != null) {
                sendMessage(player, text);
            }
        }
    }

    /**
     * Sends the command's on_success or on_error text and its title and action bar for that
     * outcome, each with the "%key%;value" replacements (null for none).
     */
    public void sendCommandMessage(Player player, CommandData data, MsgUsage usage, List<String> replacements) {
        if (data == null) {
            return;
        }
        boolean success = usage == MsgUsage.success;
        sendMessage(player, replace(success ? data.getOnSuccess() : data.getOnError(), replacements));
        sendTitleActionbar(player, success ? data.getTitleOnSuccess() : data.getTitleOnError(),
                success ? data.getActionbarOnSuccess() : data.getActionbarOnError(), replacements);
    }

    /** Sends the command's on_usage text. */
    public void sendUsage(CommandSender sender, CommandData data) {
        sendMessage(sender, data.getOnUsage());
    }

    /** A title ("title%nl%subtitle") and an action bar with the player's placeholders, each only when configured. */
    public void sendTitleActionbar(Player player, String title, String actionbar, List<String> replacements) {
        if (title != null && !title.isEmpty()) {
            String[] parts = plugin.getFileManager().format(plugin.getPlaceholderManager().setPlaceholders(player, replace(title, replacements))).split("%nl%", 2);
            plugin.getPacketManager().getTitleManager().sendTitleSubTitle(player, parts[0], parts.length > 1 ? parts[1] : "", 10, 40, 10);
        }
        if (actionbar != null && !actionbar.isEmpty()) {
            plugin.getPacketManager().getActionBarManager().sendActionBar(player,
                    plugin.getFileManager().format(plugin.getPlaceholderManager().setPlaceholders(player, replace(actionbar, replacements))));
        }
    }

    /**
     * The unknown-subcommand answer: Json.simple.command_unknown_player for /clan,
     * command_unknown for /uclan; the console gets the plain text of the language file.
     */
    public void sendUnknownCommand(CommandSender sender, String base) {
        boolean clan = base.equals("clan");
        if (sender instanceof Player) {
            sendJson((Player) sender, clan ? "simple.command_unknown_player" : "simple.command_unknown", null);
        } else {
            sendMessage(sender, plugin.getFileManager().getLang().getString(clan ? Lang.JSON_SIMPLE_UNKNOWN_COMMAND_PLAYER : Lang.JSON_SIMPLE_UNKNOWN_COMMAND));
        }
    }

    /**
     * Sends a message of json.yml by its key under Json ("simple.command_unknown",
     * "advanced.invite_receive"): a simple one is one line, an advanced one a line per key under
     * its lines, where a line's sublines follow its own raw_text.
     */
    public void sendJson(Player player, String key, List<String> replacements) {
        sendJson(player, key, replacements, Collections.<String>emptySet());
    }

    /** As sendJson, leaving out the sublines whose keys are hidden (help's prev, join, next). */
    public void sendJson(Player player, String key, List<String> replacements, Collection<String> hidden) {
        ConfigurationSection section = plugin.getFileManager().getConfigurations().get("json").getConfig().getConfigurationSection("Json." + key);
        if (section == null) {
            return;
        }
        ConfigurationSection lines = section.getConfigurationSection("lines");
        if (lines == null) {
            sendLine(player, section, Collections.singletonList(section), replacements);
            return;
        }
        for (String row : lines.getKeys(false)) {
            ConfigurationSection line = lines.getConfigurationSection(row);
            if (line == null) {
                continue;
            }
            List<ConfigurationSection> parts = new ArrayList<>();
            parts.add(line);
            ConfigurationSection sublines = line.getConfigurationSection("sublines");
            if (sublines != null) {
                for (String sub : sublines.getKeys(false)) {
                    if (sublines.getConfigurationSection(sub) != null && !hidden.contains(sub)) {
                        parts.add(sublines.getConfigurationSection(sub));
                    }
                }
            }
            sendLine(player, line, parts, replacements);
        }
    }

    /** Sends one chat line made of the parts' components, centred when the line says so; an empty line sends nothing. */
    public void sendLine(Player player, ConfigurationSection line, List<ConfigurationSection> parts, List<String> replacements) {
        List<BaseComponent> components = new ArrayList<>();
        StringBuilder plain = new StringBuilder();
        for (ConfigurationSection part : parts) {
            for (BaseComponent component : component(player, part, replacements)) {
                components.add(component);
                plain.append(component.toLegacyText());
            }
        }
        if (components.isEmpty()) {
            return;
        }
        if (line.getBoolean("center", false)) {
            components.add(0, new TextComponent(padding(plain.toString())));
        }
        player.spigot().sendMessage(components.toArray(new BaseComponent[0]));
    }

    /**
     * One part of a json message: its raw_text, raw_base_color, hover_text, click_type and
     * click_action, the texts with the player's placeholders.
     */
    public BaseComponent[] component(Player player, ConfigurationSection part, List<String> replacements) {
        return component(plugin.getPlaceholderManager().setPlaceholders(player, part.getString("raw_text", "")), part.getString("raw_base_color", ""),
                plugin.getPlaceholderManager().setPlaceholders(player, part.getString("hover_text", "")),
                part.getString("click_type", ""), part.getString("click_action", ""), replacements);
    }

    /**
     * A text in a base colour as chat components that show the hover text and run the click
     * (click type RUN_COMMAND, SUGGEST_COMMAND, OPEN_URL ...); an empty text gives none.
     */
    public BaseComponent[] component(String raw, String baseColor, String hover, String clickType, String clickAction, List<String> replacements) {
        if (raw == null || raw.isEmpty()) {
            return new BaseComponent[0];
        }
        BaseComponent[] components = TextComponent.fromLegacyText(plugin.getFileManager().format(replace(raw, replacements)), baseColor(baseColor));
        for (BaseComponent component : components) {
            if (hover != null && !hover.isEmpty()) {
                component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, TextComponent.fromLegacyText(plugin.getFileManager().format(replace(hover, replacements)))));
            }
            if (clickType != null && !clickType.isEmpty() && clickAction != null && !clickAction.isEmpty()) {
                component.setClickEvent(new ClickEvent(ClickEvent.Action.valueOf(clickType.toUpperCase()), replace(clickAction, replacements)));
            }
        }
        return components;
    }

    /** A colour name of json.yml; SILVER is the old name of GRAY; an empty or unknown name gives WHITE. */
    private net.md_5.bungee.api.ChatColor baseColor(String name) {
        if (name.equalsIgnoreCase("SILVER")) {
            name = "GRAY";
        }
        try {
            return name.isEmpty() ? net.md_5.bungee.api.ChatColor.WHITE : net.md_5.bungee.api.ChatColor.of(name.toLowerCase());
        } catch (IllegalArgumentException ex) {
            return net.md_5.bungee.api.ChatColor.WHITE;
        }
    }

    /** The spaces that center a text in the 320 pixel wide chat. */
    private String padding(String legacy) {
        int width = 0;
        boolean code = false;
        boolean bold = false;
        for (char c : legacy.toCharArray()) {
            if (c == ChatColor.COLOR_CHAR) {
                code = true;
            } else if (code) {
                code = false;
                bold = c == 'l' || c == 'L';
            } else {
                CharWidth charWidth = CharWidth.fromChar(c);
                width += (bold ? charWidth.getBoldLength() : charWidth.getLength()) + 1;
            }
        }
        StringBuilder spaces = new StringBuilder();
        for (int compensated = 0; compensated < 154 - width / 2; compensated += CharWidth.SPACE.getLength() + 1) {
            spaces.append(' ');
        }
        return spaces.toString();
    }

    /** The text with each "%key%;value" replacement applied. */
    public String replace(String text, List<String> replacements) {
        if (text == null || replacements == null) {
            return text;
        }
        for (String replacement : replacements) {
            String[] split = replacement.split(";", 2);
            if (split.length == 2) {
                text = text.replace(split[0], split[1]);
            }
        }
        return text;
    }

    // Admin commands: /uclan answers the console too.

    /** As sendCommandMessage for a player; any other sender gets the on_success or on_error text alone. */
    public void sendCommandMessage(CommandSender sender, CommandData data, MsgUsage usage, List<String> replacements) {
        if (sender instanceof Player) {
            sendCommandMessage((Player) sender, data, usage, replacements);
        } else if (data != null) {
            sendMessage(sender, replace(usage == MsgUsage.success ? data.getOnSuccess() : data.getOnError(), replacements));
        }
    }
}
