/*
 * Shows a world border that exists only on one player's client. It builds a separate WorldBorder
 * and sends its INITIALIZE packet, instead of using the world's own border. send centres the
 * border on a block, remove resets it to maximal size, and sendRedTint uses the world's own border
 * to send a warning-blocks packet with a chosen distance.
 */
package me.ulrich.clans.packets.impl3;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_14_R1.EntityPlayer;
import net.minecraft.server.v1_14_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_14_R1.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_14_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_14_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class WorldBorderSender implements Border {
    @Override
    public void send(Player player, Color color, double size, Location location) {
        WorldBorder wb = new WorldBorder();

        wb.world = ((CraftWorld) location.getWorld()).getHandle();
        // The centre is the middle of the location's block; for example, x 10.7 has block x 10, so
        // the centre x is 10.5.
        wb.setCenter(location.getBlockX()+.5, location.getBlockZ()+.5);
        // A size of zero is read as no limit and becomes Integer.MAX_VALUE.
        if (size == 0D) {
            wb.setSize(Integer.MAX_VALUE);
        } else {
            wb.setSize(size);
        }
        wb.setWarningDistance(0);
        wb.setWarningTime(0);
        // Colours are compared by reference against the Bukkit constants. RED shrinks the border
        // by 1 and GREEN grows it from 0.1 below its size, each over a duration of 20000000. Any
        // other colour leaves the border static.
        if (color == Color.RED) {
            wb.transitionSizeBetween(wb.getSize(), wb.getSize()-1D, 20000000);
        } else if (color == Color.GREEN) {
            wb.transitionSizeBetween(wb.getSize()-0.1D, wb.getSize(), 20000000);
        }
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(wb, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void remove(Player player) {
        // Sends a border of Integer.MAX_VALUE size in the player's current world, replacing
        // whatever send showed.
        WorldBorder wb = new WorldBorder();

        wb.world = ((CraftWorld) player.getWorld()).getHandle();
        wb.setSize(Integer.MAX_VALUE);
        wb.setWarningDistance(0);
        wb.setWarningTime(0);
        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(wb, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void sendRedTint(Player player, int blocks) {
        EntityPlayer ePlayer = ((CraftPlayer) player).getHandle();
        // Builds the packet from the world's own border, then overwrites the packet's field i with
        // blocks by reflection before sending.
        WorldBorder border = ePlayer.world.getWorldBorder();
        PacketPlayOutWorldBorder borderPacket = new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);
        try {
            Field warningDistance = borderPacket.getClass().getDeclaredField("i");
            warningDistance.setAccessible(true);
            warningDistance.setInt(borderPacket, blocks);
            // Puts the accessibility flag back after the write.
            if (warningDistance.isAccessible()) {
                warningDistance.setAccessible(false);
            }
        } catch (Exception e) {
            // If the reflective write fails, the stack trace is printed and the packet is still
            // sent unchanged.
            e.printStackTrace();
        }
        ePlayer.playerConnection.sendPacket(borderPacket);
    }
}
