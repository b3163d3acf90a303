/*
 * Shows a per-player world border around an area, or clears it, by building a detached WorldBorder
 * and sending only its INITIALIZE packet to that one player, so the world's real border stays as
 * it is. A slow shrinking or growing transition is used to tint the border red or green.
 * sendRedTint works differently: it reuses the world's real border and edits one packet field
 * through reflection.
 */
package me.ulrich.clans.packets.impl.v1_10_R1;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_10_R1.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BorderImpl implements Border {
    @Override
    public void send(Player player, Color color, double radius, Location center) {
        final WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) center.getWorld()).getHandle();
        // Adding 0.5 centers the border on the block, e.g. block x 10 becomes 10.5.
        border.setCenter(center.getBlockX() + 0.5, center.getBlockZ() + 0.5);
        // A radius of 0 is treated as no limit, so the border is pushed out to Integer.MAX_VALUE.
        if (radius == 0.0) {
            border.setSize(Integer.MAX_VALUE);
        } else {
            border.setSize(radius);
        }
        // Zero warning distance and time keep the client's warning tint from appearing for this
        // border.
        border.setWarningDistance(0);
        border.setWarningTime(0);
        // Colors are compared by reference, so only the Color.RED and Color.GREEN constants tint
        // and any other color sends a static border. The client draws a shrinking border red and a
        // growing one green, and a transition of 20,000,000 ms keeps that tint for about five and
        // a half hours.
        if (color == Color.RED) {
            border.transitionSizeBetween(border.getSize(), border.getSize() - 1.0, 20000000L);
        } else if (color == Color.GREEN) {
            border.transitionSizeBetween(border.getSize() - 0.1, border.getSize(), 20000000L);
        }
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void remove(Player player) {
        // Sends a detached border of maximal size so the player's view of any earlier border is
        // pushed out of reach.
        final WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld) player.getWorld()).getHandle();
        border.setSize(Integer.MAX_VALUE);
        border.setWarningDistance(0);
        border.setWarningTime(0);
        ((CraftPlayer) player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void sendRedTint(Player player, int blocks) {
        EntityPlayer entityPlayer = ((CraftPlayer) player).getHandle();
        WorldBorder worldBorder = entityPlayer.world.getWorldBorder();
        // Built from the world's real border, then the packet's field named i is set to the block
        // count before sending; a reflection failure is printed and the packet still goes out.
        PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);
        try {
            Field field = packet.getClass().getDeclaredField("i");
            field.setAccessible(true);
            field.setInt(packet, blocks);
            field.setAccessible(!field.isAccessible());
        } catch (Exception e) {
            e.printStackTrace();
        }
        entityPlayer.playerConnection.sendPacket(packet);
    }
}
