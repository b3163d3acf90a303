// Stand-in for the server's inventories (CraftInventory, CraftInventoryCustom): numbered slots of items, a
// holder, a type, a title and the players who look at it.
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {

    private final InventoryHolder holder;
    private final InventoryType type;
    private final String title;
    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public StandInInventory(InventoryHolder holder, InventoryType type, int size, String title) {
        this.holder = holder;
        this.type = type;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType().name().equals("AIR") ? null : item.clone();
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            // Each stack goes whole into the first empty slot, whereas CraftInventory first tops
            // up partial stacks of a similar item and splits by maximum stack size; nothing merges
            // or splits here.
            int slot = firstEmpty();
            if (slot < 0) {
                leftover.put(i, add[i]);
            } else {
                setItem(slot, add[i]);
            }
        }
        return leftover;
    }

    @Override
    public ItemStack[] getContents() {
        return Arrays.copyOf(items, items.length);
    }

    @Override
    public void setContents(ItemStack[] contents) {
        if (contents.length > items.length) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + items.length + " or less");
        }
        for (int i = 0; i < items.length; i++) {
            setItem(i, i < contents.length ? contents[i] : null);
        }
    }

    @Override
    public int firstEmpty() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void remove(ItemStack item) {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].equals(item)) {
                items[i] = null;
            }
        }
    }

    @Override
    public void clear(int index) {
        items[index] = null;
    }

    @Override
    public void clear() {
        Arrays.fill(items, null);
    }

    @Override
    public List<HumanEntity> getViewers() {
        return viewers;
    }

    @Override
    public InventoryType getType() {
        return type;
    }

    @Override
    public InventoryHolder getHolder() {
        return holder;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        return Arrays.asList(getContents()).iterator();
    }

    /** One line a filled slot: "slot: MATERIAL xAMOUNT "name" lore: ...". */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                lines.add(i + ": " + describe(items[i]));
            }
        }
        return lines;
    }

    public static String describe(ItemStack item) {
        String text = item.getType() + (item.getDurability() != 0 ? ":" + item.getDurability() : "") + " x" + item.getAmount();
        return item.hasItemMeta() ? text + " " + ((StandInItemMeta) item.getItemMeta()).describe() : text;
    }
}
