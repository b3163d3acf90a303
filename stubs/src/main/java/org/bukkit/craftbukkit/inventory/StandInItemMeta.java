// Stand-in for the server's item meta (CraftMetaItem and its kinds): enchantments, flags, model data, persistent
// data, display name and lore live here; the version's CraftMetaItem keeps the display name and lore in fields of its
// own, where libraries reach them by reflection as on a real server.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;

public abstract class StandInItemMeta implements ItemMeta {

    private final Material type;
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;
    private Integer customModelData;
    private StandInPersistentDataContainer persistentData = new StandInPersistentDataContainer();
    private Map<String, Object> unhandledTags = new LinkedHashMap<>();

    protected StandInItemMeta(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    protected String name() {
        return displayName;
    }

    protected void name(String name) {
        displayName = name;
    }

    protected List<String> lore() {
        return lore;
    }

    protected void lore(List<String> lore) {
        this.lore = lore;
    }

    @Override
    public boolean hasDisplayName() {
        return name() != null && !name().isEmpty();
    }

    @Override
    public String getDisplayName() {
        return name();
    }

    @Override
    public void setDisplayName(String name) {
        name(name);
    }

    @Override
    public boolean hasLore() {
        return lore() != null && !lore().isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore() == null ? null : new ArrayList<>(lore());
    }

    @Override
    public void setLore(List<String> lore) {
        lore(lore == null ? null : new ArrayList<>(lore));
    }

    @Override
    public boolean hasCustomModelData() {
        return customModelData != null;
    }

    @Override
    public int getCustomModelData() {
        if (customModelData == null) {
            throw new IllegalStateException("We don't have CustomModelData! Check hasCustomModelData first!");
        }
        return customModelData;
    }

    @Override
    public void setCustomModelData(Integer data) {
        customModelData = data;
    }

    @Override
    public boolean hasEnchants() {
        return !enchantments.isEmpty();
    }

    @Override
    public boolean hasEnchant(Enchantment ench) {
        return enchantments.containsKey(ench);
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        Integer level = enchantments.get(ench);
        return level == null ? 0 : level;
    }

    @Override
    public Map<Enchantment, Integer> getEnchants() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        // Only the upper bound is checked here; CraftMetaItem also refuses a level below the
        // enchantment's start level unless restrictions are ignored.
        if (!ignoreLevelRestriction && level > ench.getMaxLevel()) {
            return false;
        }
        Integer old = enchantments.put(ench, level);
        return old == null || old != level;
    }

    @Override
    public boolean removeEnchant(Enchantment ench) {
        return enchantments.remove(ench) != null;
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        Collections.addAll(flags, itemFlags);
    }

    @Override
    public void removeItemFlags(ItemFlag... itemFlags) {
        for (ItemFlag flag : itemFlags) {
            flags.remove(flag);
        }
    }

    @Override
    public Set<ItemFlag> getItemFlags() {
        return Collections.unmodifiableSet(EnumSet.copyOf(flags.isEmpty() ? EnumSet.noneOf(ItemFlag.class) : flags));
    }

    @Override
    public boolean hasItemFlag(ItemFlag flag) {
        return flags.contains(flag);
    }

    @Override
    public boolean isUnbreakable() {
        return unbreakable;
    }

    @Override
    public void setUnbreakable(boolean unbreakable) {
        this.unbreakable = unbreakable;
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return persistentData;
    }

    /** The item's own NBT entries that no meta field holds (legacy servers keep custom tags here). */
    public Map<String, Object> getUnhandledTags() {
        return unhandledTags;
    }

    @Override
    public StandInItemMeta clone() {
        try {
            StandInItemMeta clone = (StandInItemMeta) super.clone();
            clone.enchantments = new LinkedHashMap<>(enchantments);
            clone.flags = flags.isEmpty() ? EnumSet.noneOf(ItemFlag.class) : EnumSet.copyOf(flags);
            clone.persistentData = persistentData.copy();
            clone.unhandledTags = new LinkedHashMap<>(unhandledTags);
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StandInItemMeta) || obj.getClass() != getClass()) {
            return false;
        }
        StandInItemMeta other = (StandInItemMeta) obj;
        return Objects.equals(name(), other.name()) && Objects.equals(lore(), other.lore())
                && enchantments.equals(other.enchantments) && flags.equals(other.flags) && unbreakable == other.unbreakable
                && Objects.equals(customModelData, other.customModelData) && persistentData.equals(other.persistentData)
                && unhandledTags.equals(other.unhandledTags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name(), lore(), enchantments, flags, unbreakable, customModelData, persistentData);
    }

    /** What a player sees of the item: its name, then its lore lines. */
    public String describe() {
        StringBuilder text = new StringBuilder();
        text.append('"').append(hasDisplayName() ? name() : "").append('"');
        if (hasLore()) {
            text.append(" lore:");
            for (String line : lore()) {
                text.append(" \"").append(line).append('"');
            }
        }
        if (hasEnchants()) {
            text.append(" (glowing)");
        }
        return text.toString();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + describe() + "}";
    }
}
