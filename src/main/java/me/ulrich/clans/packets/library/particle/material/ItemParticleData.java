/*
 * Carries an item stack for item particle effects, taking the material from the stack's type with
 * data fixed at 0. Before release 13 the parent's id encoding is used; from 13 the stack is
 * converted to its server form and passed with the effect's server object to a reflected
 * constructor, and any failure gives null.
 */
package me.ulrich.clans.packets.library.particle.material;

import org.bukkit.inventory.ItemStack;

import xyz.xenondevs.particle.ParticleConstants;
import xyz.xenondevs.particle.PropertyType;
import xyz.xenondevs.particle.utils.ReflectionUtils;

public final class ItemParticleData extends MaterialParticleData {
    private final ItemStack item;

    public ItemParticleData(ItemStack item) {
        // A null item leaves the material null, so toNMSData returns null.
        super(item == null ? null : item.getType(), (byte) 0);
        this.item = item;
    }

    @Override
    public Object toNMSData() {
        if (getMaterial() == null || getData() < 0 || getEffect() == null || !getEffect().hasProperty(PropertyType.REQUIRES_ITEM))
            return null;
        else if (ReflectionUtils.MINECRAFT_VERSION < 13) {
            return super.toNMSData();
        }
        try {
            return ParticleConstants.PARTICLE_PARAM_ITEM_CONSTRUCTOR.newInstance(getEffect().getNMSObject(), toNmsItem(getItem()));
        } catch (Exception ex) {
            return null;
        }
    }

    public ItemStack getItem() {
        return item;
    }

    /**
     * Static so callers can convert a stack without an instance; a null stack or a failed
     * reflective call gives null.
     */
    public static Object toNmsItem(ItemStack item) {
        if (item == null)
            return null;
        try {
            return ParticleConstants.CRAFT_ITEM_STACK_AS_NMS_COPY_METHOD.invoke(null, item);
        } catch (Exception ex) {
            return null;
        }
    }

}
