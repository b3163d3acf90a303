package me.ulrich.clans.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * One item of a menu: material ("NAME" or "NAME:data"), texture, amount, slot (-1 when not set), glow, click sound,
 * name and lore (from the language file), nbt entries and, for inserted items, the commands a click runs.
 */
@Getter
public class GuiItemsData {

    private String material;
    private String texture;
    private int amount;
    private int slot;
    private boolean glow;
    private String clickSound;
    private String name;
    private List<String> lore;
    private Nbt nbt;
    private List<String> clickAction;

    public GuiItemsData(String material, String texture, int amount, int slot, boolean glow, String clickSound, String name,
                        List<String> lore, Nbt nbt, List<String> clickAction) {
        this.material = material;
        this.texture = texture;
        this.amount = amount;
        this.slot = slot;
        this.glow = glow;
        this.clickSound = clickSound;
        this.name = name;
        this.lore = lore;
        this.nbt = nbt;
        this.clickAction = clickAction;
    }

    /**
     * The item's nbt entries, "key:value" each: strings and integers.
     */
    @Getter
    public static class Nbt {

        private List<String> string = new ArrayList<>();
        private List<String> integer = new ArrayList<>();

        public Nbt(List<String> string, List<String> integer) {
            this.string = string;
            this.integer = integer;
        }
    }
}
