/*
 * Shows one player a border that exists only on their client, removes it again, or sends a
 * warning-tint packet built from the world's real border. send and remove each fill in a new
 * WorldBorder that is not attached to the world and push it with an INITIALIZE packet, so the
 * server's own border is left unchanged.
 */
package me.ulrich.clans.packets.v1_8;

import java.lang.reflect.Field;

import me.ulrich.clans.packets.interfaces.Border;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldBorder;
import net.minecraft.server.v1_8_R3.WorldBorder;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class BorderV1_8 implements Border
{
    @Override
    public void send( Player p, Color c, double size, Location loc )
    {
        WorldBorder border = new WorldBorder();
        border.world = ( ( CraftWorld ) loc.getWorld() ).getHandle();
        // Adding 0.5 centers the border mid-block, e.g. block X 10 gives 10.5.
        border.setCenter( loc.getBlockX() + 0.5, loc.getBlockZ() + 0.5 );

        // Zero means no limit, so the border is pushed out to Integer.MAX_VALUE.
        if ( size == 0 )
        {
            border.setSize( Integer.MAX_VALUE );
        }
        else
        {
            border.setSize( size );
        }

        border.setWarningDistance( 0 );
        border.setWarningTime( 0 );

        // The client draws a shrinking border red and a growing one green; for size 10 that is 10
        // to 9 or 9.9 to 10, spread over 20,000,000 ms. Colors are compared by reference, and any
        // other color leaves a still border.
        if ( c == Color.RED )
        {
            border.transitionSizeBetween( border.getSize(), border.getSize() - 1.0D, 20000000L );
        }
        else if ( c == Color.GREEN )
        {
            border.transitionSizeBetween( border.getSize() - 0.1, border.getSize(), 20000000L );
        }

        ( ( CraftPlayer ) p ).getHandle().playerConnection.sendPacket( new PacketPlayOutWorldBorder( border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE ) );
    }

    @Override
    public void remove( Player p )
    {
        WorldBorder border = new WorldBorder();
        border.world = ( ( CraftWorld ) p.getWorld() ).getHandle();
        // The player gets an effectively unbounded border at the default center, not the world's
        // real border.
        border.setSize( Integer.MAX_VALUE );
        border.setWarningDistance( 0 );
        border.setWarningTime( 0 );
        ( ( CraftPlayer ) p ).getHandle().playerConnection.sendPacket( new PacketPlayOutWorldBorder( border, PacketPlayOutWorldBorder.EnumWorldBorderAction.INITIALIZE ) );
    }

    @Override
    public void sendRedTint( Player p, int distance )
    {
        EntityPlayer e = ( ( CraftPlayer ) p ).getHandle();
        WorldBorder border = e.world.getWorldBorder();

        PacketPlayOutWorldBorder packet = new PacketPlayOutWorldBorder( border, PacketPlayOutWorldBorder.EnumWorldBorderAction.SET_WARNING_BLOCKS );

        try
        {
            // Writes distance into the packet's field named i; on failure the trace is printed and
            // the packet is still sent unpatched.
            Field f = packet.getClass().getDeclaredField( "i" );
            f.setAccessible( true );

            f.setInt( packet, distance );
            f.setAccessible( ! f.isAccessible() );
        }
        catch ( Exception ex )
        {
            ex.printStackTrace();
        }

        e.playerConnection.sendPacket( packet );
    }
}
