/*
 * Shows per-player world borders by building a detached WorldBorder and sending it in an
 * INITIALIZE packet to just that player, leaving the real world border unchanged. remove sends a
 * maximum-size border the same way. sendRedTint resends the real border's warning setting with a
 * reflected override.
 */
package me.ulrich.clans.packets.impl;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_11_R1.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class WorldBorderSender implements Border {
    @Override
    public void send(Player player, Color color, double radius, Location middleLoc) {
        WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld)middleLoc.getWorld()).getHandle();
        // The centre sits in the middle of the block, so x 10.3 becomes 10.5. A radius of 0 is
        // sent as Integer.MAX_VALUE.
        worldBorder.setCenter(middleLoc.getBlockX() + 0.5D, middleLoc.getBlockZ() + 0.5D);
        if (radius == 0.0D) {
            worldBorder.setSize(Integer.MAX_VALUE);
        } else {
            worldBorder.setSize(radius);
        }
        worldBorder.setWarningDistance(0);
        worldBorder.setWarningTime(0);
        // Color is compared by reference, so only the Color.RED and Color.GREEN constants pick a
        // moving border. RED shrinks by 1 and GREEN grows from 0.1 under the size; any other
        // colour sends a still border.
        if (color == Color.RED) {
            worldBorder.transitionSizeBetween(worldBorder.getSize(), worldBorder.getSize() - 1.0D, 20000000L);
        } else if (color == Color.GREEN) {
            worldBorder.transitionSizeBetween(worldBorder.getSize() - 0.1D, worldBorder.getSize(), 20000000L);
        }
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void remove(Player player) {
        WorldBorder worldBorder = new WorldBorder();
        worldBorder.world = ((CraftWorld)player.getWorld()).getHandle();
        worldBorder.setSize(Integer.MAX_VALUE);
        worldBorder.setWarningDistance(0);
        worldBorder.setWarningTime(0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void sendRedTint(Player player, int warningBlocks) {
        EntityPlayer entityPlayer = ((CraftPlayer)player).getHandle();
        WorldBorder worldBorder = entityPlayer.world.getWorldBorder();
        PacketPlayOutWorldBorder packetPlayOutWorldBorder = new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);
        try {
            // Overwrites the packet's int field named i with warningBlocks, then switches access
            // back off. If reflection fails, the trace is printed and the packet still goes out
            // with the border's own value.
            Field field = packetPlayOutWorldBorder.getClass().getDeclaredField("i");
            field.setAccessible(true);
            field.setInt(packetPlayOutWorldBorder, warningBlocks);
            field.setAccessible(!field.isAccessible());
        } catch (Exception e) {
            e.printStackTrace();
        }
        entityPlayer.playerConnection.sendPacket(packetPlayOutWorldBorder);
    }
}
