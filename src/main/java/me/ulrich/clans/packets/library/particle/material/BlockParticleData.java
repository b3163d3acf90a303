package me.ulrich.clans.packets.library.particle.material;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.library.particle.ParticleProperty;
import me.ulrich.clans.packets.library.particle.ParticleReflection;
import me.ulrich.clans.packets.library.particle.sender.NmsUtil;

import org.bukkit.Material;

public final class BlockParticleData extends MaterialParticleData {

    public BlockParticleData(Material material) {
        super(material, (byte) 0);
    }

    public BlockParticleData(Material material, byte data) {
        super(material, data);
    }

    @Override
    public Object createPacketData() {
        // Returns null for a material that is not a block, or for an effect that does not take
        // block data.
        if (getMaterial() == null || !getMaterial().isBlock() || getEffect() == null || !getEffect().hasProperty(ParticleProperty.REQUIRES_BLOCK)) {
            return null;
        } else if (NmsUtil.VERSION < 13) {
            return super.createPacketData();
        }
        Object blockData = toNmsBlock(getMaterial());
        if (blockData == null)
            return null;
        try {
            return ParticleReflection.PARTICLE_PARAM_BLOCK_CONSTRUCTOR.newInstance(getEffect().getNMSObject(), blockData);
        } catch (Exception ex) {
            return null;
        }
    }

    public Object toNmsBlock(Material material) {
        try {
            Object iBlockData;
            // Before 1.17 the block is the static field of the blocks class named exactly like the
            // Material constant. From 1.17 it is looked up in the registry under the lower-case
            // name.
            if (NmsUtil.VERSION < 17) {
                Field field = NmsUtil.getField(ParticleReflection.BLOCKS_CLASS, material.name(), false);
                if (field == null)
                    return null;
                iBlockData = NmsUtil.readField(field, null);
            } else {
                iBlockData = ParticleReflection.REGISTRY_GET_METHOD.invoke(ParticleReflection.BLOCK_REGISTRY, NmsUtil.getMinecraftKey(material.name().toLowerCase()));
            }
            return ParticleReflection.GET_BLOCK_DATA_METHOD.invoke(iBlockData);
        } catch (Exception ex) {
            return null;
        }
    }
}
