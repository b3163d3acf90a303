// Stand-in for the Bukkit API (org.bukkit.inventory.meta.BannerMeta): a banner's base colour and patterns.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

public interface BannerMeta extends ItemMeta {

    @Deprecated
    DyeColor getBaseColor();

    @Deprecated
    void setBaseColor(DyeColor color);

    List<Pattern> getPatterns();

    void setPatterns(List<Pattern> patterns);

    void addPattern(Pattern pattern);

    Pattern getPattern(int i);

    Pattern removePattern(int i);

    void setPattern(int i, Pattern pattern);

    int numberOfPatterns();

    @Override
    BannerMeta clone();
}
