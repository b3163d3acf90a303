// Stand-in for a player's own inventory (CraftInventoryPlayer): 36 storage slots (0 to 8 the hot bar), then armour
// and the off hand.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayerInventory extends StandInInventory implements PlayerInventory {

    private final HumanEntity owner;
    /**
     * Never changes here, so the main hand is always slot 0; Bukkit follows the player's selected
     * hot-bar slot.
     */
    private int heldItemSlot = 0;

    public StandInPlayerInventory(HumanEntity owner) {
        super(null, InventoryType.PLAYER, InventoryType.PLAYER.getDefaultSize(), "Player");
        this.owner = owner;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return getItem(heldItemSlot);
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    @Override
    public ItemStack getItemInHand() {
        return getItemInMainHand();
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItemInMainHand(stack);
    }

    @Override
    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    @Override
    public HumanEntity getHolder() {
        return owner;
    }
}
