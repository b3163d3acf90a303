/*
 * Builds the clan banner menus with triumph-gui. Each open method looks up the player's clan and
 * the layout from the GUI manager, then creates the inventory through create, which plays the open
 * sound, fills in the title placeholders and loads custom items. It then fills it, places buttons
 * whose handlers reopen another banner menu, and adds the player to the viewer set until the menu
 * closes. A button takes its slot from the layout when the layout sets one, and a fallback
 * position otherwise. Leader or moderator rights are checked again inside the click handlers at
 * the moment of saving or deleting, not only when a menu opens.
 */
package me.ulrich.clans.api.gui;

import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.GuiItemsData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.utils.BannerFactory;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.guis.BaseGui;
import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;
import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The banner menus of the Banner group: the editor (banner_home) shows the clan banner and leads to upload
 * (banner_upload: the player puts a banner into the free middle slot and confirms, and the clan keeps its colours
 * and patterns) and delete (banner_delete). Saving and deleting need the leader or a moderator. Every click is
 * cancelled except putting the banner into the upload slot.
 */
public class BannerGuis {

    /** The free slot of the upload menu, in the middle of its three rows. */
    private static final int UPLOAD_SLOT = 13;

    /**
     * Gives access to every manager the menus use.
     */
    private Clans plugin;

    public BannerGuis(Clans plugin) {
        this.plugin = plugin;
    }

    /**
     * Opens the editor; a message (a "... gui" text of the language file, as after saving) replaces the name of
     * the current banner item.
     */
    public void openBannerEditor(Player player, String message) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        // A player without a clan gets a chat message and no menu opens.
        if (clan == null) {
            plugin.getMessenger().sendMessage(player, lang(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        GuiData guiData = plugin.getGuiManager().getGui("Banner", "banner_home");
        if (guiData == null) {
            plugin.getMessenger().sendMessage(player, lang(Lang.GUI_ERROR));
            return;
        }
        // Five rows; the buttons sit in rows 3 and 5.
        Gui gui = create(player, clan, guiData, 5);
        // The border is filled first, and fill2 then fills the whole menu; the buttons placed
        // afterwards replace filler items at their slots.
        fill(gui, guiData, "fill", true);
        fill(gui, guiData, "fill2", false);
        // A null message keeps the configured name; a null action makes a click play only the
        // sound.
        setButton(gui, player, clan, guiData, "current", 3, 5, message, null);
        setButton(gui, player, clan, guiData, "upload", 3, 3, null, () -> openBannerUpload(player));
        // An empty banner string counts as no banner, the same value that deleting stores.
        setButton(gui, player, clan, guiData, "delete", 3, 7, null, () -> {
            if (!canEdit(player)) {
                openBannerEditor(player, lang(Lang.PLAYER_DONT_MOD_AND_LEADER_GUI));
            } else if (clan.getBanner() == null || clan.getBanner().isEmpty()) {
                openBannerEditor(player, lang(Lang.BANNER_EMPTY_GUI));
            } else {
                openBannerDelete(player);
            }
        });
        // No action, so a click only plays its sound.
        setButton(gui, player, clan, guiData, "pre", 5, 3, null, null);
        setButton(gui, player, clan, guiData, "back", 5, 5, null, () -> plugin.getGuiManager().getClanGuis().openClanHome(player));
        // Cancels every click that does not land on a button, including clicks in the player's own
        // inventory.
        gui.setDefaultClickAction(e -> e.setCancelled(true));
        open(gui, player);
    }

    /** Confirms deleting the clan banner; cancel goes back to the editor. */
    public void openBannerDelete(Player player) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        GuiData guiData = plugin.getGuiManager().getGui("Banner", "banner_delete");
        if (clan == null || guiData == null) {
            // A missing clan is reported before a missing layout.
            plugin.getMessenger().sendMessage(player, lang(clan == null ? Lang.YOU_DONT_HAVE_CLAN : Lang.GUI_ERROR));
            return;
        }
        Gui gui = create(player, clan, guiData, 3);
        fill(gui, guiData, "fill", false);
        // Slots 10 to 12 form the left half of the middle row, unless the layout gives the button
        // a slot of its own.
        setButton(gui, player, clan, guiData, "confirm", Arrays.asList(10, 11, 12), () -> {
            if (!canEdit(player)) {
                openBannerEditor(player, lang(Lang.PLAYER_DONT_MOD_AND_LEADER_GUI));
                return;
            }
            // Deleting stores an empty string, which the editor's delete button then treats as no
            // banner.
            clan.setBanner("");
            // Saves the changed clan through the clan manager.
            plugin.getClanManager().updateClan(clan);
            openBannerEditor(player, lang(Lang.BANNER_DELETE_SUCCESS_GUI));
        });
        setButton(gui, player, clan, guiData, "cancel", Arrays.asList(14, 15, 16), () -> openBannerEditor(player, null));
        gui.setDefaultClickAction(e -> e.setCancelled(true));
        open(gui, player);
    }

    /**
     * The upload menu: the player puts a banner into the middle slot (from the cursor or with a shift-click from
     * the own inventory) and confirms; the clan banner becomes its colours and patterns. Whatever lies in the slot
     * when the menu closes goes back to the player.
     */
    public void openBannerUpload(Player player) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        GuiData guiData = plugin.getGuiManager().getGui("Banner", "banner_upload");
        if (clan == null || guiData == null) {
            plugin.getMessenger().sendMessage(player, lang(clan == null ? Lang.YOU_DONT_HAVE_CLAN : Lang.GUI_ERROR));
            return;
        }
        Gui gui = create(player, clan, guiData, 3);
        fill(gui, guiData, "fill", false);
        // Only the first fill2 item is used. It rings the upload slot: 3, 4 and 5 above it, 12 and
        // 14 beside it, 21, 22 and 23 below it.
        if (guiData.getItems().containsKey("fill2")) {
            List<GuiItem> ring = plugin.getGuiManager().getFillItems(guiData.getItems().get("fill2"));
            if (!ring.isEmpty()) {
                gui.setItem(Arrays.asList(3, 4, 5, 12, 14, 21, 22, 23), ring.get(0));
            }
        }
        // The fill also covered slot 13, so that slot is cleared to leave room for the banner.
        gui.removeItem(UPLOAD_SLOT);
        setButton(gui, player, clan, guiData, "confirm", Arrays.asList(10), () -> {
            // Reads the live inventory, because the item is placed by the player and not set as a
            // GUI item.
            ItemStack placed = gui.getInventory().getItem(UPLOAD_SLOT);
            BannerFactory factory = new BannerFactory(plugin);
            // An empty slot or a non-banner item only sends a message; the menu stays open with
            // the item still in the slot.
            if (!factory.isBanner(placed)) {
                plugin.getMessenger().sendMessage(player, lang(Lang.BANNER_EMPTY_ITEM));
                return;
            }
            // Reopening the editor closes this menu, so the close action below hands the placed
            // item back.
            if (!canEdit(player)) {
                openBannerEditor(player, lang(Lang.PLAYER_DONT_MOD_AND_LEADER_GUI));
                return;
            }
            // Only the banner's description is stored. The item itself stays in the slot and
            // returns to the player when the editor replaces this menu.
            clan.setBanner(factory.toString(placed));
            plugin.getClanManager().updateClan(clan);
            openBannerEditor(player, lang(Lang.BANNER_UPLOAD_SUCCESS_GUI));
        });
        setButton(gui, player, clan, guiData, "back", Arrays.asList(16), () -> openBannerEditor(player, null));
        // Clicks are allowed only where isUploadClick says so; all others are cancelled.
        gui.setDefaultClickAction(e -> e.setCancelled(!isUploadClick(gui, e)));
        // The menu is opened here rather than through open, because its close action must also
        // return the placed item.
        gui.open(player);
        plugin.getGuiManager().getViewers().add(player);
        gui.setCloseGuiAction(e -> {
            plugin.getGuiManager().getViewers().remove(player);
            // Whatever is in slot 13 when the menu closes is moved back, so confirming, going back
            // and closing all return it.
            ItemStack placed = gui.getInventory().getItem(UPLOAD_SLOT);
            if (placed != null) {
                gui.getInventory().clear(UPLOAD_SLOT);
                player.getInventory().addItem(placed);
            }
        });
    }

    /** A click on the upload slot itself, or a click in the player's own inventory (to pick up or shift a banner). */
    private boolean isUploadClick(BaseGui gui, InventoryClickEvent e) {
        // Compares the inventories by identity to tell the menu apart from the player's inventory.
        if (e.getClickedInventory() == gui.getInventory()) {
            return e.getSlot() == UPLOAD_SLOT;
        }
        // A null clicked inventory means a click outside the window, which stays cancelled; any
        // click in the player's own inventory is allowed.
        return e.getClickedInventory() != null;
    }

    private boolean canEdit(Player player) {
        // Only the leader or a moderator passes; plain members do not.
        return plugin.getClanManager().isLeader(player.getUniqueId()) || plugin.getClanManager().isModerator(player.getUniqueId());
    }

    private Gui create(Player player, ClanData clan, GuiData guiData, int rows) {
        // A failing sound is ignored so the menu still opens.
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                plugin.getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        // Clan placeholders are resolved for the leader's UUID first, then the viewer's
        // placeholders.
        String title = plugin.getClanManager().replacePlaceholders(clan.getLeader(), guiData.getTitle());
        title = plugin.getPlaceholderManager().setPlaceholders(player, title);
        // Titles over 32 characters are cut to 30 and given "..". A 40-character title becomes 32
        // characters.
        if (title.length() > 32) {
            title = title.substring(0, 30) + "..";
        }
        Gui gui = Gui.gui().title(Component.text(plugin.getFileManager().color(title))).rows(rows).create();
        // Custom items are loaded before the fills and buttons, which replace them at any slot
        // they share.
        plugin.getGuiManager().loadCustomItems(gui, "Banner", guiData.getName(), clan, player);
        return gui;
    }

    /**
     * A missing key or an empty fill list leaves the menu unfilled.
     */
    private void fill(Gui gui, GuiData guiData, String key, boolean border) {
        if (guiData.getItems().containsKey(key)) {
            List<GuiItem> fillItems = plugin.getGuiManager().getFillItems(guiData.getItems().get(key));
            if (!fillItems.isEmpty()) {
                if (border) {
                    gui.getFiller().fillBorder(fillItems);
                } else {
                    gui.getFiller().fill(fillItems);
                }
            }
        }
    }

    /**
     * Returns null when createItem cannot build the item; setButton then places nothing.
     */
    private GuiItem button(Player player, ClanData clan, GuiItemsData guiItemsData, String name, Runnable action) {
        ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(guiItemsData, clan, player.getUniqueId());
        if (builder == null) {
            return null;
        }
        if (name != null) {
            // A given name replaces the configured one and is colour-formatted.
            builder.setName(plugin.getFileManager().color(name));
        }
        return builder.asGuiItem(e -> {
            // Cancels first, so the button cannot be taken out even if the sound or the action
            // fails.
            e.setCancelled(true);
            try {
                if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                    plugin.getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
                }
            } catch (Exception ignored) { }
            if (action != null) {
                action.run();
            }
        });
    }

    /** A button at its configured slot, or at row and column when it has none. */
    private void setButton(Gui gui, Player player, ClanData clan, GuiData guiData, String key, int row, int col, String name, Runnable action) {
        GuiItemsData guiItemsData = guiData.getItems().get(key);
        GuiItem item = guiItemsData == null ? null : button(player, clan, guiItemsData, name, action);
        if (item != null) {
            // A slot of 0 or more comes from the layout; a negative slot falls back to the row and
            // column.
            if (guiItemsData.getSlot() >= 0) {
                gui.setItem(guiItemsData.getSlot(), item);
            } else {
                gui.setItem(row, col, item);
            }
        }
    }

    private void setButton(Gui gui, Player player, ClanData clan, GuiData guiData, String key, List<Integer> slots, Runnable action) {
        GuiItemsData guiItemsData = guiData.getItems().get(key);
        GuiItem item = guiItemsData == null ? null : button(player, clan, guiItemsData, null, action);
        if (item != null) {
            // A configured slot replaces the whole fallback list with that single slot.
            gui.setItem(guiItemsData.getSlot() >= 0 ? Arrays.asList(guiItemsData.getSlot()) : slots, item);
        }
    }

    private void open(Gui gui, Player player) {
        gui.open(player);
        plugin.getGuiManager().getViewers().add(player);
        // The player stays in the viewer set until this menu closes.
        gui.setCloseGuiAction(e -> plugin.getGuiManager().getViewers().remove(player));
    }

    private String lang(Lang key) {
        // Messages come from the language file loaded by the file manager.
        return plugin.getFileManager().getLang().getString(key);
    }
}
