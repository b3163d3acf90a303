// Stand-in for the Bukkit API (org.bukkit.enchantments.EnchantmentWrapper): an enchantment known by its key.
package org.bukkit.enchantments;

import java.util.Locale;

import org.bukkit.NamespacedKey;

public class EnchantmentWrapper extends Enchantment {

    public EnchantmentWrapper(String name) {
        super(NamespacedKey.minecraft(name));
    }

    @Override
    public String getName() {
        return getKey().getKey().toUpperCase(Locale.ROOT);
    }

    @Override
    public int getMaxLevel() {
        return 3;
    }
}
