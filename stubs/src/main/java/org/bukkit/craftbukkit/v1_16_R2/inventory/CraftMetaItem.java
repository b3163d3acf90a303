// Stand-in for CraftBukkit's item meta of this server version (org.bukkit.craftbukkit.v1_16_R2.inventory.CraftMetaItem):
// the display name and lore are its fields "displayName" and "lore", where menu libraries look for them.
package org.bukkit.craftbukkit.v1_16_R2.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.inventory.StandInItemMeta;

public class CraftMetaItem extends StandInItemMeta {

    private String displayName;
    private List<String> lore;

    public CraftMetaItem(Material type) {
        super(type);
    }

    @Override
    protected String name() {
        return displayName;
    }

    @Override
    protected void name(String name) {
        displayName = name;
    }

    @Override
    protected List<String> lore() {
        return lore;
    }

    @Override
    protected void lore(List<String> lore) {
        this.lore = lore;
    }
}
