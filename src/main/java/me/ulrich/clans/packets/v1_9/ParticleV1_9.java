/*
 * Sends a named particle effect as a raw packet to one player or to every online player in the
 * location's world. Both paths build a single packet whose particle is looked up by enum name and
 * whose position is narrowed to float.
 */
package me.ulrich.clans.packets.v1_9;

import me.ulrich.clans.packets.interfaces.Particle;

import net.minecraft.server.v1_9_R2.EnumParticle;
import net.minecraft.server.v1_9_R2.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ParticleV1_9 implements Particle
{
    @Override
    public void displayParticle( Player player, Location location, float offsetX, float offsetY, float offsetZ, int speed, String particle, int count )
    {
        // The name must match an EnumParticle constant exactly, or valueOf throws
        // IllegalArgumentException before anything is sent.
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles( EnumParticle.valueOf( particle ), false, ( float ) location.getX(), ( float ) location.getY(), ( float ) location.getZ(), offsetX, offsetY, offsetZ, speed, count );
        ( ( CraftPlayer ) player ).getHandle().playerConnection.sendPacket( packet );
    }

    @Override
    public void broadcastParticle( Location location, float offsetX, float offsetY, float offsetZ, int speed, String particle, int count )
    {
        PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles( EnumParticle.valueOf( particle ), false, ( float ) location.getX(), ( float ) location.getY(), ( float ) location.getZ(), offsetX, offsetY, offsetZ, speed, count );
        Bukkit.getOnlinePlayers().forEach( player ->
        {
            // Worlds are compared by reference; the same packet object is sent to each matching
            // player.
            if ( player.getWorld() == location.getWorld() )
            {
                ( ( CraftPlayer ) player ).getHandle().playerConnection.sendPacket( packet );
            }
        } );
    }
}
