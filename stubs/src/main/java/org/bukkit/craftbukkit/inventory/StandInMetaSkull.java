// Stand-in for the server's player-head meta (CraftMetaSkull): its owner is a game profile, kept in the field
// "profile" as on a real server (menu libraries set a skin texture there by reflection).
package org.bukkit.craftbukkit.inventory;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.meta.SkullMeta;

public class StandInMetaSkull extends StandInItemMeta implements SkullMeta {

    private GameProfile profile;

    public StandInMetaSkull(Material type) {
        super(type);
    }

    @Override
    public String getOwner() {
        return hasOwner() ? profile.getName() : null;
    }

    @Override
    public boolean hasOwner() {
        return profile != null && profile.getName() != null && !profile.getName().isEmpty();
    }

    @Override
    public boolean setOwner(String owner) {
        // Always true; CraftMetaSkull returns false and keeps the old owner for names over 16
        // characters.
        profile = owner == null ? null : new GameProfile(null, owner);
        return true;
    }

    @Override
    public OfflinePlayer getOwningPlayer() {
        if (profile == null) {
            return null;
        }
        return profile.getId() != null ? Bukkit.getOfflinePlayer(profile.getId()) : Bukkit.getOfflinePlayer(profile.getName());
    }

    @Override
    public boolean setOwningPlayer(OfflinePlayer owner) {
        // A bare id-and-name profile, where CraftMetaSkull copies an online player's full profile
        // with textures.
        profile = owner == null ? null : new GameProfile(owner.getUniqueId(), owner.getName());
        return true;
    }

    @Override
    public StandInMetaSkull clone() {
        return (StandInMetaSkull) super.clone();
    }

    @Override
    public String describe() {
        String head = "";
        if (profile != null) {
            head = hasOwner() ? " head of " + profile.getName() : "";
            for (Property texture : profile.getProperties().get("textures")) {
                head += " textured " + texture.getValue().substring(0, Math.min(12, texture.getValue().length())) + "..";
            }
        }
        return super.describe() + head;
    }
}
