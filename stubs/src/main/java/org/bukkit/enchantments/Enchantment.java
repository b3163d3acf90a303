// Stand-in for the Bukkit API (org.bukkit.enchantments.Enchantment): the enchantments this plug-in and its
// menu library name (the library marks glowing items with LURE).
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public abstract class Enchantment {

    public static final Enchantment LURE = new EnchantmentWrapper("lure");

    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    @Deprecated
    public abstract String getName();

    public abstract int getMaxLevel();

    @Override
    public String toString() {
        return "Enchantment[" + key + ", " + getName() + "]";
    }
}
