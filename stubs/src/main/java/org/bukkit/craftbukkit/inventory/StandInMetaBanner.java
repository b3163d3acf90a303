// Stand-in for the server's banner meta (CraftMetaBanner): a base colour and the pattern layers.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.inventory.meta.BannerMeta;

public class StandInMetaBanner extends StandInItemMeta implements BannerMeta {

    private DyeColor base;
    private List<Pattern> patterns = new ArrayList<>();

    public StandInMetaBanner(Material type) {
        super(type);
    }

    @Override
    public DyeColor getBaseColor() {
        return base;
    }

    @Override
    public void setBaseColor(DyeColor color) {
        base = color;
    }

    @Override
    public List<Pattern> getPatterns() {
        return new ArrayList<>(patterns);
    }

    @Override
    public void setPatterns(List<Pattern> patterns) {
        this.patterns = new ArrayList<>(patterns);
    }

    @Override
    public void addPattern(Pattern pattern) {
        patterns.add(pattern);
    }

    @Override
    public Pattern getPattern(int i) {
        return patterns.get(i);
    }

    @Override
    public Pattern removePattern(int i) {
        return patterns.remove(i);
    }

    @Override
    public void setPattern(int i, Pattern pattern) {
        patterns.set(i, pattern);
    }

    @Override
    public int numberOfPatterns() {
        return patterns.size();
    }

    @Override
    public StandInMetaBanner clone() {
        StandInMetaBanner clone = (StandInMetaBanner) super.clone();
        clone.patterns = new ArrayList<>(patterns);
        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj) && ((StandInMetaBanner) obj).base == base && ((StandInMetaBanner) obj).patterns.equals(patterns);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + patterns.hashCode();
    }

    @Override
    public String describe() {
        return super.describe() + (patterns.isEmpty() && base == null ? "" : " banner " + (base == null ? "" : base + " ") + patterns);
    }
}
