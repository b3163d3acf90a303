package me.ulrich.clans.packets.library.particle.material;

import me.ulrich.clans.packets.library.particle.ParticleEffect;
import me.ulrich.clans.packets.library.particle.data.ParticleData;

import org.bukkit.Material;

public class MaterialParticleData extends ParticleData {
    private final Material material;
    private final byte data;

    /**
     * Package-private, so only the block and item subclasses create instances. Callers must ensure
     * the material is non-null before createPacketData runs.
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
    public Object createPacketData() {
        @SuppressWarnings("deprecation") int id = getMaterial().getId();
        int data = getData();
        // ITEM_CRACK takes id and data as two ints.
        if (getEffect() == ParticleEffect.ITEM_CRACK)
            return new int[] {id, data};
        // Other effects pack the data above bit 12, so id 1 with data 2 gives 1 | 8192 = 8193.
        return new int[] {id | data << 12};
    }

}
