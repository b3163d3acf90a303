package me.ulrich.clans.utils;

import me.ulrich.clans.Clans;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;

/**
 * Turns a banner item into the text a clan stores and back: the base colour, then each layer as
 * its pattern identifier and colour, separated by ";" ("RED;cr:WHITE;bo:BLACK"). From 1.13 the
 * base colour is the material (RED_BANNER); below, the item is a BANNER with a base colour.
 */
public class BannerFactory {

    private Clans plugin;

    public BannerFactory(Clans plugin) {
        this.plugin = plugin;
    }

    /** The banner a stored text describes; unknown colours are white, unknown layers are left out. */
    public ItemStack createBanner(String serialized) {
        String[] parts = serialized == null ? new String[] {""} : serialized.split(";");
        DyeColor base = color(parts[0]);
        ItemStack banner = flattened() ? new ItemStack(Material.valueOf(base.name() + "_BANNER")) : new ItemStack(Material.BANNER);
        BannerMeta meta = (BannerMeta) banner.getItemMeta();
        if (!flattened()) {
            meta.setBaseColor(base);
        }
        for (int i = 1; i < parts.length; i++) {
            String[] layer = parts[i].split(":");
            PatternType type = layer.length == 2 ? PatternType.getByIdentifier(layer[0]) : null;
            if (type != null) {
                meta.addPattern(new Pattern(color(layer[1]), type));
            }
        }
        banner.setItemMeta(meta);
        return banner;
    }

    /** The stored text of a banner item, or null when the item is no banner. */
    public String serialize(ItemStack item) {
        if (!isBanner(item) || !(item.getItemMeta() instanceof BannerMeta)) {
            return null;
        }
        BannerMeta meta = (BannerMeta) item.getItemMeta();
        DyeColor base = item.getType() == Material.BANNER ? meta.getBaseColor()
                : color(item.getType().name().substring(0, item.getType().name().length() - "_BANNER".length()));
        StringBuilder text = new StringBuilder(base == null ? DyeColor.WHITE.name() : base.name());
        for (Pattern pattern : meta.getPatterns()) {
            text.append(';').append(pattern.getPattern().getIdentifier()).append(':').append(pattern.getColor().name());
        }
        return text.toString();
    }

    public boolean isBanner(ItemStack item) {
        return item != null && (item.getType() == Material.BANNER || item.getType().name().endsWith("_BANNER"));
    }

    private DyeColor color(String name) {
        try {
            return DyeColor.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException ex) {
            return DyeColor.WHITE;
        }
    }

    /** Whether the server is 1.13 or newer (a package without a version counts as newer). */
    private boolean flattened() {
        String[] parts = Bukkit.getServer().getClass().getPackage().getName().split("\\.");
        String version = parts[parts.length - 1];
        return !version.startsWith("v1_") || Integer.parseInt(version.split("_")[1]) >= 13;
    }
}
