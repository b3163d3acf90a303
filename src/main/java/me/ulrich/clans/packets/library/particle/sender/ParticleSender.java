/*
 * Sends packets to players by reflectively calling the send method on each player's connection.
 * Every fan-out method ends in sendPackets; the particle variants first turn each builder into a
 * packet with toPacket.
 */
package me.ulrich.clans.packets.library.particle.sender;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import xyz.xenondevs.particle.ParticleBuilder;
import xyz.xenondevs.particle.ParticleConstants;
import xyz.xenondevs.particle.utils.ReflectionUtils;

public final class ParticleSender {

    public static void sendPackets(Collection<Object> packets, Player player) {
        // The connection is looked up once per player and reused for every packet in the batch.
        Object playerConnection = ReflectionUtils.PLAYER_CONNECTION_CACHE.getConnection(player);
        for (Object packet : packets)
            try {
                ParticleConstants.PLAYER_CONNECTION_SEND_PACKET_METHOD.invoke(playerConnection, packet);
            } catch (Exception ex) {
                // ignored
        }
    }

    public static void sendPacketsToPlayers(Collection<Object> packets, Collection<Player> players) {
        for (Player player : players)
            sendPackets(packets, player);
    }

    public static void sendPacketsToAll(Collection<Object> packets) {
        // Only players online at the moment of the call are reached.
        for (Player player : Bukkit.getOnlinePlayers())
            sendPackets(packets, player);

    }

    public static void sendParticles(Collection<ParticleBuilder> particleBuilders, Player player) {
        // Builds a fresh packet for each builder on every call.
        sendPackets(particleBuilders.stream().map(ParticleBuilder::toPacket).collect(Collectors.toList()), player);
    }

    public static void sendParticlesToPlayers(Collection<ParticleBuilder> particleBuilders, Collection<Player> players) {
        // Packets are built once here and the same list goes to every player, so building cost
        // does not grow with the number of recipients.
        List<Object> packets = particleBuilders.stream().map(ParticleBuilder::toPacket).collect(Collectors.toList());
        for (Player player : players)
            sendPackets(packets, player);
    }

    public static void sendParticlesToAll(Collection<ParticleBuilder> particleBuilders) {
        List<Object> packets = particleBuilders.stream().map(ParticleBuilder::toPacket).collect(Collectors.toList());
        for (Player player : Bukkit.getOnlinePlayers())
            sendPackets(packets, player);
    }

}
