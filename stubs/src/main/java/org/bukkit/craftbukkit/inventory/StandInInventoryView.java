// Stand-in for the server's inventory view (CraftInventoryView): an opened inventory over the player's own.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInInventoryView extends InventoryView {

    private final HumanEntity player;
    private final Inventory top;
    private final Inventory bottom;

    public StandInInventoryView(HumanEntity player, Inventory top, Inventory bottom) {
        this.player = player;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public Inventory getTopInventory() {
        return top;
    }

    @Override
    public Inventory getBottomInventory() {
        return bottom;
    }

    @Override
    public HumanEntity getPlayer() {
        return player;
    }

    @Override
    public InventoryType getType() {
        // Gives the top's type even where CraftInventoryView reports CREATIVE for a creative
        // player's crafting grid.
        return top.getType();
    }

    @Override
    public String getTitle() {
        return top instanceof StandInInventory ? ((StandInInventory) top).getTitle() : top.getType().getDefaultTitle();
    }
}
