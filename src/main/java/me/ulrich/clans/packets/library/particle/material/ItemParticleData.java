package me.ulrich.clans.packets.library.particle.material;

import me.ulrich.clans.packets.library.particle.ParticleProperty;
import me.ulrich.clans.packets.library.particle.ParticleReflection;
import me.ulrich.clans.packets.library.particle.sender.NmsUtil;

import org.bukkit.inventory.ItemStack;

public final class ItemParticleData extends MaterialParticleData {
    private final ItemStack item;

    public ItemParticleData(ItemStack item) {
        // A null item leaves the material null, so createPacketData returns null.
        super(item == null ? null : item.getType(), (byte) 0);
        this.item = item;
    }

    @Override
    public Object createPacketData() {
        if (getMaterial() == null || getData() < 0 || getEffect() == null || !getEffect().hasProperty(ParticleProperty.REQUIRES_ITEM))
            return null;
        else if (NmsUtil.VERSION < 13) {
            return super.createPacketData();
        }
        try {
            return ParticleReflection.PARTICLE_PARAM_ITEM_CONSTRUCTOR.newInstance(getEffect().getNMSObject(), toNmsItem(getItem()));
        } catch (Exception ex) {
            return null;
        }
    }

    public ItemStack getItem() {
        return item;
    }

    /**
     * Returns null for a null item or when the reflective copy fails.
     */
    public static Object toNmsItem(ItemStack item) {
        if (item == null)
            return null;
        try {
            return ParticleReflection.AS_NMS_COPY_METHOD.invoke(null, item);
        } catch (Exception ex) {
            return null;
        }
    }

}
