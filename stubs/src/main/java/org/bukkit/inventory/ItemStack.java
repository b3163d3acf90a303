// Stand-in for the Bukkit API (org.bukkit.inventory.ItemStack): a material, an amount, a damage value and the
// item meta (name, lore, enchantments, flags, persistent data), which the server's item factory makes.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

    private Material type = Material.AIR;
    private int amount = 0;
    private short durability = 0;
    private ItemMeta meta;

    protected ItemStack() {
    }

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public ItemStack(ItemStack stack) {
        this.type = stack.getType();
        this.amount = stack.getAmount();
        this.durability = stack.getDurability();
        if (stack.hasItemMeta()) {
            this.meta = stack.getItemMeta();
        }
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        // Keeps the meta as is; Bukkit converts it to suit the new material.
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Deprecated
    public short getDurability() {
        return durability;
    }

    @Deprecated
    public void setDurability(short durability) {
        this.durability = durability;
    }

    public int getMaxStackSize() {
        // Always 64 here; Bukkit returns the material's own limit, such as 16 or 1.
        return 64;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy of the meta, or a new one of the server's item factory when the item has none. */
    public ItemMeta getItemMeta() {
        return meta == null ? Bukkit.getItemFactory().getItemMeta(type) : meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        // Keeps any meta and returns true; Bukkit returns false when the meta does not fit the
        // material.
        this.meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return meta == null ? Collections.<Enchantment, Integer>emptyMap() : meta.getEnchants();
    }

    public boolean containsEnchantment(Enchantment ench) {
        return meta != null && meta.hasEnchant(ench);
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return meta == null ? 0 : meta.getEnchantLevel(ench);
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        ItemMeta itemMeta = getItemMeta();
        itemMeta.addEnchant(ench, level, true);
        setItemMeta(itemMeta);
    }

    public int removeEnchantment(Enchantment ench) {
        int level = getEnchantmentLevel(ench);
        if (level > 0) {
            ItemMeta itemMeta = getItemMeta();
            itemMeta.removeEnchant(ench);
            setItemMeta(itemMeta);
        }
        return level;
    }

    public boolean isSimilar(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (stack == this) {
            return true;
        }
        return type == stack.getType() && durability == stack.getDurability() && hasItemMeta() == stack.hasItemMeta()
                && (!hasItemMeta() || meta.equals(stack.meta));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStack && amount == ((ItemStack) obj).getAmount() && isSimilar((ItemStack) obj);
    }

    @Override
    public int hashCode() {
        // Meta does not enter the hash here, unlike Bukkit's; stacks differing only in meta share
        // a hash.
        return ((31 + type.hashCode()) * 31 + durability) * 31 + amount;
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack itemStack = (ItemStack) super.clone();
            if (meta != null) {
                itemStack.meta = meta.clone();
            }
            return itemStack;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (meta == null ? "" : ", " + meta) + "}";
    }
}
