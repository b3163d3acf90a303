package me.ulrich.clans.packets.legacy;

import me.ulrich.clans.packets.interfaces.Particle;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Always spawns silver dust. The offsets are ignored and particleDataNumber becomes the dust size.
 * In broadcastParticle only players in the location's world see it, and a world-less location
 * fails.
 */
public class LegacyDustParticleImpl implements Particle {
    /**
     * Displays silver dust particles to a single player
     *
     * @param particleName       Bukkit particle name
     * @param amount             amount of particles to display
     * @param offsetX            unused
     * @param offsetY            unused
     * @param offsetZ            unused
     * @param particleDataNumber dust size
     * @param location           particle source location to display to the player
     * @param player             player to display the particle to
     */
    @Override
    public void displayParticle(Player player, Location location, float offsetX, float offsetY, float offsetZ, int amount, String particleName, int particleDataNumber) {
        // valueOf throws for an unknown name. Bukkit rejects DustOptions for particle types whose
        // data class is different.
        player.spawnParticle(org.bukkit.Particle.valueOf(particleName), location, amount, new org.bukkit.Particle.DustOptions(Color.SILVER, particleDataNumber));
    }

    /**
     * Displays silver dust particles to everyone in the location's world
     *
     * @param particleName       Bukkit particle name
     * @param amount             amount of particles to display
     * @param offsetX            unused
     * @param offsetY            unused
     * @param offsetZ            unused
     * @param particleDataNumber dust size
     * @param location           particle source location to display to in a world
     */
    @Override
    public void broadcastParticle(Location location, float offsetX, float offsetY, float offsetZ, int amount, String particleName, int particleDataNumber) {
        //noinspection ConstantConditions
        location.getWorld().spawnParticle(org.bukkit.Particle.valueOf(particleName), location, amount, new org.bukkit.Particle.DustOptions(Color.SILVER, particleDataNumber));
    }
}
