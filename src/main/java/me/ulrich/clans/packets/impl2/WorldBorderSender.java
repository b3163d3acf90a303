package me.ulrich.clans.packets.impl2;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_12_R1.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Sends client-only world borders built from fresh WorldBorder objects, so the real world border
 * is never changed.
 */
public class WorldBorderSender implements Border {

    /**
     * Send a fake world border to a player.
     *
     * @param player The player to send the packet to
     * @param color RED shrinks the border, GREEN grows it
     * @param size The size of the border
     * @param location The center of the border
     */
    @Override
    public void send(Player player, Color color, double size, Location location) {
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) location.getWorld()).getHandle();
        // Centred on the middle of the block, for example x=10 gives 10.5.
        border.setCenter(location.getBlockX() + 0.5D, location.getBlockZ() + 0.5D);
        if (size == 0.0D) {
            // A size of 0 means no visible border, so the size is set to Integer.MAX_VALUE.
            border.setSize(Integer.MAX_VALUE);
        } else {
            border.setSize(size);
        }
        // Zero warning distance and time keep the red warning tint off.
        border.setWarningDistance(0);
        border.setWarningTime(0);

        if (color == Color.RED) {
            // Moves the border by 1 block over 20,000,000 ms, about 5.5 hours, so it looks static
            // while showing the shrinking colour.
            border.transitionSizeBetween(border.getSize(), border.getSize() - 1, 20000000L);
        } else if (color == Color.GREEN) {
            // Grows from size-0.1 to size over the same long span, which shows the growing colour.
            border.transitionSizeBetween(border.getSize() - 0.1, border.getSize(), 20000000L);
        }

        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void remove(Player player) {
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) player.getWorld()).getHandle();
        // A fresh border at Integer.MAX_VALUE replaces whatever fake border the client was shown.
        border.setSize(Integer.MAX_VALUE);
        border.setWarningDistance(0);
        border.setWarningTime(0);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    /**
     * Send the red border warning tint to a player by overriding the warning distance in the packet.
     *
     * @param player The player to send the tint to
     * @param blocks The warning distance in blocks
     */
    @Override
    public void sendRedTint(Player player, int blocks) {
        EntityPlayer entityPlayer = ((CraftPlayer) player).getHandle();
        WorldBorder worldBorder = entityPlayer.world.getWorldBorder();
        // Built from the player's real world border. Only the warning value in the packet is
        // replaced.
        PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);
        try {
            // The field named "i" is written by reflection. If that fails, the trace is printed
            // and the packet is still sent with the world's own value.
            Field field = packet.getClass().getDeclaredField("i");
            field.setAccessible(true);
            field.setInt(packet, blocks);
            field.setAccessible(!field.isAccessible());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        entityPlayer.playerConnection.sendPacket(packet);
    }
}
