// Stand-in for an entity of a world (armor stands, crystals and the like). It holds the entity's state;
// each version's org.bukkit.craftbukkit.<v>.entity.CraftEntity extends it, and the version's server
// internals (net.minecraft.server.<v>.Entity) write their state through it.
package org.bukkit.craftbukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.StandInWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public class StandInEntity implements Entity {

    private static int entityIds = 100000;

    private final EntityType type;
    private final UUID id;
    private final int entityId = ++entityIds;
    private Location location;
    private String customName;
    private boolean customNameVisible;
    private boolean gravity = true;
    private boolean invulnerable;
    private boolean visible = true;
    private boolean small;
    private boolean arms;
    private boolean basePlate = true;
    private boolean marker;
    private boolean showingBottom = true;
    private double health = 20;
    private boolean removed;

    public StandInEntity(Location location, EntityType type, UUID id) {
        this.location = location.clone();
        this.type = type;
        this.id = id;
    }

    @Override
    public EntityType getType() {
        return type;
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
        return true;
    }

    @Override
    public int getEntityId() {
        return entityId;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    /** Leaves the world it is in. */
    @Override
    public void remove() {
        removed = true;
        ((StandInWorld) getWorld()).removeEntity(this);
    }

    @Override
    public boolean isDead() {
        return removed;
    }

    @Override
    public boolean isValid() {
        return !removed;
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

    public boolean hasGravity() {
        return gravity;
    }

    @Override
    public void setGravity(boolean gravity) {
        this.gravity = gravity;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    @Override
    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }

    // armor stand state (org.bukkit.entity.ArmorStand)

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isSmall() {
        return small;
    }

    public void setSmall(boolean small) {
        this.small = small;
    }

    public void setArms(boolean arms) {
        this.arms = arms;
    }

    public void setBasePlate(boolean basePlate) {
        this.basePlate = basePlate;
    }

    public boolean isMarker() {
        return marker;
    }

    public void setMarker(boolean marker) {
        this.marker = marker;
    }

    // ender crystal state (org.bukkit.entity.EnderCrystal)

    public boolean isShowingBottom() {
        return showingBottom;
    }

    public void setShowingBottom(boolean showing) {
        showingBottom = showing;
    }

    // living entity state (org.bukkit.entity.LivingEntity)

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
    }

    // an entity is a command sender that ignores what it is sent

    @Override
    public void sendMessage(String message) {
    }

    @Override
    public void sendMessage(String... messages) {
    }

    @Override
    public Server getServer() {
        return org.bukkit.Bukkit.getServer();
    }

    @Override
    public String getName() {
        return customName != null ? customName : type.name();
    }

    @Override
    public Spigot spigot() {
        return new Spigot();
    }

    @Override
    public boolean isPermissionSet(String name) {
        return false;
    }

    @Override
    public boolean hasPermission(String name) {
        return false;
    }

    @Override
    public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
        return new PermissionAttachment(plugin, this);
    }

    @Override
    public boolean isOp() {
        return false;
    }

    @Override
    public void setOp(boolean value) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", name=" + customName + ", at " + location.getX() + " "
                + location.getY() + " " + location.getZ() + "}";
    }
}
