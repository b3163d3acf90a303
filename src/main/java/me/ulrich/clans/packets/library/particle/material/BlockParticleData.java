/*
 * Converts a block material into the parameter object a block particle effect needs. Before
 * release 13 it uses the parent's numeric id encoding; from 13 it resolves the material to server
 * block data and passes that, with the effect's server object, to a reflected constructor. Any
 * lookup or reflection failure yields null.
 */
package me.ulrich.clans.packets.library.particle.material;

import java.lang.reflect.Field;

import org.bukkit.Material;

import xyz.xenondevs.particle.ParticleConstants;
import xyz.xenondevs.particle.PropertyType;
import xyz.xenondevs.particle.utils.ReflectionUtils;

public final class BlockParticleData extends MaterialParticleData {

    public BlockParticleData(Material material) {
        super(material, (byte) 0);
    }

    public BlockParticleData(Material material, byte data) {
        super(material, data);
    }

    @Override
    public Object toNMSData() {
        // Null unless the material is a block and the effect is one that requires block data.
        if (getMaterial() == null || !getMaterial().isBlock() || getEffect() == null || !getEffect().hasProperty(PropertyType.REQUIRES_BLOCK)) {
            return null;
        } else if (ReflectionUtils.MINECRAFT_VERSION < 13) {
            return super.toNMSData();
        }
        Object blockData = toNmsBlock(getMaterial());
        if (blockData == null)
            return null;
        try {
            return ParticleConstants.PARTICLE_PARAM_BLOCK_CONSTRUCTOR.newInstance(getEffect().getNMSObject(), blockData);
        } catch (Exception ex) {
            return null;
        }
    }

    public Object toNmsBlock(Material material) {
        try {
            Object iBlockData;
            // Below 17 the block is a static field named after the material, e.g. STONE; from 17
            // it comes from the block registry under the lower-cased name.
            if (ReflectionUtils.MINECRAFT_VERSION < 17) {
                Field field = ReflectionUtils.getFieldOrNull(ParticleConstants.BLOCKS_CLASS, material.name(), false);
                if (field == null)
                    return null;
                iBlockData = ReflectionUtils.readField(field, null);
            } else {
                iBlockData = ParticleConstants.REGISTRY_GET_METHOD.invoke(ParticleConstants.BLOCK_REGISTRY, ReflectionUtils.getMinecraftKey(material.name().toLowerCase()));
            }
            return ParticleConstants.BLOCK_GET_BLOCK_DATA_METHOD.invoke(iBlockData);
        } catch (Exception ex) {
            return null;
        }
    }
}
