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
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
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
        this.health = health;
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

    @Override
    public void setGravity(boolean gravity) {
    }

    @Override
    public void setInvulnerable(boolean flag) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + "}";
    }
}
