/*
 * Shows one player a client-only world border on v1_16_R2 by sending INITIALIZE packets built from
 * a new border object, so the world's own border is left alone. send draws it and can animate it,
 * and remove resends a huge border. sendRedTint instead wraps the world's real border and patches
 * warningBlocks into the packet by reflection.
 */
package me.ulrich.clans.packets.impl5;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_16_R2.EntityPlayer;
import net.minecraft.server.v1_16_R2.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_16_R2.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_16_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class WorldBorderPacketR2 implements Border {
    @Override
    public void send(Player p, Color color, double size, Location middleLocation) {

        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) middleLocation.getWorld()).getHandle();
        // Adding 0.5 puts the center mid-block, e.g. x 10.7 floors to 10 and gives 10.5.
        border.setCenter(middleLocation.getBlockX() + 0.5, middleLocation.getBlockZ() + 0.5);
        // A size of 0 means unbounded and becomes Integer.MAX_VALUE.
        if(size == 0)
            border.setSize(Integer.MAX_VALUE);
        else
        border.setSize(size);

        border.setWarningDistance(0);
        border.setWarningTime(0);

        // Colors match by identity with the constants: RED shrinks the border by one block and
        // GREEN grows it from 0.10 smaller, since the client draws a shrinking border red and a
        // growing one green. Any other color gives a static border.
        if (color == Color.RED)
            border.transitionSizeBetween(border.getSize(), border.getSize() - 1, 20000000L);
        else if (color == Color.GREEN)
            border.transitionSizeBetween(border.getSize() - 0.10, border.getSize(), 20000000L);

        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }
    @Override
    public void remove(Player p) {
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) p.getWorld()).getHandle();
        border.setSize(Integer.MAX_VALUE);
        border.setWarningDistance(0);
        border.setWarningTime(0);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }
    @Override
    public void sendRedTint(Player p, int warningBlocks) {
        EntityPlayer player = ((CraftPlayer)p).getHandle();
        WorldBorder border = player.world.getWorldBorder();
        PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);
        try {
            // If the reflection fails, the error is printed and the packet is still sent without
            // the patched value.
            Field warningBlocks_field = packet.getClass().getDeclaredField("i");
            warningBlocks_field.setAccessible(true);
            warningBlocks_field.setInt(packet, warningBlocks);
            warningBlocks_field.setAccessible(!warningBlocks_field.isAccessible());
        } catch(Exception e) {
            e.printStackTrace();
        }
        player.playerConnection.sendPacket(packet);
    }
}
