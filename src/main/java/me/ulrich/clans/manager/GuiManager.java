/*
 * Reads the menus of the Gui file into one GuiData per menu, with titles, item names and lore
 * taken from the language file's GUI section, and reads the Insertion section into extra items
 * keyed "group.menu". load() runs from the constructor and clears all three maps first, so it can
 * be called again to reload. getGui finds a menu within its group, loadCustomItems places a menu's
 * inserted items on an already built inventory, and getFillItems turns one fill entry into several
 * items. closeAllOpened closes the inventory of every player in viewers and then empties the list.
 */
package me.ulrich.clans.manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import dev.triumphteam.gui.builder.item.ItemBuilder;
import dev.triumphteam.gui.guis.BaseGui;
import dev.triumphteam.gui.guis.GuiItem;

import me.ulrich.clans.Clans;
import me.ulrich.clans.api.gui.BannerGuis;
import me.ulrich.clans.api.gui.ClanGuis;
import me.ulrich.clans.api.gui.HomeGuis;
import me.ulrich.clans.api.gui.ListGuis;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.GuiData;
import me.ulrich.clans.data.GuiItemsData;
import me.ulrich.clans.packets.interfaces.GuiAPI;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Holds the menus of the Gui file (titles, names and lore from the language file's GUI section) and the menu
 * classes. getGuis() is keyed by menu name; clan_home is both Home's (the home list) and General's (the clan
 * menu), and the General one is kept there (Home's is reached by getGui("Home", "clan_home")).
 */
public class GuiManager implements GuiAPI {

    /**
     * Order matters: guis is keyed by menu name alone, so a later group overwrites an earlier
     * group's menu of the same name, and General, being last, keeps its clan_home there.
     */
    private static final List<String> GROUPS = Arrays.asList("Home", "Pagination", "Banner", "General");

    private Clans plugin;
    private HashMap<String, GuiData> guis = new HashMap<>();
    /**
     * Group name to its menus, in the order the file lists them; a group with no section in the
     * file gets no entry.
     */
    private Map<String, Map<String, GuiData>> groups = new HashMap<>();
    /**
     * Keyed "Group.menu", for example "General.clan_home", which is the key loadCustomItems looks
     * up.
     */
    private HashMap<String, GuiData> insertGui = new HashMap<>();
    private List<Player> viewers = new ArrayList<>();
    private ClanGuis clanGuis;
    private ListGuis listGuis;
    private BannerGuis bannerGuis;
    private HomeGuis homeGuis;

    public GuiManager(Clans plugin) {
        this.plugin = plugin;
        this.clanGuis = new ClanGuis(plugin);
        this.listGuis = new ListGuis(plugin);
        this.bannerGuis = new BannerGuis(plugin);
        this.homeGuis = new HomeGuis(plugin);
        // The gui and lang configurations must already be loaded by FileManager, or the lookups in
        // load() fail on a null configuration.
        load();
    }

    /** Reads every menu of the Gui file and the inserted items (Insertion.Group.menu.items). */
    public void load() {
        // Clearing first means a menu removed from the file does not survive a reload.
        guis.clear();
        groups.clear();
        insertGui.clear();
        FileConfiguration gui = plugin.getFileManager().getConfigurations().get("gui").getConfig();
        FileConfiguration lang = plugin.getFileManager().getLang().getConfig();
        for (String group : GROUPS) {
            ConfigurationSection section = gui.getConfigurationSection(group);
            if (section == null) {
                continue;
            }
            Map<String, GuiData> menus = new LinkedHashMap<>();
            for (String menu : section.getKeys(false)) {
                ConfigurationSection menuSection = section.getConfigurationSection(menu);
                if (menuSection == null) {
                    continue;
                }
                // Language keys contain spaces, e.g. "GUI.General clan_home title"; a missing
                // title falls back to the menu name.
                String langPath = "GUI." + group + " " + menu;
                GuiData data = new GuiData(group, menu, lang.getString(langPath + " title", menu),
                        menuSection.getString("opensound", ""));
                loadItems(data, menuSection.getConfigurationSection("items"), lang, langPath + " items ");
                menus.put(menu, data);
                guis.put(menu, data);
            }
            groups.put(group, menus);
        }
        ConfigurationSection insertion = gui.getConfigurationSection("Insertion");
        if (insertion != null) {
            for (String group : insertion.getKeys(false)) {
                ConfigurationSection groupSection = insertion.getConfigurationSection(group);
                // A group entry that is not a section yields no menus.
                for (String menu : groupSection == null ? new ArrayList<String>() : groupSection.getKeys(false)) {
                    GuiData data = new GuiData(group, menu, "", "");
                    // Inserted items have no language path, so loadItems takes their name and lore
                    // straight from the Gui file.
                    loadItems(data, groupSection.getConfigurationSection(menu + ".items"), null, null);
                    insertGui.put(group + "." + menu, data);
                }
            }
        }
    }

    private void loadItems(GuiData data, ConfigurationSection items, FileConfiguration lang, String langPath) {
        if (items == null) {
            return;
        }
        for (String key : items.getKeys(false)) {
            ConfigurationSection item = items.getConfigurationSection(key);
            if (item == null) {
                continue;
            }
            String material = item.getString("material", "AIR");
            int dataValue = item.getInt("data", 0);
            // A separate data value is appended: material WOOL with data 14 becomes "WOOL:14"; a
            // material that already has ":" keeps its own value.
            if (dataValue != 0 && !material.contains(":")) {
                material = material + ":" + dataValue;
            }
            // A missing name becomes a single space, and missing lore becomes an empty list.
            String name = lang != null ? lang.getString(langPath + key + " name", " ") : item.getString("name", " ");
            List<String> lore = lang != null ? lang.getStringList(langPath + key + " lore") : item.getStringList("lore");
            // nbt stays null unless the item has an nbt section.
            GuiItemsData.Nbt nbt = item.isConfigurationSection("nbt")
                    ? new GuiItemsData.Nbt(item.getStringList("nbt.string"), item.getStringList("nbt.integer")) : null;
            // slot defaults to -1, which loadCustomItems treats as having no place and skips.
            data.getItems().put(key, new GuiItemsData(material, item.getString("texture", ""), item.getInt("amount", 1),
                    item.getInt("slot", -1), item.getBoolean("glow", false), item.getString("clicksound", ""), name, lore, nbt,
                    item.getStringList("click_action")));
        }
    }

    /** The menu of a group (Home.clan_home is the home list, General.clan_home the clan menu). */
    public GuiData getGui(String group, String menu) {
        Map<String, GuiData> menus = groups.get(group);
        // An unknown group gives null, just like an unknown menu.
        return menus == null ? null : menus.get(menu);
    }

    public HashMap<String, GuiData> getGuis() {
        return guis;
    }

    @Override
    public HashMap<String, GuiData> getInsertGui() {
        return insertGui;
    }

    /**
     * The fill items of a fill entry: one for each material of "A;B;C", in that order.
     */
    public List<GuiItem> getFillItems(GuiItemsData fill) {
        List<GuiItem> items = new ArrayList<>();
        // "A;B;C" gives up to three items in that order; a part that createItem cannot build is
        // dropped, so the list can be shorter than the number of parts.
        for (String material : fill.getMaterial().split(";")) {
            GuiItemsData one = new GuiItemsData(material, fill.getTexture(), fill.getAmount(), fill.getSlot(), fill.isGlow(),
                    fill.getClickSound(), fill.getName(), fill.getLore(), fill.getNbt(), null);
            // Fill items are built without a clan and with a null click_action list.
            ItemBuilder builder = clanGuis.createItem(one, null, new UUID(0, 0));
            if (builder != null) {
                // Every click on a fill item is cancelled, so the item cannot be taken out of the
                // menu.
                items.add(builder.asGuiItem(e -> e.setCancelled(true)));
            }
        }
        return items;
    }

    /**
     * Places the items inserted for a menu (Insertion.&lt;group&gt;.&lt;menu&gt;) at their slots; a click runs their
     * click_action commands as the player.
     */
    public void loadCustomItems(BaseGui gui, String group, String menu, ClanData clan, Player player) {
        GuiData data = insertGui.get(group + "." + menu);
        if (data == null) {
            return;
        }
        for (GuiItemsData item : data.getItems().values()) {
            ItemBuilder builder = clanGuis.createItem(item, clan, player.getUniqueId());
            // Items that cannot be built or that have a negative slot are left out.
            if (builder == null || item.getSlot() < 0) {
                continue;
            }
            gui.setItem(item.getSlot(), builder.asGuiItem(e -> {
                e.setCancelled(true);
                // A failing sound is ignored, so the click_action commands below still run.
                try {
                    if (item.getClickSound() != null && !item.getClickSound().isEmpty()) {
                        plugin.getPacketManager().getSounds().playSound(player, item.getClickSound());
                    }
                } catch (Exception ignored) { }
                for (String command : item.getClickAction()) {
                    // Each command is sent as the player's own chat line with a leading slash
                    // added ("clan info" becomes "/clan info"), so it runs as a command under the
                    // player's permissions.
                    player.chat(command.startsWith("/") ? command : "/" + command);
                }
            }));
        }
    }

    /** /clan with no argument: the clan menu for a member, the no-clan menu otherwise. */
    public void openHome(Player player) {
        // Chooses the menu by clan membership only.
        if (plugin.getPlayerManager().hasClan(player.getUniqueId())) {
            clanGuis.openClanHome(player);
        } else {
            clanGuis.openNoClanHome(player);
        }
    }

    public List<Player> getViewers() {
        return viewers;
    }

    @Override
    public List<Player> getOpenedGuiPlayers() {
        return viewers;
    }

    @Override
    public void closeAllOpened() {
        // The loop walks a copy, so changes to viewers made while an inventory closes do not
        // disturb it; the list is then emptied.
        for (Player player : new ArrayList<>(viewers)) {
            player.closeInventory();
        }
        viewers.clear();
    }

    public ClanGuis getClanGuis() {
        return clanGuis;
    }

    public ListGuis getListGuis() {
        return listGuis;
    }

    public BannerGuis getBannerGuis() {
        return bannerGuis;
    }

    public HomeGuis getHomeGuis() {
        return homeGuis;
    }
}
