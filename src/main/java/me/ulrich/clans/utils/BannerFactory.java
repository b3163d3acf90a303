package me.ulrich.clans.utils;

import java.util.ArrayList;
import java.util.List;

import me.ulrich.clans.Clans;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

/**
 * A clan banner kept as text: "MATERIAL;pattern:COLOUR;pattern:COLOUR..." (the material names the base colour,
 * each pattern is its short identifier and a dye colour, in layer order).
 */
public class BannerFactory {

    private Clans plugin;

    public BannerFactory(Clans plugin) {
        this.plugin = plugin;
    }

    public ItemStack createBanner(String banner) {
        String[] parts = banner.split(";");
        ItemStack item = new ItemStack(plugin.getPacketManager().getItems().parseLegacy(parts[0]), 1);
        BannerMeta meta = (BannerMeta) item.getItemMeta();
        List<Pattern> patterns = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            String[] layer = parts[i].split(":");
            patterns.add(new Pattern(DyeColor.valueOf(layer[1]), PatternType.getByIdentifier(layer[0])));
        }
        meta.setPatterns(patterns);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * The text of a banner item, or null when the item is not a banner.
     */
    public String toString(ItemStack item) {
        if (item == null || !(item.getItemMeta() instanceof BannerMeta)) {
            return null;
        }
        StringBuilder text = new StringBuilder(item.getType().name());
        for (Pattern pattern : ((BannerMeta) item.getItemMeta()).getPatterns()) {
            text.append(';').append(pattern.getPattern().getIdentifier()).append(':').append(pattern.getColor().name());
        }
        return text.toString();
    }

    public boolean isBanner(ItemStack item) {
        return item != null && item.getType() != Material.AIR && item.getItemMeta() instanceof BannerMeta;
    }
}
