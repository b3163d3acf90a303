package me.ulrich.clans.api.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.Clans;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.GuiItemsData;
import me.ulrich.clans.data.PlayerData;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;
import dev.triumphteam.gui.guis.PaginatedGui;
import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;

/**
 * The paginated lists of the Pagination group: all clans, the clan's allies, rivals and members. Each list has a
 * "current" item for every entry, previous and next page buttons and back. Like ClanGuis, every click is
 * cancelled and the viewer is in the GUI manager's viewer set while the menu is open.
 */
public class ListGuis {

    private Clans plugin;

    public ListGuis(Clans plugin) {
        this.plugin = plugin;
    }

    /** All clans; a click on one opens its stats, back opens the viewer's home menu. */
    public void openClanList(Player player, int page) {
        List<ClanData> clans = new ArrayList<>(plugin.getClanManager().getClans().values());
        openList(player, page, "clans", null, clans, clan -> {
            ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(itemOf("clans"), clan, player.getUniqueId());
            return builder == null ? null : builder.asGuiItem(e -> {
                e.setCancelled(true);
                playClick(player, itemOf("clans"));
                plugin.getGuiManager().getClanGuis().openClanStats(player, clan);
            });
        }, () -> {
            if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
                plugin.getGuiManager().getClanGuis().openClanHome(player);
            } else {
                plugin.getGuiManager().getClanGuis().openNoClanHome(player);
            }
        });
    }

    /** The allies of the viewer's clan; back opens the alliances menu. */
    public void openAllyList(Player player, int page) {
        openRelationList(player, page, "ally", true);
    }

    /** The rivals of the viewer's clan; back opens the rivalries menu. */
    public void openRivalList(Player player, int page) {
        openRelationList(player, page, "rival", false);
    }

    private void openRelationList(Player player, int page, String menu, boolean ally) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendMessage(player, plugin.getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        List<ClanData> entries = new ArrayList<>();
        for (UUID id : ally ? clan.getRivalAlly().getAlly() : clan.getRivalAlly().getRival()) {
            ClanData other = plugin.getClanManager().getClan(id);
            if (other != null) {
                entries.add(other);
            }
        }
        openList(player, page, menu, clan, entries, other -> {
            ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(itemOf(menu), other, player.getUniqueId());
            return builder == null ? null : builder.asGuiItem(e -> {
                e.setCancelled(true);
                playClick(player, itemOf(menu));
                plugin.getGuiManager().getClanGuis().openClanStats(player, other);
            });
        }, () -> {
            if (ally) {
                plugin.getGuiManager().getClanGuis().openClanAlly(player);
            } else {
                plugin.getGuiManager().getClanGuis().openClanRival(player);
            }
        });
    }

    /** The members of the viewer's clan as heads; a click opens the member's profile, back the members menu. */
    public void openMemberList(Player player, int page) {
        ClanData clan = plugin.getPlayerManager().getPlayerClan(player.getUniqueId());
        if (clan == null) {
            plugin.getMessenger().sendMessage(player, plugin.getFileManager().getLang().getString(Lang.YOU_DONT_HAVE_CLAN));
            return;
        }
        openList(player, page, "members", clan, new ArrayList<>(clan.getMembers()), member -> {
            ItemBuilder builder = createHeadItem(itemOf("members"), clan, member);
            return builder == null ? null : builder.asGuiItem(e -> {
                e.setCancelled(true);
                playClick(player, itemOf("members"));
                plugin.getGuiManager().getClanGuis().openPlayerProfile(player, member);
            });
        }, () -> plugin.getGuiManager().getClanGuis().openClanMembers(player));
    }

    private GuiItemsData itemOf(String menu) {
        return plugin.getGuiManager().getGui("Pagination", menu).getItems().get("current");
    }

    /** What an entry of a list becomes: its menu item, or null to leave it out. */
    private interface Entry<T> {
        GuiItem item(T entry);
    }

    /**
     * Opens a list of the Pagination group at a page (1 the first): six rows, the border filled, 28 entries a page
     * in rows 2 to 5, previous at row 6 column 3, back at column 5, next at column 7 (unless the item sets a slot).
     */
    private <T> void openList(Player player, int page, String menu, ClanData clan, List<T> entries, Entry<T> entry, Runnable back) {
        GuiData guiData = plugin.getGuiManager().getGui("Pagination", menu);
        if (guiData == null || !guiData.getItems().containsKey("current")) {
            plugin.getMessenger().sendMessage(player, plugin.getFileManager().getLang().getString(Lang.GUI_ERROR));
            return;
        }
        playOpen(player, guiData);
        String title = guiData.getTitle();
        if (clan != null) {
            title = plugin.getClanManager().replacePlaceholders(clan.getLeader(), title);
        }
        title = plugin.getPlaceholderManager().setPlaceholders(player, title);
        if (title.length() > 32) {
            title = title.substring(0, 30) + "..";
        }
        PaginatedGui gui = Gui.paginated()
                .title(Component.text(plugin.getFileManager().color(title)))
                .rows(6)
                .pageSize(28).create();
        plugin.getGuiManager().loadCustomItems(gui, "Pagination", menu, clan, player);
        if (guiData.getItems().containsKey("fill")) {
            List<GuiItem> fillItems = plugin.getGuiManager().getFillItems(guiData.getItems().get("fill"));
            if (!fillItems.isEmpty()) {
                gui.getFiller().fillBorder(fillItems);
            }
        }
        for (T one : entries) {
            GuiItem item = entry.item(one);
            if (item != null) {
                gui.addItem(item);
            }
        }
        setButton(gui, player, guiData, "previous", clan, 6, 3, () -> gui.previous());
        setButton(gui, player, guiData, "back", clan, 6, 5, back);
        setButton(gui, player, guiData, "next", clan, 6, 7, () -> gui.next());
        gui.setDefaultClickAction(e -> e.setCancelled(true));
        gui.open(player, Math.max(page, 1));
        plugin.getGuiManager().getViewers().add(player);
        gui.setCloseGuiAction(e -> plugin.getGuiManager().getViewers().remove(player));
    }

    private void setButton(PaginatedGui gui, Player player, GuiData guiData, String key, ClanData clan, int row, int col, Runnable action) {
        GuiItemsData guiItemsData = guiData.getItems().get(key);
        if (guiItemsData == null) {
            return;
        }
        ItemBuilder builder = plugin.getGuiManager().getClanGuis().createItem(guiItemsData, clan, player.getUniqueId());
        if (builder == null) {
            return;
        }
        GuiItem item = builder.asGuiItem(e -> {
            e.setCancelled(true);
            playClick(player, guiItemsData);
            action.run();
        });
        if (guiItemsData.getSlot() >= 0) {
            gui.setItem(guiItemsData.getSlot(), item);
        } else {
            gui.setItem(row, col, item);
        }
    }

    /**
     * A player's head for a menu item: the item's texture (placeholders for the player; a name gives the head of
     * that name, a longer value a texture; with the skin cache on, the player's cached texture first), name and
     * lore with the placeholders of that player.
     */
    public ItemBuilder createHeadItem(GuiItemsData guiItemsData, ClanData clan, UUID target) {
        try {
            String skin = guiItemsData.getTexture() == null ? "" : guiItemsData.getTexture();
            skin = plugin.getPlaceholderManager().setPlaceholdersByUuid(target, plugin.getClanManager().replacePlaceholders(target, skin));
            PlayerData data = plugin.getPlayerManager().getPlayerData(target);
            ItemBuilder builder;
            if (plugin.getFileManager().getConfig().getBoolean("Skins.cache.enabled") && data != null
                    && data.getCache() != null && !data.getCache().isEmpty()) {
                builder = ItemBuilder.from(ItemBuilder.skull().texture(data.getCache()).build());
            } else if (skin.length() > 16) {
                builder = ItemBuilder.from(ItemBuilder.skull().texture(skin).build());
            } else {
                builder = ItemBuilder.from(ItemBuilder.skull().owner(Bukkit.getOfflinePlayer(target)).build());
            }
            builder.setAmount(Math.max(guiItemsData.getAmount(), 1));
            String name = plugin.getClanManager().replacePlaceholders(target, guiItemsData.getName());
            builder.setName(plugin.getFileManager().color(plugin.getPlaceholderManager().setPlaceholdersByUuid(target, name)));
            builder.glow(guiItemsData.isGlow());
            builder.flags(ItemFlag.HIDE_ENCHANTS, ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_POTION_EFFECTS);
            if (guiItemsData.getLore() != null && !guiItemsData.getLore().isEmpty()) {
                List<String> lore = new ArrayList<>();
                for (String line : guiItemsData.getLore()) {
                    line = plugin.getClanManager().replacePlaceholders(target, line);
                    lore.add(plugin.getFileManager().color(plugin.getPlaceholderManager().setPlaceholdersByUuid(target, line)));
                }
                builder.setLore(lore);
            }
            return builder;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void playOpen(Player player, GuiData guiData) {
        try {
            if (guiData.getOpensound() != null && !guiData.getOpensound().isEmpty()) {
                plugin.getPacketManager().getSounds().playSound(player, guiData.getOpensound());
            }
        } catch (Exception ignored) { }
    }

    private void playClick(Player player, GuiItemsData guiItemsData) {
        try {
            if (guiItemsData.getClickSound() != null && !guiItemsData.getClickSound().isEmpty()) {
                plugin.getPacketManager().getSounds().playSound(player, guiItemsData.getClickSound());
            }
        } catch (Exception ignored) { }
    }
}
