/*
 * Builds and opens the clan menus for one player at a time. Each open method checks the player's
 * clan state, looks up a named layout in the GUI manager's map, plays its open sound, fills in and
 * shortens the title, and lays out configured items. Each item's click handler cancels the click,
 * plays a click sound, and then opens another menu, sends a chat command or changes clan data.
 * Buttons come from createItem, which returns null for AIR or on any build error, and a null
 * simply leaves that button out. Each menu that reaches the end of its method adds the player to
 * the manager's shared viewer set and removes them again from its close action.
 */
package me.ulrich.clans.api.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum;
import me.ulrich.clans.data.CommandData;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.GuiItemsData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.ClanFormatter;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.utils.BannerFactory;
import me.ulrich.clans.utils.VersionComparator;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;
import dev.triumphteam.gui.guis.PaginatedGui;
import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

/**
 * Holds only the plugin handle. Every menu and every item is built fresh on each call, so nothing
 * carries over between opens except what the managers themselves keep, such as the viewer set.
 */
public class ClanGuis {

    /**
     * Plugin handle through which every manager, config value and message is reached. It is set
     * once in the constructor and read through getClans() or directly inside the click handlers.
     */
    private Clans clans;

    public ClanGuis(Clans clans) {
        this.clans = clans;
    }

    /*
        Disband Confirm GUI
     */

    public void openDisbandConfirm(Player player, String errorMsg) {
        // A player without a clan is refused before anything else, because the clan id and clan
        // below are derived from that membership.
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.PLAYER_DONT_HAVE_CLAN));
            return;
        }
        // The clan is resolved once, when the menu opens, and the confirm handler captures it.
        // After the clan has been deleted, that handler still reads the tag from this same object.
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        // The layout is looked up by the fixed key disband_confirm. A missing key sends the
        // generic GUI error and opens nothing.
        if (!getClans().getGuiManager().getGuis().containsKey("disband_confirm")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("disband_confirm");
        // A null or empty sound name skips the call, and any exception from playing it is
        // swallowed so the menu still opens. The same guard wraps every click sound in this class.
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // Title placeholders are filled in two passes: first the clan manager's placeholders for
        // the viewer's UUID, then the placeholder manager's placeholders for the player object.
        title = getClans().getClanManager().replacePlaceholders(player.getUniqueId(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        // The length is measured before colour codes are translated, so the codes count toward the
        // limit. A 40-character title is cut to its first 30 characters plus two dots, 32 in all.
        // A title of exactly 32 characters is kept whole.
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Three rows of nine give slots 0 to 26. The confirm and cancel buttons below address the
        // middle row by raw slot index.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(3).create();
        // Custom items from the layout's General section go in first. A button placed later on the
        // same slot replaces the custom item there.
        getClans().getGuiManager().loadCustomItems(gui, "General", "disband_confirm", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            // The fill entry becomes a list of items. A null or empty list leaves the background
            // as it is.
            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("confirm")) {
            GuiItemsData guiItemsData = guiData.getItems().get("confirm");

            // The confirm button is built against the player's own clan and UUID. If createItem
            // returns null, no confirm button is placed and only the cancel button can be used.
            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    // Cancelling the inventory event keeps the button item from being moved out of
                    // the menu. It runs after the sound, so a failing sound cannot skip it.
                    e.setCancelled(true);

                    // The disband command's entry supplies the success and error texts sent below,
                    // so the menu reports results with the same messages as the command.
                    CommandData commandData = clans.getCommandManager().getClan_commands().get("disband");

                    // Leadership is checked when the button is clicked, not when the menu opens. A
                    // player who is no longer leader gets the command's error message, and the
                    // menu stays open.
                    if (!getClans().getClanManager().isLeader(player.getUniqueId())) {
                        clans.getMessenger().sendCommandMessage(player, commandData, ClanEnum.MsgUsage.error, null);
                        return;
                    }
                    // deleteClan is keyed by the player's UUID, not by the clan id. On failure the
                    // error is sent and this confirm menu is rebuilt and reopened, with the
                    // delete-error text passed as errorMsg.
                    if (!clans.getClanManager().deleteClan(player.getUniqueId())) {
                        clans.getMessenger().sendCommandMessage(player, commandData, ClanEnum.MsgUsage.error, null);
                        openDisbandConfirm(player, getClans().getFileManager().getLang().getString(Lang.CLAN_DELETE_ERROR_GUI));
                        return;
                    }
                    // The menu is closed before the success message, and only after deleteClan has
                    // returned true. A failed delete therefore never reaches the command actions
                    // below.
                    gui.close(player);
                    clans.getMessenger().sendCommandMessage(player, commandData, ClanEnum.MsgUsage.success, null);
                    // The DELETE command actions receive key;value strings that pair %player% with
                    // the player's name and %clantag% with the captured clan's uncoloured tag.
                    new ClanFormatter(getClans()).runCommandActions(ClanEnum.ClanCommandActions.DELETE, Arrays.asList(
                            "%player%;" + getClans().getPlaceholderManager().getPlayerName(player),
                            "%clantag%;" + clan.getTagNoColor()
                    ));
                });
                // One item fills slots 10, 11 and 12, which are columns 2 to 4 of the middle row,
                // giving a three-cell confirm area.
                gui.setItem(Arrays.asList(10, 11, 12), guiItem);
            }
        }

        if (guiData.getItems().containsKey("cancel")) {
            GuiItemsData guiItemsData = guiData.getItems().get("cancel");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // The cancel handler does not close the menu first; it goes straight to opening
                // the settings menu.
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Cancel leads to the clan settings menu through the manager's ClanGuis
                    // instance rather than through this object.
                    clans.getGuiManager().getClanGuis().openClanSettings(player);
                });
                // Slots 14, 15 and 16 mirror the confirm area on the right of the middle row. Slot
                // 13, between the two areas, is left to the fill or to custom items.
                gui.setItem(Arrays.asList(14, 15, 16), guiItem);
            }
        }

        // Every other click in the menu is cancelled as well, which covers fill and custom items
        // that have no handler of their own.
        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        // The player joins the manager's viewer set only after the menu has opened. Early returns
        // above never register them.
        getClans().getGuiManager().getViewers().add(player);

        // The close action belongs to this Gui instance only. A menu opened from a click is a new
        // instance that adds the player again and sets its own close action.
        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        Disband Confirm GUI
     */

    /*
         ChangeLeader Confirm GUI
     */

    public void openChangeLeaderConfirm(Player player, UUID targetId, String errorMsg) {
        // Follows the same flow as the disband confirmation. The differences are the layout key,
        // the leader-change action, and a cancel button that only closes the menu.
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.PLAYER_DONT_HAVE_CLAN));
            return;
        }
        // The clan id is captured by the confirm handler, which passes it to changeLeader together
        // with targetId, exactly as they were when the menu opened.
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("changeleader_confirm")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        // The layout key is changeleader_confirm. A missing key sends the generic GUI error and
        // opens nothing.
        GuiData guiData = getClans().getGuiManager().getGuis().get("changeleader_confirm");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        title = getClans().getClanManager().replacePlaceholders(player.getUniqueId(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        // The limit is the same 32 characters: a 33-character title becomes its first 30
        // characters plus two dots.
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(3).create();
        // Custom items are read from the General section under this menu's own key, with the
        // viewer's clan passed for their placeholders.
        getClans().getGuiManager().loadCustomItems(gui, "General", "changeleader_confirm", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("confirm")) {
            GuiItemsData guiItemsData = guiData.getItems().get("confirm");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Messages come from the changeleader command entry rather than from the GUI
                    // layout.
                    CommandData commandData = clans.getCommandManager().getClan_commands().get("changeleader");

                    // The click runs no role check of its own; it acts on changeLeader's result. A
                    // false result sends the error message and leaves the menu open, so the player
                    // can try again or cancel.
                    if (!clans.getClanManager().changeLeader(clanId, targetId)) {
                        clans.getMessenger().sendCommandMessage(player, commandData, ClanEnum.MsgUsage.error, null);
                        return;
                    }
                    // The menu closes only after changeLeader has returned true, and the success
                    // message follows.
                    gui.close(player);
                    clans.getMessenger().sendCommandMessage(player, commandData, ClanEnum.MsgUsage.success, null);
                });
                gui.setItem(Arrays.asList(10, 11, 12), guiItem);
            }
        }

        if (guiData.getItems().containsKey("cancel")) {
            GuiItemsData guiItemsData = guiData.getItems().get("cancel");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Here cancel only closes the menu; it does not return to another page as the
                    // disband confirmation does.
                    gui.close(player);
                });
                // The same three-cell area at slots 14 to 16 as in the disband confirmation.
                gui.setItem(Arrays.asList(14, 15, 16), guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
         ChangeLeader Confirm GUI
     */

    /*
        PlayerProfile GUI
     */

    public void openPlayerProfile(Player player, UUID target) {
        // The membership check is made on the target, not the viewer. A viewer without a clan can
        // still open the profile of a player who belongs to one.
        if (!getClans().getPlayerManager().hasClan(target)) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.PLAYER_DONT_HAVE_CLAN));
            return;
        }
        // The clan shown is the target's. It feeds the custom items and the back and head buttons
        // below.
        ClanData clan = getClans().getPlayerManager().getClan(target);
        if (!getClans().getGuiManager().getGuis().containsKey("player_profile")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("player_profile");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // Clan placeholders in the title are filled for the target. Player placeholders are then
        // filled for the viewer.
        title = getClans().getClanManager().replacePlaceholders(target, title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(3).create();
        // Custom items get the target's clan but the viewer as the player, so their player
        // placeholders describe the viewer.
        getClans().getGuiManager().loadCustomItems(gui, "General", "player_profile", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            // The back button is built with the target's clan and the viewer's UUID.
            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Back chooses the home menu by the viewer's own membership at click time, not
                    // by the target's.
                    if (getClans().getPlayerManager().hasClan(player.getUniqueId()))
                        getClans().getGuiManager().getClanGuis().openClanHome(player);
                    else
                        getClans().getGuiManager().getClanGuis().openNoClanHome(player);
                });
                // A slot of 0 or more is used as a raw index. A negative slot falls back to
                // Triumph's 1-based row and column form: row 2, column 7 is slot 9 + 7 - 1 = 15.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("head")) {
            GuiItemsData guiItemsData = guiData.getItems().get("head");

            // The head item is built by the list menus' createHeadItem for the target, not by this
            // class's createItem.
            ItemBuilder builder = getClans().getGuiManager().getListGuis().createHeadItem(guiItemsData, clan, target);
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    // The head has no action beyond the sound and the cancel; it only displays.
                    e.setCancelled(true);
                });
                // The head's fallback position, row 2 and column 2, is slot 10.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 2, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        PlayerProfile GUI
     */

    /*
            NoClan Home GUI
     */

    public void openNoClanHome(Player player) {
        // This is the reverse guard: a player who already has a clan is told so and gets no menu.
        if (getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.PLAYER_HAVE_CLAN));
            return;
        }
        if (!getClans().getGuiManager().getGuis().containsKey("noclan_home")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("noclan_home");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // With no clan, only player placeholders are filled in the title.
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Five rows give 45 slots. The fallback positions below sit in the middle row, row 3.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(5).create();
        // A null clan is passed, so custom items here get no clan placeholders.
        getClans().getGuiManager().loadCustomItems(gui, "General", "noclan_home", null, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                // fill is laid only on the outer border. fill2, below, runs a full fill afterwards
                // over the same grid.
                gui.getFiller().fillBorder(fillItems);
            }
        }

        if (guiData.getItems().containsKey("fill2")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill2");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("create")) {
            GuiItemsData guiItemsData = guiData.getItems().get("create");

            // Because the clan is null, createItem skips every clan placeholder step. A
            // %CLAN_BANNER% material would throw on the null clan; the exception is caught there,
            // null is returned, and the button is left out.
            ItemBuilder builder = createItem(guiItemsData, null, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The menu closes before /clan create is sent through player.chat, which runs
                    // it the same way as if the player had typed it.
                    gui.close(player);
                    player.chat("/clan create");
                });
                // The fallback at row 3, column 3 is slot 18 + 3 - 1 = 20.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("clans")) {
            GuiItemsData guiItemsData = guiData.getItems().get("clans");

            ItemBuilder builder = createItem(guiItemsData, null, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The clan list opens at page 1 each time.
                    getClans().getGuiManager().getListGuis().openClanList(player, 1);
                });
                // The fallback at row 3, column 5 is slot 22, the centre of the five-row grid.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 5, guiItem);
            }
        }

        if (guiData.getItems().containsKey("commands")) {
            GuiItemsData guiItemsData = guiData.getItems().get("commands");

            ItemBuilder builder = createItem(guiItemsData, null, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    gui.close(player);
                    // Like create, the help command runs only after the menu is closed.
                    player.chat("/clan help");
                });
                // The fallback at row 3, column 7 is slot 24.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 7, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
            NoClan Home GUI
     */

    public void openClanTop(Player player, ClanEnum.PlaceholderTop type) {
        // Only players in a clan can open the ranking, although it lists every clan returned by
        // getTop.
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_top")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_top");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        // %current% is replaced with type.toString() before the other placeholders run, so the
        // title can name the ranking being shown.
        String title = guiData.getTitle().replace("%current%", type.toString());
        // Clan placeholders are filled for the viewer's clan leader, not for the viewer.
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Six rows with a page size of 21. Each page holds 21 clan entries, so 50 clans give pages
        // of 21, 21 and 8.
        PaginatedGui gui = Gui.paginated()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(6)
                .pageSize(21).create();
        // Custom items are placed on this paginated GUI before the fill and the tabs.
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_top", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                // The border plus the whole of row 2 leave rows 3 to 5 between columns 2 and 8
                // free. That is 3 × 7 = 21 cells, which matches the page size. Without fill items,
                // the paged entries can also land in those other cells.
                gui.getFiller().fillBorder(fillItems);
                gui.getFiller().fillBetweenPoints(2, 1, 2, 9, fillItems);
            }
        }

        if (guiData.getItems().containsKey("all")) {
            // Each tab appears only if its own key exists. When the tab is the current type, the
            // active entry is drawn in its place. If active is missing, createItem gets null,
            // fails inside its try and returns null, and that tab is left out.
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.ALL) ? "active" : "all");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    // Clicking a tab rebuilds the whole ranking for that type, even when it is
                    // already the current one.
                    openClanTop(player, ClanEnum.PlaceholderTop.ALL);
                });
                // Tab fallbacks use row 1: ALL sits at column 1, slot 0. The other tabs take
                // columns 3 to 9, slots 2 to 8.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 1, guiItem);
            }
        }

        if (guiData.getItems().containsKey("kdr")) {
            // The same active swap applies to the KDR tab. Its fallback, row 1 and column 3, is
            // slot 2.
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.KDR) ? "active" : "kdr");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanTop(player, ClanEnum.PlaceholderTop.KDR);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("kill")) {
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.KILL) ? "active" : "kill");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanTop(player, ClanEnum.PlaceholderTop.KILL);
                });
                // The kill tab's fallback, row 1 and column 4, is slot 3.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 4, guiItem);
            }
        }

        if (guiData.getItems().containsKey("death")) {
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.DEATH) ? "active" : "death");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    openClanTop(player, ClanEnum.PlaceholderTop.DEATH);
                });
                // The death tab's fallback is slot 4, member's is 5, level's is 6 and bank's is 7,
                // continuing along row 1.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 5, guiItem);
            }
        }

        if (guiData.getItems().containsKey("member")) {
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.MEMBER) ? "active" : "member");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    openClanTop(player, ClanEnum.PlaceholderTop.MEMBER);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 6, guiItem);
            }
        }

        if (guiData.getItems().containsKey("level")) {
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.LEVEL) ? "active" : "level");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    openClanTop(player, ClanEnum.PlaceholderTop.LEVEL);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("bank")) {
            GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.BANK) ? "active" : "bank");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    openClanTop(player, ClanEnum.PlaceholderTop.BANK);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 8, guiItem);
            }
        }

        // The war tab is added only when War.enabled is set in the main config. Its fallback is
        // the last cell of row 1, slot 8.
        if (getClans().getFileManager().getConfig().getBoolean("War.enabled")) {
            if (guiData.getItems().containsKey("war")) {
                GuiItemsData guiItemsData = guiData.getItems().get(type.equals(ClanEnum.PlaceholderTop.WAR) ? "active" : "war");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openClanTop(player, ClanEnum.PlaceholderTop.WAR);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(1, 9, guiItem);
                }
            }
        }

        // This local list named clans shadows the field for the rest of the method, so the code
        // below reaches the plugin only through getClans().
        List<UUID> clans = new ArrayList<>();
        // Only the map's keys are kept, so the listing order is the iteration order of the map
        // that getTop returns. The ranked values themselves are not read here.
        for (Map.Entry<UUID, ?> entry : getClans().getClanManager().getTop(type).entrySet()) {
            clans.add(entry.getKey());
        }

        Iterator<UUID> clansTop = clans.iterator();

        // Entries use the key current_ plus the lowercased type name. Without that key, no clans
        // are listed and only the tabs and controls show.
        if (guiData.getItems().containsKey("current_" + type.toString().toLowerCase())) {
            GuiItemsData guiItemsData = guiData.getItems().get("current_" + type.toString().toLowerCase());

            while (clansTop.hasNext()) {
                UUID next = clansTop.next();
                // Each ranked clan is built with its own ClanData, so the item's clan placeholders
                // describe that clan. The viewer's UUID still drives the player placeholders in
                // the item name.
                ClanData nextClan = getClans().getClanManager().getClan(next);
                ItemBuilder builder = createItem(guiItemsData, nextClan, player.getUniqueId());
                if (builder != null) {
                    // addItem appends to the paged list rather than to a fixed slot. The clan is
                    // captured so that clicking opens its stats.
                    gui.addItem(builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        getClans().getGuiManager().getClanGuis().openClanStats(player, nextClan);
                    }));
                }
            }
        }

        if (guiData.getItems().containsKey("previous")) {
            GuiItemsData guiItemsData = guiData.getItems().get("previous");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // Previous sits at row 6, column 3, slot 45 + 3 - 1 = 47, and ignores any
                // configured slot.
                gui.setItem(6, 3, builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // previous() and next() move within the same Gui instance without rebuilding
                    // it, so the tabs, fill and buttons stay in place.
                    gui.previous();
                }));
            }
        }

        if (guiData.getItems().containsKey("next")) {
            GuiItemsData guiItemsData = guiData.getItems().get("next");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // Next sits at row 6, column 7, slot 51, and also ignores any configured slot.
                gui.setItem(6, 7, builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    gui.next();
                }));
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanHome(player);
                });
                // Back may use a configured slot. Otherwise it sits at row 6, column 5, slot 49,
                // between the two page buttons.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(6, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        Clan Home GUI
     */

    public void openClanHome(Player player) {
        // The home menu needs clan membership. Players without a clan are sent the no-clan message
        // and no menu opens.
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        // The clan comes from getPlayerClan here instead of an id lookup. A null result sends the
        // GUI error and no menu opens.
        ClanData clan = getClans().getPlayerManager().getPlayerClan(player.getUniqueId());
        if (clan == null) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        if (!getClans().getGuiManager().getGuis().containsKey("clan_home")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_home");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        if (clan != null) {
            title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        }
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        // This menu cuts at more than 30 characters: a 31-character title becomes its first 30
        // characters plus two dots, 32 in all.
        if (title.length() > 30) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Six rows give 54 slots. The fallback positions below use rows 1, 4 and 5.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(6).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_home", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                // fill covers row 2 from column 1 to column 9, slots 9 to 17. fill2 then runs a
                // full fill afterwards.
                gui.getFiller().fillBetweenPoints(2, 1, 2, 9, fillItems);
            }
        }

        if (guiData.getItems().containsKey("fill2")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill2");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        // Settings is drawn only for moderators and leaders. For other members, whatever the fill
        // or custom items put in that cell shows instead.
        if (getClans().getClanManager().isModerator(player.getUniqueId()) || getClans().getClanManager().isLeader(player.getUniqueId())) {
            if (guiData.getItems().containsKey("settings")) {
                GuiItemsData guiItemsData = guiData.getItems().get("settings");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openClanSettings(player);
                    });
                    // The settings fallback, row 1 and column 1, is slot 0.
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(1, 1, guiItem);
                }
            }
        }

        // Buttons tied to a subcommand appear only when hasCommandAccess grants the player that
        // subcommand. A new ClanFormatter is created for each of these checks.
        if (new ClanFormatter(getClans()).hasCommandAccess(player, "info", "clan", false)) {
            if (guiData.getItems().containsKey("info")) {
                GuiItemsData guiItemsData = guiData.getItems().get("info");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        // The stats menu opens for the clan object captured when this home menu
                        // was built.
                        openClanStats(player, clan);
                    });
                    // The info fallback, row 1 and column 3, is slot 2.
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(1, 3, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("clans")) {
            GuiItemsData guiItemsData = guiData.getItems().get("clans");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The clans button opens the ranking on its ALL view.
                    openClanTop(player, ClanEnum.PlaceholderTop.ALL);
                });
                // The clans fallback, row 1 and column 7, is slot 6. The commands button below
                // falls back to slot 8.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("commands")) {
            GuiItemsData guiItemsData = guiData.getItems().get("commands");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    gui.close(player);

                    player.chat("/clan help");
                });
                // The commands fallback, row 1 and column 9, is slot 8, the top-right corner.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(1, 9, guiItem);
            }
        }

        // The members button is gated by the members subcommand. Its fallback, row 4 and column 4,
        // is slot 30.
        if (new ClanFormatter(getClans()).hasCommandAccess( player, "members", "clan", false)) {
            if (guiData.getItems().containsKey("members")) {
                GuiItemsData guiItemsData = guiData.getItems().get("members");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openClanMembers(player);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(4, 4, guiItem);
                }
            }
        }

        if (new ClanFormatter(getClans()).hasCommandAccess(player, "rivalries", "clan", false)) {
            if (guiData.getItems().containsKey("rival")) {
                GuiItemsData guiItemsData = guiData.getItems().get("rival");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openClanRival(player);
                    });
                    // The rival fallback, row 4 and column 5, is slot 31. The ally button below
                    // uses slot 32.
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(4, 5, guiItem);
                }
            }
        }

        if (new ClanFormatter(getClans()).hasCommandAccess(player, "alliances", "clan", false)) {
            if (guiData.getItems().containsKey("ally")) {
                GuiItemsData guiItemsData = guiData.getItems().get("ally");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openClanAlly(player);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(4, 6, guiItem);
                }
            }
        }

        // The command check decides whether the banner button appears. A moderator or leader check
        // at click time decides whether it does anything; other members only hear the click sound.
        if (new ClanFormatter(getClans()).hasCommandAccess(player, "banner", "clan", false)) {
            if (guiData.getItems().containsKey("banner")) {
                GuiItemsData guiItemsData = guiData.getItems().get("banner");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        if (getClans().getClanManager().isModerator(player.getUniqueId()) || getClans().getClanManager().isLeader(player.getUniqueId())) {
                            getClans().getGuiManager().getBannerGuis().openBannerEditor(player, null);
                        }
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(1, 5, guiItem);
                }
            }
        }

        if (new ClanFormatter(getClans()).hasCommandAccess(player, "home", "clan", false)) {
            // The home button needs both home command access and Home.enabled in the config. Its
            // fallback, row 5 and column 4, is slot 39.
            if (getClans().getFileManager().getConfig().getBoolean("Home.enabled")) {
                if (guiData.getItems().containsKey("home")) {
                    GuiItemsData guiItemsData = guiData.getItems().get("home");

                    ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                    if (builder != null) {
                        GuiItem guiItem = builder.asGuiItem(e -> {
                            try {
                                if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                    getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                                }
                            } catch (Exception ignored) { }
                            e.setCancelled(true);

                            // The home list opens at page 1 with a null third argument.
                            getClans().getGuiManager().getHomeGuis().openHomeList(player, 1, null);
                        });
                        if (guiItemsData.getSlot() >= 0)
                            gui.setItem(guiItemsData.getSlot(), guiItem);
                        else
                            gui.setItem(5, 4, guiItem);
                    }
                }
            }
        }

        // After the buttons are placed, every unhandled click is cancelled and the player is
        // registered as a viewer once the menu opens.
        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        ClanRival GUI
     */

    public void openClanRival(Player player) {
        // Like the other clan pages, the rival menu requires membership and resolves the clan by
        // id.
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_rival")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_rival");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // Title placeholders are filled for the clan leader, then for the viewer.
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Five rows give 45 slots. The fallbacks below use row 3 for the two actions and row 5 for
        // back.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(5).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_rival", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                // fill goes on the border, and fill2 then runs a full fill.
                gui.getFiller().fillBorder(fillItems);
            }
        }

        if (guiData.getItems().containsKey("fill2")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill2");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("list")) {
            GuiItemsData guiItemsData = guiData.getItems().get("list");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The rival list opens at page 1. Its fallback, row 3 and column 3, is slot
                    // 20.
                    getClans().getGuiManager().getListGuis().openRivalList(player, 1);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("invite")) {
            GuiItemsData guiItemsData = guiData.getItems().get("invite");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    // The menu is closed before /clan rival is sent through chat, so the command
                    // runs with no menu open.
                    gui.close(player);

                    player.chat("/clan rival");
                });
                // The invite fallback, row 3 and column 7, is slot 24.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    // Back always returns to the clan home. Its fallback, row 5 and column 5, is
                    // slot 40.
                    openClanHome(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(5, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        ClanRival GUI
     */

    /*
        ClanAlly GUI
     */

    public void openClanAlly(Player player) {
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_ally")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_ally");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // The ally menu mirrors the rival menu. It uses the clan_ally key, the ally list and the
        // /clan ally command.
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(5).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_ally", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fillBorder(fillItems);
            }
        }

        if (guiData.getItems().containsKey("fill2")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill2");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("list")) {
            GuiItemsData guiItemsData = guiData.getItems().get("list");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The ally list opens at page 1. Its fallback is slot 20, in row 3.
                    getClans().getGuiManager().getListGuis().openAllyList(player, 1);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("invite")) {
            GuiItemsData guiItemsData = guiData.getItems().get("invite");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    gui.close(player);

                    // The menu closes before /clan ally runs through chat. This button's fallback
                    // is slot 24.
                    player.chat("/clan ally");
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanHome(player);
                });
                // Back returns to the clan home, falling back to slot 40.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(5, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        ClanAlly GUI
     */

    /*
        ClanMembers GUI
     */

    public void openClanMembers(Player player) {
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_members")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_members");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // The members menu mirrors the rival and ally menus, using the member list and /clan
        // invite.
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(5).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_members", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fillBorder(fillItems);
            }
        }

        if (guiData.getItems().containsKey("fill2")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill2");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("list")) {
            GuiItemsData guiItemsData = guiData.getItems().get("list");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The member list opens at page 1. Its fallback is row 3, column 3, slot 20.
                    getClans().getGuiManager().getListGuis().openMemberList(player, 1);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("invite")) {
            GuiItemsData guiItemsData = guiData.getItems().get("invite");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    gui.close(player);

                    // The menu closes before /clan invite runs through chat.
                    player.chat("/clan invite");
                });
                // The invite fallback, row 3 and column 7, is slot 24.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanHome(player);
                });
                // Back returns to the clan home, falling back to row 5, column 5, slot 40.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(5, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
       ClanMembers GUI
    */

    /*
       Clan Actions GUI
    */

    public void openClanActions(Player player) {
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        // The clan is resolved by id. The title below fills its placeholders for this clan's
        // leader.
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_actions")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_actions");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Four rows give 36 slots. The fallbacks sit in row 2, and back sits in row 4.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(4).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_actions", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                // Only a full fill runs here; this menu has no border fill.
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("modtag")) {
            GuiItemsData guiItemsData = guiData.getItems().get("modtag");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    gui.close(player);
                    // The menu closes before /clan modtag is sent through chat.
                    player.chat("/clan modtag");
                });
                // The modtag fallback, row 2 and column 2, is slot 10.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 2, guiItem);
            }
        }

        if (guiData.getItems().containsKey("desc")) {
            GuiItemsData guiItemsData = guiData.getItems().get("desc");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    gui.close(player);
                    // Like modtag, /clan desc runs through chat after the menu is closed.
                    player.chat("/clan desc");
                });
                // The desc fallback, row 2 and column 3, is slot 11.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Back from this menu returns to the settings menu, not to the home.
                    openClanSettings(player);
                });
                // The back fallback, row 4 and column 4, is slot 30.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(4, 4, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        Clan Settings GUI
     */

    public void openClanSettings(Player player) {
        if (!getClans().getPlayerManager().hasClan(player.getUniqueId())) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        UUID clanId = getClans().getPlayerManager().getClanId(player.getUniqueId());
        // The settings menu can be opened by any member. Only the delete button below is limited
        // to the leader.
        ClanData clan = getClans().getClanManager().getClan(clanId);
        if (!getClans().getGuiManager().getGuis().containsKey("clan_settings")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_settings");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Six rows give 54 slots. The toggles fall back along row 2, slots 10 to 16.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(6).create();
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_settings", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        // warinvite needs both a layout entry and the CLANWAR addon to be enabled.
        if (guiData.getItems().containsKey("warinvite")) {
            if (getClans().getClanManager().isAddonEnabled("CLANWAR")) {
                GuiItemsData guiItemsData = guiData.getItems().get("warinvite");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    // glow shows the current value of the setting. It is applied after createItem,
                    // so it overrides the entry's own glow flag.
                    builder.glow(clan.getSettings().isWarInvite());
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        // The toggle runs as a chat command, and the whole menu is then rebuilt so
                        // the glow re-reads the settings.
                        player.chat("/clan settings warinvite toggle");

                        openClanSettings(player);
                    });
                    // The warinvite fallback, row 2 and column 2, is slot 10.
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(2, 2, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("allysharedchat")) {
            GuiItemsData guiItemsData = guiData.getItems().get("allysharedchat");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // The glow follows the ally shared chat setting. The toggle falls back to slot 11.
                builder.glow(clan.getSettings().isAllySharedChat());
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    player.chat("/clan settings allysharedchat toggle");

                    openClanSettings(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 3, guiItem);
            }
        }

        if (guiData.getItems().containsKey("allysharedhome")) {
            GuiItemsData guiItemsData = guiData.getItems().get("allysharedhome");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // The glow follows the ally shared home setting. The toggle falls back to slot 12.
                builder.glow(clan.getSettings().isAllySharedHome());
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    player.chat("/clan settings allysharedhome toggle");

                    openClanSettings(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 4, guiItem);
            }
        }

        if (guiData.getItems().containsKey("ff")) {
            GuiItemsData guiItemsData = guiData.getItems().get("ff");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // This glow reads isFf on the clan itself rather than from its settings object.
                builder.glow(clan.isFf());
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Friendly fire uses /clan ff with no toggle word. The menu is then rebuilt.
                    // The fallback is slot 13.
                    player.chat("/clan ff");

                    openClanSettings(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 5, guiItem);
            }
        }

        // The join and leave toggle appears only when Clan.join_quit.enabled is set. Its command
        // word is joinleave.
        if (getClans().getFileManager().getConfig().getBoolean("Clan.join_quit.enabled")) {
            if (guiData.getItems().containsKey("join_leave")) {
                GuiItemsData guiItemsData = guiData.getItems().get("join_leave");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    // The glow follows the joinLeave setting. The toggle falls back to slot 14.
                    builder.glow(clan.getSettings().isJoinLeave());
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        player.chat("/clan settings joinleave toggle");

                        openClanSettings(player);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(2, 6, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("member_manager_homes")) {
            GuiItemsData guiItemsData = guiData.getItems().get("member_manager_homes");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                // The glow follows the member home management setting. The toggle falls back to
                // slot 15.
                builder.glow(clan.getSettings().isMemberManagerHomes());
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    player.chat("/clan settings membermanagerhomes toggle");

                    openClanSettings(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("member_manager_wars")) {
            // Like warinvite, member war management also requires the CLANWAR addon. It falls back
            // to slot 16.
            if (getClans().getClanManager().isAddonEnabled("CLANWAR")) {
                GuiItemsData guiItemsData = guiData.getItems().get("member_manager_wars");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    builder.glow(clan.getSettings().isMemberManagerWars());
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        player.chat("/clan settings membermanagerwars toggle");

                        openClanSettings(player);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(2, 8, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("make_banner")) {
            GuiItemsData guiItemsData = guiData.getItems().get("make_banner");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // The banner editor opens with a null second argument, with no role check at
                    // click time.
                    getClans().getGuiManager().getBannerGuis().openBannerEditor(player, null);
                });
                // The make_banner fallback, row 4 and column 2, is slot 28.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(4, 2, guiItem);
            }
        }

        if (guiData.getItems().containsKey("actions")) {
            GuiItemsData guiItemsData = guiData.getItems().get("actions");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Actions opens the actions menu, whose back button returns here. The
                    // fallback, row 6 and column 1, is slot 45.
                    openClanActions(player);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(6, 1, guiItem);
            }
        }

        // Only the leader sees the delete button. The disband confirmation checks leadership again
        // when confirm is clicked.
        if (getClans().getClanManager().isLeader(player.getUniqueId())) {
            if (guiData.getItems().containsKey("delete")) {
                GuiItemsData guiItemsData = guiData.getItems().get("delete");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);

                        openDisbandConfirm(player, null);
                    });
                    // The delete fallback, row 6 and column 9, is slot 53, the bottom-right
                    // corner.
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(6, 9, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                    openClanHome(player);
                });
                // The back fallback, row 6 and column 5, is slot 49.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(6, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /*
        Clan Settings GUI
     */

    /*
        ClanStats GUI
     */

    public void openClanStats(Player player, ClanData clan) {
        // Shows stats for any clan passed in, not just the viewer's. It is opened from the clan
        // home and from the ranking, so it has no membership check, and its buttons are
        // display-only.
        // Without a "clan_stats" entry the player gets the generic GUI error.
        if (!getClans().getGuiManager().getGuis().containsKey("clan_stats")) {
            getClans().getMessenger().sendMessage(player, getClans().getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        GuiData guiData = getClans().getGuiManager().getGuis().get("clan_stats");
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                getClans().getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = guiData.getTitle();
        // Placeholders use the shown clan's leader, so the title describes that clan even when the
        // viewer belongs to another.
        title = getClans().getClanManager().replacePlaceholders(clan.getLeader(), title);
        title = getClans().getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30);
            title = title + "..";
        }
        // Five rows give 45 slots. The stat items fall back mostly along row 2, slots 10 to 16.
        Gui gui = Gui.gui()
                .title(Component.text(getClans().getFileManager().color(title)))
                .rows(5).create();
        // Custom items get the shown clan, so their clan placeholders describe it rather than the
        // viewer's clan.
        getClans().getGuiManager().loadCustomItems(gui, "General", "clan_stats", clan, player);

        if (guiData.getItems().containsKey("fill")) {
            GuiItemsData guiItemsData = guiData.getItems().get("fill");

            List<GuiItem> fillItems = getClans().getGuiManager().getFillItems(guiItemsData);
            if (fillItems != null && fillItems.size() > 0) {
                gui.getFiller().fill(fillItems);
            }
        }

        if (guiData.getItems().containsKey("foundation")) {
            GuiItemsData guiItemsData = guiData.getItems().get("foundation");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The foundation fallback, row 2 and column 2, is slot 10.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 2, guiItem);
            }
        }

        if (guiData.getItems().containsKey("banner")) {
            GuiItemsData guiItemsData = guiData.getItems().get("banner");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The banner fallback is one row lower, at row 3, column 2, slot 19.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(3, 2, guiItem);
            }
        }

        if (guiData.getItems().containsKey("kdr")) {
            GuiItemsData guiItemsData = guiData.getItems().get("kdr");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The kdr fallback, row 2 and column 4, is slot 12.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 4, guiItem);
            }
        }

        // The war item appears only when War.enabled is set. Its fallback is slot 13.
        if (getClans().getFileManager().getConfig().getBoolean("War.enabled")) {
            if (guiData.getItems().containsKey("war")) {
                GuiItemsData guiItemsData = guiData.getItems().get("war");

                ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
                if (builder != null) {
                    GuiItem guiItem = builder.asGuiItem(e -> {
                        try {
                            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                                getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                            }
                        } catch (Exception ignored) { }
                        e.setCancelled(true);
                    });
                    if (guiItemsData.getSlot() >= 0)
                        gui.setItem(guiItemsData.getSlot(), guiItem);
                    else
                        gui.setItem(2, 5, guiItem);
                }
            }
        }

        if (guiData.getItems().containsKey("status")) {
            GuiItemsData guiItemsData = guiData.getItems().get("status");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The status fallback is slot 14, and others falls back to slot 15.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 6, guiItem);
            }
        }

        if (guiData.getItems().containsKey("others")) {
            GuiItemsData guiItemsData = guiData.getItems().get("others");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 7, guiItem);
            }
        }

        if (guiData.getItems().containsKey("member_rival_ally")) {
            GuiItemsData guiItemsData = guiData.getItems().get("member_rival_ally");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The member_rival_ally fallback, row 2 and column 8, is slot 16.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(2, 8, guiItem);
            }
        }

        if (guiData.getItems().containsKey("limits")) {
            GuiItemsData guiItemsData = guiData.getItems().get("limits");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);
                });
                // The limits fallback, row 4 and column 2, is slot 28.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(4, 2, guiItem);
            }
        }

        if (guiData.getItems().containsKey("back")) {
            GuiItemsData guiItemsData = guiData.getItems().get("back");

            ItemBuilder builder = createItem(guiItemsData, clan, player.getUniqueId());
            if (builder != null) {
                GuiItem guiItem = builder.asGuiItem(e -> {
                    try {
                        if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                            getClans().getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                        }
                    } catch (Exception ignored) { }
                    e.setCancelled(true);

                    // Back is chosen by the viewer's own membership at click time, since the stats
                    // shown may belong to any clan.
                    if (getClans().getPlayerManager().hasClan(player.getUniqueId())) {
                        openClanHome(player);
                    } else {
                        openNoClanHome(player);
                    }
                });
                // The back fallback, row 5 and column 5, is slot 40.
                if (guiItemsData.getSlot() >= 0)
                    gui.setItem(guiItemsData.getSlot(), guiItem);
                else
                    gui.setItem(5, 5, guiItem);
            }
        }

        gui.setDefaultClickAction(e -> e.setCancelled(true));

        gui.open(player);
        getClans().getGuiManager().getViewers().add(player);

        gui.setCloseGuiAction(e -> {
            getClans().getGuiManager().getViewers().remove(player);
        });

    }

    /**
     * Builds an item in stages: material and data value, an optional banner or skull texture, NBT
     * strings and integers, then name, glow, hidden flags and lore. Any error not caught by an
     * inner try is printed and null is returned, and every caller then skips the button.
     */
    public ItemBuilder createItem(GuiItemsData guiItemsData, ClanData clan, UUID uuid) {
        try {
            // The material is read as NAME or NAME:data. For STONE:3, mat is STONE and data is 3.
            // If the part after the colon is missing or not a number, the parse fails quietly and
            // data stays 0.
            String[] split = guiItemsData.getMaterial().split(":");
            String mat = split[0];
            int data = 0;
            try {
                data = Integer.parseInt(split[1]);
            } catch (Exception ignored) { }

            ItemBuilder builder = null;

            // AIR is handled before any item is made, and null is returned so the caller places
            // nothing in that position.
            if (mat.equalsIgnoreCase("AIR")) {
                return null;
            }

            // %CLAN_BANNER% draws the clan's banner and skips the texture step entirely. Since
            // clan is dereferenced here, a null clan ends in the outer catch and null is returned.
            if (mat.equalsIgnoreCase("%CLAN_BANNER%")) {
                // An unset banner, an empty banner, or the literal text null, compared ignoring
                // case, all fall back to the default banner from config.
                if (clan.getBanner() == null || clan.getBanner().isEmpty() || (!clan.getBanner().isEmpty() && clan.getBanner().equalsIgnoreCase("null"))) {
                    // Clan.default_banner is parsed like the material, as NAME or NAME:data. Its
                    // item always has an amount of 1, whatever the entry's amount says.
                    String[] mat_split = getClans().getFileManager().getConfig().getString("Clan.default_banner").split(":");
                    String material = mat_split[0];
                    int id = 0;
                    try {
                        id = Integer.parseInt(mat_split[1]);
                    } catch (Exception ignored) { }
                    builder = ItemBuilder.from(new ItemStack(getClans().getPacketManager().getItems().parseLegacy(material), 1, (short) id));
                } else {
                    // A stored banner string is turned into an item by BannerFactory. The entry's
                    // amount and data value are not applied on this path.
                    builder = ItemBuilder.from(new BannerFactory(getClans()).createBanner(clan.getBanner()));
                }
            } else {
                // For ordinary materials, the entry's amount and the data value cast to short
                // build the stack.
                builder = ItemBuilder.from(new ItemStack(getClans().getPacketManager().getItems().parseLegacy(mat), guiItemsData.getAmount(), (short) data));
                if (guiItemsData.getTexture() != null && !guiItemsData.getTexture().isEmpty()) {
                    try {
                        if (guiItemsData.getTexture() != null && !guiItemsData.getTexture().isEmpty()) {
                            String skin = guiItemsData.getTexture();
                            // Clan placeholders in the texture are filled for the leader, so one
                            // texture entry can resolve to a different value for each clan.
                            if (clan != null) {
                                skin = getClans().getClanManager().replacePlaceholders(clan.getLeader(), skin);
                            }

                            if (getClans().getFileManager().getConfig().getBoolean("Skins.cache.enabled")) {
                                // With the cache on, a value of 16 characters or fewer, or exactly
                                // the viewer's UUID string, is read as a player rather than a
                                // texture. It is replaced by Skins.cache.on_empty, and then by a
                                // cached skin if one is stored. Longer values are used as a
                                // texture unchanged.
                                if (skin.length() <= 16 || skin.equals(uuid.toString())) {
                                    boolean viewer = skin.equals(uuid.toString());
                                    skin = getClans().getFileManager().getConfig().getString("Skins.cache.on_empty");
                                    try {
                                        // The viewer's data is used when the texture named the
                                        // viewer's UUID; otherwise the clan leader's data is used.
                                        // A null clan throws here, the exception is printed, and
                                        // on_empty stays as the skin.
                                        PlayerData skinOwner = getClans().getPlayerManager().getPlayerData(viewer ? uuid : clan.getLeader());
                                        if (skinOwner != null) {
                                            if (skinOwner.getCache() != null && !skinOwner.getCache().isEmpty()) {
                                                skin = skinOwner.getCache();
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                                // A server version of 1.12 or lower compares as 0 or less, so 1.12
                                // itself counts as legacy. Legacy servers set the texture on the
                                // existing builder; newer ones replace the builder with a fresh
                                // skull, dropping the amount and data value set above.
                                boolean legacyServer = new VersionComparator(new VersionComparator().getServerVersion()).compare(new VersionComparator("1.12")) <= 0;
                                if (legacyServer) {
                                    builder.setSkullTexture(skin);
                                } else {
                                    builder = ItemBuilder.from(ItemBuilder.skull().texture(skin).build());
                                }
                            } else {
                                // With the cache off, a short value is used as an owner name and
                                // the viewer's UUID as the viewer, so the head is resolved from
                                // that player's profile.
                                if (skin.length() <= 16 || skin.equals(uuid.toString())) {
                                    // With the cache off, a short value or the viewer's UUID names
                                    // the head's owner directly. The same 1.12 version split
                                    // decides between changing the builder and replacing it.
                                    boolean legacyServer = new VersionComparator(new VersionComparator().getServerVersion()).compare(new VersionComparator("1.12")) <= 0;
                                    if (legacyServer) {
                                        // The viewer's UUID selects the viewer's offline player.
                                        // Any other short value is looked up as an offline player
                                        // by name.
                                        builder.setSkullOwner(skin.equals(uuid.toString()) ? Bukkit.getOfflinePlayer(uuid) : Bukkit.getOfflinePlayer(skin));
                                    } else {
                                        builder = ItemBuilder.from(ItemBuilder.skull().owner(skin.equals(uuid.toString()) ? Bukkit.getOfflinePlayer(uuid) : Bukkit.getOfflinePlayer(skin)).build());
                                    }
                                } else {
                                    // A long value with the cache off is used as a texture, split
                                    // by server version in the same way.
                                    boolean legacyServer = new VersionComparator(new VersionComparator().getServerVersion()).compare(new VersionComparator("1.12")) <= 0;
                                    if (legacyServer) {
                                        builder.setSkullTexture(skin);
                                    } else {
                                        builder = ItemBuilder.from(ItemBuilder.skull().texture(skin).build());
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A texture error is printed, but the builder made from the entry's
                        // material is kept, so the item still appears without the skin.
                        ex.printStackTrace();
                    }
                }
            }
            try {
                // String NBT entries are key:value pairs split on every colon, and only the first
                // two parts are used, so a:b:c sets key a to b. Entries without a colon are
                // skipped, and errors here are ignored without output.
                if (guiItemsData.getNbt() != null && !guiItemsData.getNbt().getString().isEmpty()) {
                    for (String nbt : guiItemsData.getNbt().getString()) {
                        if (nbt.contains(":")) {
                            String[] nbt_split = nbt.split(":");
                            String key  = nbt_split[0];
                            String value = nbt_split[1];
                            builder.setNbt(key, value);
                        }
                    }
                }
            } catch (Exception ignored) { }
            try {
                // Integer entries parse their value first, so 007 is written as 7. A non-number
                // stops the remaining integer entries and prints the error, but the item is still
                // built.
                if (guiItemsData.getNbt() != null && !guiItemsData.getNbt().getInteger().isEmpty()) {
                    for (String nbt : guiItemsData.getNbt().getInteger()) {
                        if (nbt.contains(":")) {
                            String[] nbt_split = nbt.split(":");
                            String key  = nbt_split[0];
                            int value = Integer.parseInt(nbt_split[1]);
                            builder.setNbt(key, String.valueOf(value));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The name gets clan placeholders for the leader, then player placeholders for the
            // viewer's UUID, then colour codes.
            String name = guiItemsData.getName();
            if (clan != null) {
                name = getClans().getClanManager().replacePlaceholders(clan.getLeader(), name);
            }
            name = getClans().getPlaceholderManager().setPlaceholdersByUuid(uuid, name);
            builder.setName(getClans().getFileManager().color(name));
            // The entry's glow flag is set here. The settings menu calls glow again afterwards to
            // show the live setting.
            builder.glow(guiItemsData.isGlow());

            try {
                // All three flags share one try, so a failure on one skips the flags after it
                // without stopping the item.
                builder.flags(ItemFlag.HIDE_ENCHANTS);
                builder.flags(ItemFlag.HIDE_ATTRIBUTES);
                builder.flags(ItemFlag.HIDE_POTION_EFFECTS);
            } catch (Exception ignored) { }

            // Lore lines get clan placeholders and then player placeholders, both for the clan
            // leader rather than the viewer. Without a clan, only colour codes are applied.
            List<String> lore = guiItemsData.getLore();
            if (lore != null && !lore.isEmpty()) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < lore.size(); i++) {
                    String line = lore.get(i);
                    if (clan != null) {
                        line = getClans().getClanManager().replacePlaceholders(clan.getLeader(), line);
                        line = getClans().getPlaceholderManager().setPlaceholdersByUuid(clan.getLeader(),line);
                    }
                    list.add(getClans().getFileManager().color(line));
                }
                // Lore is set only when at least one line was produced. A null or empty lore entry
                // leaves the item's lore untouched.
                if (list.size() > 0 && list != null)
                    builder.setLore(list);
            }
            // The returned builder has not been turned into a GuiItem yet; callers attach the
            // click handler through asGuiItem.
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Used by this class and its click handlers to reach the plugin. In openClanTop it is the only
     * way, because a local list named clans hides the field there.
     */
    public Clans getClans() {
        return clans;
    }
}
