package me.ulrich.clans.packets.library.particle.material;

import org.bukkit.Material;

import xyz.xenondevs.particle.ParticleEffect;
import xyz.xenondevs.particle.data.ParticleData;

public class MaterialParticleData extends ParticleData {
    private final Material material;
    private final byte data;

    /**
     * Package-private, so only the block and item subclasses create instances. Callers must ensure
     * the material is non-null before toNMSData runs.
     */
    MaterialParticleData(Material material, byte data) {
        this.material = material;
        this.data = data;
    }

    public Material getMaterial() {
        return material;
    }

    public byte getData() {
        return data;
    }

    @Override
    public Object toNMSData() {
        @SuppressWarnings("deprecation") int id = getMaterial().getId();
        int data = getData();
        // ITEM_CRACK takes id and data as two ints.
        if (getEffect() == ParticleEffect.ITEM_CRACK)
            return new int[] {id, data};
        // Other effects pack the data above bit 12, so id 1 with data 2 gives 1 | 8192 = 8193.
        return new int[] {id | data << 12};
    }

}
