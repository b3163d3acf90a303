/*
 * Shows floating text with invisible marker armour stands, one per line, stacked downward from the
 * hologram's location in steps of 0.25. Holograms are kept in a map keyed by that top location.
 * addHologram reuses a stand already standing at a line's exact point or spawns a new one. The
 * removal methods delete the stands found at each line point. updateVisible sends spawn or destroy
 * packets so a single player sees or loses the stands.
 */
package me.ulrich.clans.packets.impl4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Hologram;

import net.minecraft.server.v1_15_R1.EntityArmorStand;
import net.minecraft.server.v1_15_R1.EntityHuman;
import net.minecraft.server.v1_15_R1.EntityLiving;
import net.minecraft.server.v1_15_R1.EntityPlayer;
import net.minecraft.server.v1_15_R1.Packet;
import net.minecraft.server.v1_15_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_15_R1.PacketPlayOutEntityMetadata;
import net.minecraft.server.v1_15_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_15_R1.PacketPlayOutSpawnEntityLiving;
import net.minecraft.server.v1_15_R1.WorldServer;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_15_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class HologramManager implements Hologram {

	/**
	 * Keyed by Location, whose equality includes world, coordinates, yaw and pitch, so lookups
	 * need an exactly equal location.
	 */
	private Map<Location, HologramObject> holograms = new HashMap<>();
	
	public HologramManager() {
		reloadHolograms();
	}
	
	private void reloadHolograms() {
		
		for (HologramObject hologram : holograms.values()) {
			addHologram(hologram);
		}
		
	}
	
	/**
	 * Add a hologram
	 */
	@Override
	public HologramObject addHologram(HologramObject hologram) {
		// A null hologram, world or location adds nothing and returns null.
		if (hologram == null || hologram.getWorld() == null) return null;

		if (hologram.getLocation() == null) return null;

		holograms.put(hologram.getLocation(), hologram);

		double lineOffset = 0.0D;

		// Each line sits 0.25 lower than the one before. Three lines at y 70 land at 70, 69.75 and
		// 69.5.
		for (String line : hologram.getLines()) {
			Location armorStandLoc = hologram.getLocation().subtract(0.0D, lineOffset, 0.0D);

			Collection<Entity> nearby = armorStandLoc.getWorld().getNearbyEntities(armorStandLoc, 1.0D, 1.0D, 1.0D);

			nearby.removeIf(ent -> ent.getType() != EntityType.ARMOR_STAND || ent.getLocation().getX() != armorStandLoc.getX() || ent.getLocation().getY() != armorStandLoc.getY() || ent.getLocation().getZ() != armorStandLoc.getZ());

			EntityArmorStand armorStand = new EntityArmorStand(((CraftWorld) hologram.getWorld()).getHandle(), hologram.getX(), hologram.getY() - lineOffset, hologram.getZ());

			// With no stand at the exact point, a new one is set up as a small, invisible,
			// gravity-free marker with a visible name. Otherwise the existing stand is renamed.
			if (nearby.size() == 0) {
				removeArmorStandsAt(hologram, armorStandLoc);

				armorStand.getBukkitEntity().setCustomName(line);
				armorStand.setCustomNameVisible(true);
				armorStand.setInvisible(true);
				armorStand.setNoGravity(true);
				armorStand.setSmall(true);
				armorStand.setMarker(true);
				armorStand.setBasePlate(true);

				WorldServer world = ((CraftWorld) hologram.getWorld()).getHandle();

				// The new position is sent to nearby players before the stand is added to the
				// world.
				sendTeleport(armorStand, armorStandLoc);

				if (nearby.size() == 0) {
					world.addEntity(armorStand, CreatureSpawnEvent.SpawnReason.CUSTOM);
				}

				lineOffset += 0.25D;
			} else {
				Entity ent = nearby.iterator().next();

				ent.setCustomName(line);

				lineOffset += 0.25D;
			}

		}

		return hologram;
	}

	@Override
	public HologramObject removeHologram(HologramObject hologram) {
		// The map entry goes first, then one stand position is cleared for each line.
		holograms.remove(hologram.getLocation());

		removeHologram(hologram, hologram.getLocation(), hologram.getLines().size());

		return hologram;
	}

	@Override
	public void removeHologram(HologramObject hologram, Location origin, int lineCount) {
		if (origin == null) return;

		double lineOffset = 0.0D;

		for (int num = 0; num < lineCount; num++) {

			// The origin is cloned, so the caller's location is not moved by the subtraction.
			Location armorStandLoc = origin.clone().subtract(0.0D, lineOffset, 0.0D);

			removeArmorStandsAt(hologram, armorStandLoc);

			lineOffset += 0.25D;
		}

	}

	@Override
	public void removeHologram(Location origin, int lineCount) {
		removeHologram(null, origin, lineCount);
	}

	@Override
	public void updateVisible(HologramObject hologram, Location origin, Player player, boolean showing) {
		double lineOffset = 0.0D;

		// With no hologram, one line is handled and packets are always sent, because there is no
		// per-player state to consult.
		boolean fallback = (hologram == null);
		int lines = fallback ? 1 : hologram.getLineCount();

		// Read once before the loop, so the setVisible calls inside it do not stop the later lines
		// of the same hologram from being sent.
		boolean alreadyVisible = (!fallback && hologram.isVisible(player));

		for (int num = 0; num < lines; num++) {
			Location armorStandLoc = origin.clone().subtract(0.0D, lineOffset, 0.0D);

			lineOffset += 0.25D;

			for (Entity armorStand : getArmorStandsAt(armorStandLoc)) {
				Packet<?> packet;

				if (showing) {
					if (fallback || !alreadyVisible) {

						packet = new PacketPlayOutSpawnEntityLiving((EntityLiving) ((CraftEntity) armorStand).getHandle());

						if (!fallback) hologram.setVisible(player, true);
					} else {
						continue;
					}
				} else {
					// Hiding is skipped when the player is not recorded as seeing the hologram.
					if (!fallback && !alreadyVisible) {
						continue;
					}

					packet = new PacketPlayOutEntityDestroy(armorStand.getEntityId());

					if (!fallback) hologram.setVisible(player, false);
				}

				((CraftPlayer)player).getHandle().playerConnection.sendPacket(packet);
				// The spawn packet carries no name or flags: the stand's data follows it.
				if (showing) ((CraftPlayer)player).getHandle().playerConnection.sendPacket(new PacketPlayOutEntityMetadata(armorStand.getEntityId(), ((CraftEntity) armorStand).getHandle().getDataWatcher(), true));
			}

		}

	}

	private void sendTeleport(net.minecraft.server.v1_15_R1.Entity entity, Location location) {
		entity.setPosition(location.getX(), location.getY(), location.getZ());

		PacketPlayOutEntityTeleport teleportPacket = new PacketPlayOutEntityTeleport(entity);

		for (EntityHuman human : entity.world.getPlayers()) {
			if (!(human instanceof EntityPlayer)) continue;

			EntityPlayer player = (EntityPlayer)human;
			// Only horizontal distance counts. A squared distance under 8192 means about 90.5
			// blocks or less.
			double distance = Math.pow(player.locX() - entity.locX(), 2.0D) + Math.pow(player.locZ() - entity.locZ(), 2.0D);

			if (distance < 8192.0D && player.playerConnection != null) player.playerConnection.sendPacket(teleportPacket);
		}

	}

	/**
	 * Besides removing the entities, this drops any map entry keyed by this exact location.
	 */
	private void removeArmorStandsAt(HologramObject hologram, Location location) {
		Collection<Entity> nearbyEntities = getArmorStandsAt(location);
		if (nearbyEntities.size() == 0) return;

		for (Entity ent : nearbyEntities) {
			ent.remove();

			holograms.remove(location);
		}

	}

	private Collection<Entity> getArmorStandsAt(Location location) {
		// The 2-block search box is then narrowed to armour stands whose coordinates equal the
		// location exactly.
		Collection<Entity> nearbyEntities = location.getWorld().getNearbyEntities(location, 2.0D, 2.0D, 2.0D);

		nearbyEntities.removeIf(ent -> ent.getType() != EntityType.ARMOR_STAND || ent.getLocation().getX() != location.getX() || ent.getLocation().getY() != location.getY() || ent.getLocation().getZ() != location.getZ());

		return nearbyEntities;
	}

	@Override
	public HologramObject getHologram(Location location) {
		return holograms.get(location);
	}

	@Override
	public HologramObject getHologram(String name) {
		// Returns the first hologram whose name matches, ignoring case. Unnamed holograms are
		// skipped, and null is returned when nothing matches.
		for (HologramObject hologram : this.holograms.values()) {
			if (hologram.getName() == null) continue;

			if (hologram.getName().equalsIgnoreCase(name)) {
				return hologram;
			}
		}

		return null;
	}

	@Override
	@Deprecated
	public void spawnHolograms(Location loc, List<String> lines) {
		addHologram(new HologramObject(null, loc, new ArrayList<>(lines)));
	}

	@Override
	@Deprecated
	public void spawnHologram(Location loc, String line) {
		addHologram(new HologramObject(null, loc, line));
	}

	@Override
	@Deprecated
	public void despawnHologram(Location loc) {
		// Clears five line positions below the location and does not touch the map.
		removeHologram(loc, 5);
	}

	@Override
	public void addHologram(Location location) {
		addHologram(new HologramObject(null, location, (String) null));
	}

	@Override
	@Deprecated
	public ArrayList<Location> getLocations() {
		ArrayList<Location> locations = new ArrayList<>();

		for (HologramObject hologram : this.holograms.values()) {
			locations.add(hologram.getLocation());
		}

		return locations;
	}

	@Override
	public List<HologramObject> getHolograms() {
		// A new list, so changing it does not change the stored holograms.
		return new ArrayList<>(holograms.values());
	}

}
