// Stand-in for a connected player. Each version's org.bukkit.craftbukkit.<v>.entity.CraftPlayer extends it.
// It records every message, title, action bar and packet it is sent, and the server prints each one.
package org.bukkit.craftbukkit.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.inventory.StandInInventory;
import org.bukkit.craftbukkit.inventory.StandInInventoryView;
import org.bukkit.craftbukkit.inventory.StandInPlayerInventory;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class StandInPlayer implements Player {

    private static int entityIds = 0;

    protected final StandInServer server;
    private final String name;
    private final UUID id;
    private final int entityId = ++entityIds;
    private final List<String> received = new ArrayList<>();
    private final List<PermissionAttachment> attachments = new ArrayList<>();
    private String displayName;
    private Location location;
    private double health = 20;
    private boolean op;
    private long firstPlayed;
    private long lastPlayed;
    private String customName;
    private boolean customNameVisible;
    private Player killer;

    public StandInPlayer(StandInServer server, String name, UUID id) {
        this.server = server;
        this.name = name;
        this.id = id;
        this.displayName = name;
        this.location = server.getWorlds().get(0).getSpawnLocation();
    }

    /** Notes what the player receives ("message", "title", "actionbar", "packet", ...) and prints it. */
    public void record(String kind, String text) {
        String line = kind.equals("message") ? text : "(" + kind + ") " + text;
        received.add(line);
        server.print("[" + name + "] " + line);
    }

    /** Everything the player has received, in order. */
    public List<String> getReceived() {
        return received;
    }

    public void setPlayed(long firstPlayed, long lastPlayed) {
        this.firstPlayed = firstPlayed;
        this.lastPlayed = lastPlayed;
    }

    @Override
    public void sendMessage(String message) {
        record("message", message);
    }

    @Override
    public void sendMessage(String... messages) {
        for (String message : messages) {
            sendMessage(message);
        }
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(BaseComponent component) {
                sendMessage(new BaseComponent[] {component});
            }

            @Override
            public void sendMessage(BaseComponent... components) {
                sendMessage(ChatMessageType.CHAT, components);
            }

            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                record(position == ChatMessageType.ACTION_BAR ? "actionbar" : "message", TextComponent.toLegacyText(components));
            }
        };
    }

    @Override
    public Server getServer() {
        return server;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name == null ? this.name : name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        // Always succeeds and fires no event; Bukkit fires PlayerTeleportEvent and returns false
        // when that event is cancelled.
        this.location = location.clone();
        record("teleport", location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
        return true;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("A player is removed by quitting");
    }

    @Override
    public boolean isDead() {
        return health <= 0;
    }

    @Override
    public boolean isValid() {
        return isOnline() && !isDead();
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored, negative ones included; Bukkit throws IllegalArgumentException
        // outside 0 to the maximum health.
        this.health = health;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** The server notes who dealt the deadly blow (the console's kill action). */
    public void setKiller(Player killer) {
        this.killer = killer;
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    @Override
    public void chat(String msg) {
        server.chat(this, msg);
    }

    @Override
    public void kickPlayer(String message) {
        record("kick", message);
        server.quit(this);
    }

    @Override
    public boolean isOnline() {
        return server.getPlayer(id) == this;
    }

    @Override
    public boolean hasPlayedBefore() {
        return firstPlayed > 0;
    }

    @Override
    public Player getPlayer() {
        return isOnline() ? this : null;
    }

    @Override
    public long getFirstPlayed() {
        return firstPlayed;
    }

    @Override
    public long getLastPlayed() {
        return lastPlayed;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public void setOp(boolean value) {
        op = value;
    }

    /** The permissions in force: plugin.yml defaults (with their children), then attachments over them. */
    private Map<String, Boolean> effectivePermissions() {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (Permission perm : server.getPluginManager().getPermissions()) {
            if (perm.getDefault().getValue(op)) {
                put(result, perm.getName(), true);
            }
        }
        for (PermissionAttachment attachment : attachments) {
            for (Map.Entry<String, Boolean> entry : attachment.getPermissions().entrySet()) {
                put(result, entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    private void put(Map<String, Boolean> result, String name, boolean value) {
        result.put(name.toLowerCase(), value);
        Permission perm = server.getPluginManager().getPermission(name);
        if (perm != null) {
            for (Map.Entry<String, Boolean> child : perm.getChildren().entrySet()) {
                put(result, child.getKey(), child.getValue() ^ !value);
            }
        }
    }

    @Override
    public boolean isPermissionSet(String name) {
        return effectivePermissions().containsKey(name.toLowerCase());
    }

    @Override
    public boolean hasPermission(String name) {
        Boolean value = effectivePermissions().get(name.toLowerCase());
        if (value != null) {
            return value;
        }
        Permission perm = server.getPluginManager().getPermission(name);
        return perm != null ? perm.getDefault().getValue(op) : Permission.DEFAULT_PERMISSION.getValue(op);
    }

    @Override
    public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
        // There is no check that the plugin is enabled, whereas Bukkit throws
        // IllegalArgumentException for a disabled plugin.
        PermissionAttachment attachment = new PermissionAttachment(plugin, this);
        attachment.setPermission(name, value);
        attachments.add(attachment);
        return attachment;
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        record("title", title + " | " + subtitle + " (" + fadeIn + "/" + stay + "/" + fadeOut + ")");
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        record("sound", sound + " volume " + volume + " pitch " + pitch);
    }

    /** Bukkit refuses data of another class than the particle takes. */
    @Override
    public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
        if (data != null && !particle.getDataType().isInstance(data)) {
            throw new IllegalArgumentException("data should be " + particle.getDataType() + " got " + data.getClass());
        }
        String extra = data instanceof Particle.DustOptions ? " colour " + ((Particle.DustOptions) data).getColor()
                + " size " + ((Particle.DustOptions) data).getSize() : "";
        record("particle", particle + " x" + count + " at " + location.getX() + " " + location.getY() + " " + location.getZ() + extra);
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        customName = name;
    }

    @Override
    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }

    /**
     * Ignored, as is setInvulnerable below; Bukkit applies both to the player.
     */
    @Override
    public void setGravity(boolean gravity) {
    }

    @Override
    public void setInvulnerable(boolean flag) {
    }

    // the menus (inventories and items)
    private final StandInPlayerInventory inventory = new StandInPlayerInventory(this);
    private final InventoryView craftingView = new StandInInventoryView(this,
            new StandInInventory(this, InventoryType.CRAFTING, InventoryType.CRAFTING.getDefaultSize(), "Crafting"), inventory);
    private InventoryView openView;
    private List<String> shown;
    private ItemStack cursor;

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public InventoryView getOpenInventory() {
        return openView != null ? openView : craftingView;
    }

    /** Closes what is open (InventoryCloseEvent), fires InventoryOpenEvent and, unless cancelled, shows the inventory. */
    @Override
    public InventoryView openInventory(Inventory top) {
        if (openView != null) {
            closeInventory();
        }
        InventoryView view = new StandInInventoryView(this, top, inventory);
        InventoryOpenEvent event = new InventoryOpenEvent(view);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return null;
        }
        openView = view;
        top.getViewers().add(this);
        recordMenu(view);
        return view;
    }

    @Override
    public void closeInventory() {
        if (openView == null) {
            return;
        }
        InventoryView view = openView;
        server.getPluginManager().callEvent(new InventoryCloseEvent(view));
        view.getTopInventory().getViewers().remove(this);
        if (openView == view) {
            openView = null;
            record("menu closed", view.getTitle());
        }
    }

    /** The client is sent the open inventory again: the record shows the menu as it is now. */
    @Override
    public void updateInventory() {
        if (openView != null) {
            recordMenu(openView);
        }
    }

    private void recordMenu(InventoryView view) {
        record("menu", view.getTitle());
        shown = view.getTopInventory() instanceof StandInInventory ? ((StandInInventory) view.getTopInventory()).describe()
                : new ArrayList<String>();
        for (String line : shown) {
            record("item", line);
        }
    }

    /** After a click the server sends the open inventory's changed slots: the record shows the menu again if it changed. */
    private void syncMenu() {
        if (openView != null && openView.getTopInventory() instanceof StandInInventory
                && !((StandInInventory) openView.getTopInventory()).describe().equals(shown)) {
            recordMenu(openView);
        }
    }

    @Override
    public ItemStack getItemOnCursor() {
        return cursor;
    }

    @Override
    public void setItemOnCursor(ItemStack item) {
        cursor = item;
    }

    @Override
    public boolean isSleeping() {
        // Always false; Bukkit reports whether the player is in a bed.
        return false;
    }

    /**
     * The player clicks a raw slot of the open view (the opened inventory's slots first, then the own 36): fires
     * InventoryClickEvent and, unless cancelled, moves the items as the game does.
     */
    public void click(int rawSlot, ClickType click) {
        InventoryView view = getOpenInventory();
        ItemStack current = view.getItem(rawSlot);
        InventoryAction action;
        if (click.isShiftClick()) {
            action = current == null ? InventoryAction.NOTHING : InventoryAction.MOVE_TO_OTHER_INVENTORY;
        } else if (click == ClickType.LEFT || click == ClickType.RIGHT) {
            if (current == null) {
                action = cursor == null ? InventoryAction.NOTHING : click == ClickType.LEFT ? InventoryAction.PLACE_ALL : InventoryAction.PLACE_ONE;
            } else if (cursor == null) {
                action = click == ClickType.LEFT ? InventoryAction.PICKUP_ALL : InventoryAction.PICKUP_HALF;
            } else {
                // A cursor that holds the same kind of item as the slot is swapped here; the game
                // instead adds the cursor's items to the slot's stack (a PLACE action).
                action = InventoryAction.SWAP_WITH_CURSOR;
            }
        } else {
            // Other clicks (number keys, drops, double and middle clicks) fire the event as
            // UNKNOWN and move nothing, whereas the game acts on each of them.
            action = InventoryAction.UNKNOWN;
        }
        InventoryType.SlotType slotType = rawSlot < view.getTopInventory().getSize() ? InventoryType.SlotType.CONTAINER
                : view.convertSlot(rawSlot) < 9 ? InventoryType.SlotType.QUICKBAR : InventoryType.SlotType.CONTAINER;
        InventoryClickEvent event = new InventoryClickEvent(view, slotType, rawSlot, click, action);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled() || view != getOpenInventory()) {
            syncMenu();
            return;
        }
        switch (action) {
            case PICKUP_ALL:
            case SWAP_WITH_CURSOR:
                view.setItem(rawSlot, cursor);
                cursor = current;
                break;
            case PICKUP_HALF:
                cursor = current.clone();
                cursor.setAmount((current.getAmount() + 1) / 2);
                current.setAmount(current.getAmount() / 2);
                view.setItem(rawSlot, current.getAmount() > 0 ? current : null);
                break;
            case PLACE_ALL:
                view.setItem(rawSlot, cursor);
                cursor = null;
                break;
            case PLACE_ONE:
                ItemStack one = cursor.clone();
                one.setAmount(1);
                view.setItem(rawSlot, one);
                cursor.setAmount(cursor.getAmount() - 1);
                cursor = cursor.getAmount() > 0 ? cursor : null;
                break;
            case MOVE_TO_OTHER_INVENTORY:
                Inventory other = view.getInventory(rawSlot) == view.getTopInventory() ? view.getBottomInventory() : view.getTopInventory();
                // A shift-click uses only the first empty slot of the other inventory and passes
                // over partial stacks of the same item, which the game fills first; with no empty
                // slot nothing moves.
                int free = other.firstEmpty();
                if (free >= 0) {
                    other.setItem(free, current);
                    view.setItem(rawSlot, null);
                }
                break;
            default:
                break;
        }
        syncMenu();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + "}";
    }
}
