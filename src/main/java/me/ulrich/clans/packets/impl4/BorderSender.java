/*
 * Sends world-border packets to one player through the server's internal classes, and never
 * changes the world's own border. send shows a border centred on a block, with an optional RED or
 * GREEN tint. remove pushes the client's border out to a huge size. sendRedTint resends the
 * world's real border with a chosen warning distance.
 */
package me.ulrich.clans.packets.impl4;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_15_R1.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BorderSender implements Border {

	public BorderSender() {

	}

	/**
	 * Send a border
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void send(Player p, Color c, double size, Location loc) {

		// A new border object rather than the world's own, so the size and transition set below
		// reach only this player's client.
		WorldBorder border = new WorldBorder();
		border.world = ((CraftWorld) loc.getWorld()).getHandle();
		// Adding 0.5 centres the border on the middle of the block: block x 10 gives centre x
		// 10.5.
		border.setCenter(loc.getBlockX() + 0.5, loc.getBlockZ() + 0.5);

		// A size of zero means no limit, so the border is sent at Integer.MAX_VALUE.
		if (size == 0.0D) {
			border.setSize(Integer.MAX_VALUE);
		} else {
			border.setSize(size);
		}

		border.setWarningDistance(0);
		border.setWarningTime(0);

		// Colours are compared by reference, so only the Color.RED and Color.GREEN constants start
		// a transition, and any other colour sends a still border. For size 10, RED moves from 10
		// to 9 and GREEN from 9.9 to 10, over a very long time.
		if (c == Color.RED) {

			border.transitionSizeBetween(border.getSize(), border.getSize() - 1.0D, 20000000L);

		} else if (c == Color.GREEN) {

			border.transitionSizeBetween(border.getSize() - 0.1D, border.getSize(), 20000000L);
		}

		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
	}

	@Override
	public void remove(Player p) {
		// No centre is set here. Only the huge size matters, because it moves the client's border
		// far away.
		WorldBorder border = new WorldBorder();
		border.world = ((CraftWorld) p.getWorld()).getHandle();
		border.setSize(Integer.MAX_VALUE);
		border.setWarningDistance(0);
		border.setWarningTime(0);
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE));
	}

	@Override
	public void sendRedTint(Player player, int blocks) {
		EntityPlayer entityPlayer = ((CraftPlayer)player).getHandle();
		WorldBorder border = entityPlayer.world.getWorldBorder();

		// The packet is built from the world's real border. Its warning value is then overwritten
		// by reflection, so the world's border is not changed. If reflection fails, the trace is
		// printed and the packet still goes out with the world's own value.
		PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder(border, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS);

		try {

			Field warningBlocks = packet.getClass().getDeclaredField("i");
			warningBlocks.setAccessible(true);
			warningBlocks.setInt(packet, blocks);
			warningBlocks.setAccessible(!warningBlocks.isAccessible());

		} catch (Exception e) {
			e.printStackTrace();
		}

		entityPlayer.playerConnection.sendPacket(packet);
	}
}
