/*
 * Builds the home menus with triumph-gui. openHomeList and openAllyHomeList create a six-row
 * paginated menu through create. They add one item per home, built from the layout's "current"
 * item with "<num>" replaced by the home's index, then add their buttons and open the menu at the
 * requested page. The delete confirmation is a three-row plain menu, and both its answers return
 * to page 1 of the home list. Teleports, locations and deletions go through the home module of the
 * module manager. Every menu cancels all clicks and keeps the player in the GUI manager's viewer
 * set until it closes.
 */
package me.ulrich.clans.api.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.GuiItemsData;
import me.ulrich.clans.data.HomesData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.guis.BaseGui;
import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;
import dev.triumphteam.gui.guis.PaginatedGui;
import net.kyori.adventure.text.Component;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * The home menus of the Home group: the clan's homes (Home.clan_home), the homes allied clans share
 * (Home.clan_allyhome) and the delete confirmation (Home.clan_delhome_confirm). In the item texts "&lt;num&gt;"
 * stands for the home's index (%uclans_home:&lt;num&gt;:name%). A left click teleports to the home, or runs
 * "/clan home &lt;teleport&gt; &lt;name&gt;" when Home.guiclick_teleport_as_command is on; a right click on an own
 * home asks to delete it.
 */
public class HomeGuis {

    /**
     * Gives access to every manager the menus use.
     */
    private Clans plugin;

    public HomeGuis(Clans plugin) {
        this.plugin = plugin;
    }

    /** The clan's homes at a page (1 the first); a message (a "... gui" text, as after deleting) is sent first. */
    public void openHomeList(Player player, int page, String message) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendMessage(player, lang(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        GuiData guiData = plugin.getGuiManager().getGui("Home", "clan_home");
        // Without a "current" item there is no template for the homes, so the menu is refused.
        if (guiData == null || !guiData.getItems().containsKey("current")) {
            plugin.getMessenger().sendMessage(player, lang(Lang.GUI_ERROR));
            return;
        }
        // The message goes to chat before the menu is built, since the list has no item that shows
        // it.
        if (message != null) {
            plugin.getMessenger().sendMessage(player, message);
        }
        PaginatedGui gui = create(player, clan, guiData);
        List<HomesData> homes = clan.getHome();
        // The index is the home's zero-based position in the clan's list. The third home gets
        // <num> 2, giving "%uclans_home:2:name%".
        for (int i = 0; i < homes.size(); i++) {
            HomesData home = homes.get(i);
            // own is true, so a right click here offers deletion.
            GuiItem item = homeItem(player, clan, guiData.getItems().get("current"), i, home, true);
            if (item != null) {
                gui.addItem(item);
            }
        }
        // Closes the menu, then has the player run "/clan home" followed by the create word from
        // Clan.match.home.create, "create" by default.
        setButton(gui, player, clan, guiData, "create", 6, 1, () -> {
            gui.close(player);
            player.chat("/clan home " + plugin.getFileManager().getConfig().getString("Clan.match.home.create", "create"));
        });
        setButton(gui, player, clan, guiData, "ally_homes", 6, 9, () -> openAllyHomeList(player, 1));
        setButton(gui, player, clan, guiData, "back", 6, 5, () -> plugin.getGuiManager().getClanGuis().openClanHome(player));
        // A page below 1 is opened as page 1.
        open(gui, player, page);
    }

    /** The homes of the allied clans that share them (their setting allysharedhome); back goes to the home list. */
    public void openAllyHomeList(Player player, int page) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendMessage(player, lang(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        GuiData guiData = plugin.getGuiManager().getGui("Home", "clan_allyhome");
        if (guiData == null || !guiData.getItems().containsKey("current")) {
            plugin.getMessenger().sendMessage(player, lang(Lang.GUI_ERROR));
            return;
        }
        PaginatedGui gui = create(player, clan, guiData);
        // The homes of every sharing ally are appended one after another. The index restarts at 0
        // for each ally, because "<num>" refers to that ally's own home list.
        for (ClanData ally : plugin.getModuleManager().getHomeModule().getSharingAllies(clan)) {
            for (int i = 0; i < ally.getHome().size(); i++) {
                // The item is built for the ally clan, and own is false, so a right click
                // teleports like a left click.
                GuiItem item = homeItem(player, ally, guiData.getItems().get("current"), i, ally.getHome().get(i), false);
                if (item != null) {
                    gui.addItem(item);
                }
            }
        }
        // Back reopens the first page of the clan's own homes with no message.
        setButton(gui, player, clan, guiData, "back", 6, 5, () -> openHomeList(player, 1, null));
        open(gui, player, page);
    }

    /** Confirms deleting a home of the clan; both answers go back to the home list. */
    public void openDelHomeConfirm(Player player, HomesData home) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        GuiData guiData = plugin.getGuiManager().getGui("Home", "clan_delhome_confirm");
        if (clan == null || guiData == null) {
            plugin.getMessenger().sendMessage(player, lang(clan == null ? Lang.YOU_DONT_HAVE_CLAN : Lang.GUI_ERROR));
            return;
        }
        // %home_name% is replaced first, then the leader's clan placeholders, then the viewer's
        // placeholders.
        String title = guiData.getTitle().replace("%home_name%", home.getName());
        title = plugin.getPlaceholderManager().setPlaceholders(player, plugin.getClanManager().replacePlaceholders(clan.getLeader(), title));
        // Cut to 30 characters plus "..", the same 32-character limit as the lists.
        if (title.length() > 32) {
            title = title.substring(0, 30) + "..";
        }
        Gui gui = Gui.gui().title(Component.text(plugin.getFileManager().color(title))).rows(3).create();
        // Custom items use the fixed menu name and come before the fill and the buttons, which
        // replace them at shared slots.
        plugin.getGuiManager().loadCustomItems(gui, "Home", "clan_delhome_confirm", clan, player);
        // Fills the whole menu, not only the border; the buttons then replace the filler at their
        // slots.
        fill(gui, guiData, false);
        setButton(gui, player, clan, guiData, "confirm", Arrays.asList(10, 11, 12), () -> {
            // Rights are checked at click time, so a change of rank after opening is still
            // respected.
            if (!canManage(player, clan)) {
                openHomeList(player, 1, lang(Lang.PLAYER_DONT_MOD_AND_LEADER_GUI));
            } else if (!plugin.getModuleManager().getHomeModule().deleteHome(clan, home.getName())) {
                openHomeList(player, 1, lang(Lang.HOME_DELETE_ERROR_GUI));
            } else {
                openHomeList(player, 1, lang(Lang.HOME_DELETE_SUCCESS_GUI));
            }
        });
        setButton(gui, player, clan, guiData, "cancel", Arrays.asList(14, 15, 16), () -> openHomeList(player, 1, null));
        gui.setDefaultClickAction(e -> e.setCancelled(true));
        gui.open(player);
        plugin.getGuiManager().getViewers().add(player);
        gui.setCloseGuiAction(e -> plugin.getGuiManager().getViewers().remove(player));
    }

    /** Members may delete homes when the clan's setting membermanagerhomes is on; moderators and the leader always. */
    private boolean canManage(Player player, ClanData clan) {
        // Any one of the three conditions is enough.
        return plugin.getClanManager().isLeader(player.getUniqueId()) || plugin.getClanManager().isModerator(player.getUniqueId())
                || clan.getSettings().isMemberManagerHomes();
    }

    private GuiItem homeItem(Player player, ClanData clan, GuiItemsData current, int num, HomesData home, boolean own) {
        List<String> lore = new ArrayList<>();
        // "<num>" is replaced in every lore line, the texture and the name, so placeholders
        // resolve to this home.
        for (String line : current.getLore()) {
            lore.add(line.replace("<num>", String.valueOf(num)));
        }
        // A fresh copy is made for each home, so the shared "current" template is never changed.
        GuiItemsData item = new GuiItemsData(current.getMaterial(), current.getTexture().replace("<num>", String.valueOf(num)),
                current.getAmount(), current.getSlot(), current.isGlow(), current.getClickSound(),
                current.getName().replace("<num>", String.valueOf(num)), lore, current.getNbt(), current.getClickAction());
        // Built for the home's own clan, so for ally homes the placeholders resolve against the
        // ally.
        ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(item, clan, player.getUniqueId());
        if (builder == null) {
            return null;
        }
        return builder.asGuiItem(e -> {
            e.setCancelled(true);
            playClick(player, current);
            // Only own homes react to a right click; left clicks and any click on an ally home go
            // on to teleport.
            if (own && e.isRightClick()) {
                openDelHomeConfirm(player, home);
                return;
            }
            // The inventory closes before the command or the teleport.
            player.closeInventory();
            // With the option on, a home named base gives "/clan home teleport base", using the
            // word from Clan.match.home.teleport.
            if (plugin.getFileManager().getConfig().getBoolean("Home.guiclick_teleport_as_command")) {
                player.chat("/clan home " + plugin.getFileManager().getConfig().getString("Clan.match.home.teleport", "teleport")
                        + " " + home.getName());
                return;
            }
            Location location = plugin.getModuleManager().getHomeModule().getLocation(home);
            // When the home module returns no location, the player gets a message and is not
            // moved.
            if (location == null) {
                plugin.getMessenger().sendMessage(player, lang(Lang.HOME_NOT_EXISTS_GUI));
                return;
            }
            player.teleport(location);
        });
    }

    /** Six rows: the border filled, 28 homes a page inside, previous at row 6 column 3 and next at column 7. */
    private PaginatedGui create(Player player, ClanData clan, GuiData guiData) {
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                plugin.getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
        String title = plugin.getClanManager().replacePlaceholders(clan.getLeader(), guiData.getTitle());
        title = plugin.getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30) + "..";
        }
        // 28 entries a page are the 4 inner rows by 7 inner columns inside the filled border; 30
        // homes give two pages, the second holding 2.
        PaginatedGui gui = Gui.paginated().title(Component.text(plugin.getFileManager().color(title))).rows(6).pageSize(28).create();
        // Custom items are loaded before the border fill and the page buttons.
        plugin.getGuiManager().loadCustomItems(gui, "Home", guiData.getName(), clan, player);
        fill(gui, guiData, true);
        // The page buttons go in the bottom row unless the layout sets their slots.
        setButton(gui, player, clan, guiData, "previous", 6, 3, () -> gui.previous());
        setButton(gui, player, clan, guiData, "next", 6, 7, () -> gui.next());
        return gui;
    }

    private void fill(BaseGui gui, GuiData guiData, boolean border) {
        // A missing "fill" key or an empty list leaves the menu unfilled.
        if (guiData.getItems().containsKey("fill")) {
            List<GuiItem> fillItems = plugin.getGuiManager().getFillItems(guiData.getItems().get("fill"));
            if (!fillItems.isEmpty()) {
                if (border) {
                    gui.getFiller().fillBorder(fillItems);
                } else {
                    gui.getFiller().fill(fillItems);
                }
            }
        }
    }

    private GuiItem button(Player player, ClanData clan, GuiItemsData guiItemsData, Runnable action) {
        ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(guiItemsData, clan, player.getUniqueId());
        // action is run without a null check, so callers must always pass one.
        return builder == null ? null : builder.asGuiItem(e -> {
            e.setCancelled(true);
            playClick(player, guiItemsData);
            action.run();
        });
    }

    private void setButton(BaseGui gui, Player player, ClanData clan, GuiData guiData, String key, int row, int col, Runnable action) {
        GuiItemsData guiItemsData = guiData.getItems().get(key);
        GuiItem item = guiItemsData == null ? null : button(player, clan, guiItemsData, action);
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

    private void setButton(BaseGui gui, Player player, ClanData clan, GuiData guiData, String key, List<Integer> slots, Runnable action) {
        GuiItemsData guiItemsData = guiData.getItems().get(key);
        GuiItem item = guiItemsData == null ? null : button(player, clan, guiItemsData, action);
        if (item != null) {
            // A configured slot replaces the whole fallback list with that single slot.
            gui.setItem(guiItemsData.getSlot() >= 0 ? Arrays.asList(guiItemsData.getSlot()) : slots, item);
        }
    }

    private void open(PaginatedGui gui, Player player, int page) {
        // The click guard is set before opening, so no click reaches the menu unguarded.
        gui.setDefaultClickAction(e -> e.setCancelled(true));
        // Clamps 0 or a negative page to the first page.
        gui.open(player, Math.max(page, 1));
        plugin.getGuiManager().getViewers().add(player);
        // The player stays in the viewer set until this menu closes.
        gui.setCloseGuiAction(e -> plugin.getGuiManager().getViewers().remove(player));
    }

    private void playClick(Player player, GuiItemsData guiItemsData) {
        // Sound failures are ignored so the click action still runs.
        try {
            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                plugin.getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
            }
        } catch (Exception ignored) { }
    }

    private String lang(Lang key) {
        // Messages come from the language file loaded by the file manager.
        return plugin.getFileManager().getLang().getString(key);
    }
}
