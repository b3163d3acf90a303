/*
 * Shows a border to a single player by sending border packets straight to that client, so the
 * server's real world border is not changed. send builds a throwaway WorldBorder centred on a
 * block, and remove sends one of maximal size to push the edge out of sight. sendRedTint starts
 * from the world's actual border and rewrites the packet's warning-blocks value. Warning distance
 * and time are zeroed in the throwaway borders, so those settings add no edge tint of their own.
 */
package me.ulrich.clans.packets.nms.impl;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import net.minecraft.server.v1_13_R2.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_13_R2.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class NmsBorder implements Border {

    @Override
    public void send(Player player, Color color, double size, Location playerOrigin) {
        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld)playerOrigin.getWorld()).getHandle();
        // Centres on the middle of the origin block: block X 10, Z -3 gives a centre of 10.5,
        // -2.5.
        border.setCenter(playerOrigin.getBlockX() + 0.5D, playerOrigin.getBlockZ() + 0.5D);
        // A size of 0 means no visible limit: Integer.MAX_VALUE is used instead.
        if(size == 0){
            border.setSize(Integer.MAX_VALUE);
        }else{
            border.setSize(size);
        }

        border.setWarningDistance(0);
        border.setWarningTime(0);

        // Colours are matched by reference against the Color.RED and Color.GREEN constants; any
        // other colour leaves the border static. Clients draw a shrinking border red, so for size
        // 50 the border moves from 50 to 49 over 20,000,000 ms (about 5.5 hours), which looks
        // still but tinted.
        if(color == Color.RED){
            border.transitionSizeBetween(border.getSize(), (border.getSize() - 1), (20000000L));
        }
        else if(color == Color.GREEN){
            // A growing border is drawn green: for size 50 it moves from 49.9 up to 50 over the
            // same long span.
            border.transitionSizeBetween(border.getSize() - 0.1, border.getSize(), (20000000L));
        }

        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void remove(Player player) {

        WorldBorder border = new WorldBorder();
        border.world = ((CraftWorld)player.getWorld()).getHandle();
        // A maximal size moves the client's border edge far beyond view, which hides the one shown
        // by send.
        border.setSize(Integer.MAX_VALUE);
        border.setWarningDistance(0);
        border.setWarningTime(0);

        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
    }

    @Override
    public void sendRedTint(Player player, int blocks) {
        EntityPlayer p = ((CraftPlayer)player).getHandle();
        WorldBorder worldBorder = p.world.getWorldBorder();
        // Starts from the world's real border, then field "i" is overwritten with blocks.
        PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder(worldBorder, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);

        try
        {
            Field field = packet.getClass().getDeclaredField("i");
            field.setAccessible(true);
            field.setInt(packet, blocks);
            field.setAccessible(!field.isAccessible());
        } catch (Exception e) {
            // When the reflective write fails, the packet is still sent with the real border's own
            // warning-blocks value.
            e.printStackTrace();
        }

        p.playerConnection.sendPacket(packet);
    }

}
