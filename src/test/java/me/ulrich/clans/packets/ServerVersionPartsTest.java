/*
 * Tests the per-version packet classes of servers 1.8.8 to 1.15.2. start creates a harness server
 * for a version in a new temporary folder and joins Alice and Bob. It then looks up that version's
 * craftbukkit package name in StandInServer.PACKAGES and returns the plug-in's PacketManager. The
 * server and pkg fields it sets are read by the helpers, by the expected class names, and by stop
 * after every test. Assertions compare the packet lines each player's connection recorded,
 * filtered by packet class, with the entity classes, entity positions and block states in the
 * world.
 */
package me.ulrich.clans.packets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.events.ActionBarEvent;
import me.ulrich.clans.packets.events.TitleEvent;
import me.ulrich.clans.packets.interfaces.Border;
import me.ulrich.clans.packets.interfaces.Faster;
import me.ulrich.clans.packets.interfaces.Hologram;
import me.ulrich.clans.packets.interfaces.Npc;
import me.ulrich.clans.packets.interfaces.Particle;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The server-version parts of 1.8 to 1.15 on the stand-in server started as each version: what reaches the
 * player (the packets its connection records) and the world (entities, blocks).
 */
class ServerVersionPartsTest {

    private ServerHarness server;
    /**
     * This is the package segment of names such as
     * org.bukkit.craftbukkit.<pkg>.entity.CraftPlayer.
     */
    private String pkg;

    private PacketManager start(String version) throws Exception {
        server = new ServerHarness(version, Files.createTempDirectory("clans").toFile());
        server.run("join Alice", "join Bob");
        pkg = StandInServer.PACKAGES.get(version);
        return server.plugin().getPacketManager();
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    private World world() {
        return server.main.getServer().getWorlds().get(0);
    }

    /** The packets a player has received of one kind. */
    private List<String> packets(String name, String kind) {
        // The trailing "{" keeps one packet name from also matching longer names that start with
        // it, such as PacketPlayOutEntity and PacketPlayOutEntityDestroy.
        return server.player(name).getReceived().stream().filter(line -> line.startsWith("(packet) " + kind + "{"))
                .collect(Collectors.toList());
    }

    private List<Entity> entities(EntityType type) {
        return world().getEntities().stream().filter(entity -> entity.getType() == type).collect(Collectors.toList());
    }

    /**
     * Each row gives a version and the class chosen for each of the seven interfaces that differ.
     * Colors is impl.common.ColorsImpl on every row, so it is written into the expected line.
     */
    @ParameterizedTest
    @CsvSource({
            "1.8.8, v1_8.PacketTitle, v1_8.PacketActionBar, v1_8.PacketParticle, fallback.ArmorStandHologram, v1_8.PacketNpc, v1_8.BorderV1_8, v1_8.PacketFaster",
            "1.9.4, v1_9.TitleV1_9, v1_9.ActionBarV1_9, v1_9.ParticleV1_9, v1_9.HologramV1_9, v1_9.NpcV1_9, v1_9.BorderV1_9, v1_9.FasterV1_9",
            "1.10.2, impl.v1_10_R1.TitleImpl, impl.v1_10_R1.ActionBarImpl, impl.v1_10_R1.ParticleImpl, impl.v1_10_R1.HologramImpl, impl.v1_10_R1.NpcImpl, impl.v1_10_R1.BorderImpl, impl.v1_10_R1.FasterImpl",
            "1.11.2, impl.TitleSender, impl.ActionBarSender, impl.ParticleSender, impl.HologramManager, impl.NpcManager, impl.WorldBorderSender, impl.BlockHandler",
            "1.12.2, impl2.TitleSender, impl2.ChatActionBar, impl2.ParticleSender, impl2.HologramManager, impl2.NpcRegistry, impl2.WorldBorderSender, impl2.BlockTools",
            "1.13.2, nms.impl.NmsTitle, nms.impl.NmsActionBar, nms.impl.NmsParticle, nms.impl.NmsHologram, nms.impl.NmsNpc, nms.impl.NmsBorder, nms.impl.NmsFaster",
            "1.14.4, impl3.TitleSender, impl3.ActionBarSender, impl3.ParticleSender, impl3.HologramManager, impl3.NpcManager, impl3.WorldBorderSender, impl3.BlockOperations",
            "1.15.2, impl4.TitleSender, impl4.CraftActionBar, impl4.ParticleSender, impl4.HologramManager, impl4.NpcManager, impl4.BorderSender, impl4.FastBlockSetter"})
    void theConsoleShowsTheChoiceForEachInterface(String version, String title, String actionBar, String particle, String hologram,
            String npc, String border, String faster) throws Exception {
        start(version);
        assertTrue(server.plugin().isEnabled());
        // The player's class shows that the server really runs with that version's package.
        assertEquals("org.bukkit.craftbukkit." + pkg + ".entity.CraftPlayer", server.player("Alice").getClass().getName());
        assertTrue(server.output.contains("[Clans] Packets for " + pkg + ": Title " + title + ", ActionBar " + actionBar + ", Particle "
                + particle + ", Hologram " + hologram + ", Npc " + npc + ", Border " + border + ", Faster " + faster
                + ", Colors impl.common.ColorsImpl"), String.join("\n", server.output));
    }

    /** Cancels the titles of one type and every action bar once told to. */
    public static class Cancel implements Listener {
        String titleType;
        boolean actionBars;

        @EventHandler
        public void onTitle(TitleEvent event) {
            // The flag is assigned on every event, so a title of another type is left uncancelled.
            event.setCancelled(event.getType().equals(titleType));
        }

        @EventHandler
        public void onActionBar(ActionBarEvent event) {
            event.setCancelled(actionBars);
        }
    }

    private Cancel cancel() {
        Cancel cancel = new Cancel();
        // The listener is registered with the plug-in as its owner, after start has created both.
        server.main.getServer().getPluginManager().registerEvents(cancel, server.plugin());
        return cancel;
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.8.8", "1.9.4", "1.10.2", "1.11.2", "1.12.2", "1.13.2", "1.14.4", "1.15.2"})
    void aTitleWithSubtitleReachesThePlayerUnlessItsEventIsCancelled(String version) throws Exception {
        PacketManager packets = start(version);
        Cancel cancel = cancel();
        // The quotes inside the title must reach the packet text unchanged.
        packets.getTitleManager().sendTitleSubTitle(server.player("Alice"), "&aWelcome \"home\"", "&7to the clan", 10, 70, 20);
        // the ticks go in a times packet before each text: the title packet itself carries none
        assertEquals(Arrays.asList("(packet) PacketPlayOutTitle{action=TIMES, times=10/70/20}",
                "(packet) PacketPlayOutTitle{action=TITLE, text=\u00A7aWelcome \"home\"}", "(packet) PacketPlayOutTitle{action=TIMES, times=10/70/20}",
                "(packet) PacketPlayOutTitle{action=SUBTITLE, text=\u00A77to the clan}"), packets("Alice", "PacketPlayOutTitle"));
        // Only subtitles are cancelled now, so the title is sent with its times packet, while the
        // subtitle and its times packet are not.
        cancel.titleType = "SUBTITLE";
        packets.getTitleManager().sendTitleSubTitle(server.player("Alice"), "Again", "hidden", 1, 2, 3);
        List<String> titles = packets("Alice", "PacketPlayOutTitle");
        assertEquals(Arrays.asList("(packet) PacketPlayOutTitle{action=TIMES, times=1/2/3}", "(packet) PacketPlayOutTitle{action=TITLE, text=Again}"),
                titles.subList(4, titles.size()));
        assertTrue(packets("Bob", "PacketPlayOutTitle").isEmpty());
    }

    @ParameterizedTest
    @CsvSource({"1.8.8, position=2", "1.9.4, position=2", "1.10.2, position=2", "1.11.2, position=2", "1.12.2, type=GAME_INFO",
            "1.13.2, type=GAME_INFO", "1.14.4, type=GAME_INFO", "1.15.2, type=GAME_INFO"})
    void anActionBarReachesThePlayerUnlessItsEventIsCancelled(String version, String position) throws Exception {
        PacketManager packets = start(version);
        Cancel cancel = cancel();
        packets.getActionBarManager().sendActionBar(server.player("Alice"), "\u00A7e3 \"online\"");
        // a new clan's level-up action bars come the same way
        server.run("money Alice 5000", "Alice: /clan create AB");
        assertEquals(Arrays.asList("(packet) PacketPlayOutChat{text=\u00A7e3 \"online\", " + position + "}",
                "(packet) PacketPlayOutChat{text=\u00A76Level 1 \u00A77| AB, " + position + "}",
                "(packet) PacketPlayOutChat{text=\u00A76Level 2 \u00A77| AB, " + position + "}"), packets("Alice", "PacketPlayOutChat"));
        cancel.actionBars = true;
        packets.getActionBarManager().sendActionBar(server.player("Alice"), "hidden");
        // With action bars cancelled, the count stays at the three from before.
        assertEquals(3, packets("Alice", "PacketPlayOutChat").size());
    }

    @ParameterizedTest
    @CsvSource({"1.8.8, FLAME", "1.9.4, FLAME", "1.10.2, FLAME", "1.11.2, FLAME", "1.12.2, FLAME",
            // from 1.13 every particle is redstone dust, whatever its name, coloured by the offsets
            "1.13.2, minecraft:dust 0.50 1.00 0.25 1.00", "1.14.4, minecraft:dust 0.50 1.00 0.25 1.00",
            "1.15.2, minecraft:dust 0.50 1.00 0.25 1.00"})
    void aParticleReachesOnePlayerOrTheWholeWorld(String version, String particle) throws Exception {
        Particle particles = start(version).getParticleManager();
        Location at = new Location(world(), 3.5, 65, 4.5);
        // The arguments are offsets 0.5, 1 and 0.25, speed 2, the name FLAME and count 5. From
        // 1.13 the dust colour is those offsets, 0.50 1.00 0.25, at size 1.00.
        particles.displayParticle(server.player("Alice"), at, 0.5f, 1, 0.25f, 2, "FLAME", 5);
        String packet = "(packet) PacketPlayOutWorldParticles{particle=" + particle + ", at 3.5 65.0 4.5, offset 0.5 1.0 0.25, speed=";
        assertEquals(1, packets("Alice", "PacketPlayOutWorldParticles").size());
        assertTrue(packets("Alice", "PacketPlayOutWorldParticles").get(0).startsWith(packet + "2.0, count=5}"),
                packets("Alice", "PacketPlayOutWorldParticles").toString());
        assertTrue(packets("Bob", "PacketPlayOutWorldParticles").isEmpty());
        // The broadcast, with speed 0 and count 1, gives Bob his first particle and Alice her
        // second.
        particles.broadcastParticle(at, 0.5f, 1, 0.25f, 0, "FLAME", 1);
        assertEquals(packet + "0.0, count=1}", packets("Bob", "PacketPlayOutWorldParticles").get(0));
        assertEquals(2, packets("Alice", "PacketPlayOutWorldParticles").size());
    }

    /**
     * 1.8.8 is left out because its hologram is the Bukkit ArmorStandHologram, per the table
     * above.
     */
    @ParameterizedTest
    @ValueSource(strings = {"1.9.4", "1.10.2", "1.11.2", "1.12.2", "1.13.2", "1.14.4", "1.15.2"})
    void aHologramIsAddedOnceShownHiddenAndRemoved(String version) throws Exception {
        Hologram holograms = start(version).getHologramManager();
        Location top = new Location(world(), 10, 70, 10);
        HologramObject hologram = new HologramObject("base", top, new ArrayList<>(Arrays.asList("&6Clan base", "Alice's")));
        holograms.addHologram(hologram);
        holograms.addHologram(hologram);
        List<Entity> stands = entities(EntityType.ARMOR_STAND);
        assertEquals(2, stands.size(), "adding twice keeps one stand per line");
        assertEquals(Arrays.asList("&6Clan base", "Alice's"), stands.stream().map(Entity::getCustomName).collect(Collectors.toList()));
        assertEquals(69.75, stands.get(1).getLocation().getY());
        // The stand is an entity class of this version's package.
        assertEquals("org.bukkit.craftbukkit." + pkg + ".entity.CraftArmorStand", stands.get(0).getClass().getName());
        assertSame(hologram, holograms.getHologram("BASE"));
        // each new stand is moved into place for the players near it (Alice and Bob at the spawn)
        assertEquals(2, packets("Bob", "PacketPlayOutEntityTeleport").size());

        holograms.updateVisible(hologram, top, server.player("Alice"), true);
        // The repeated show is ignored, as the list below holds only one spawn per stand.
        holograms.updateVisible(hologram, top, server.player("Alice"), true);
        // up to 1.14 the spawn packet names the stand; from 1.15 a metadata packet follows with its name and flags
        boolean data = version.equals("1.15.2");
        // The spawn packets place the stands at 70.0 and 69.75, one line apart.
        assertEquals(Arrays.asList("(packet) PacketPlayOutSpawnEntityLiving{id=" + stands.get(0).getEntityId()
                + ", type=armor_stand" + (data ? "" : ", name=&6Clan base") + ", at 10.0 70.0 10.0}", "(packet) PacketPlayOutSpawnEntityLiving{id="
                + stands.get(1).getEntityId() + ", type=armor_stand" + (data ? "" : ", name=Alice's") + ", at 10.0 69.75 10.0}"),
                packets("Alice", "PacketPlayOutSpawnEntityLiving"), "shown once per stand");
        assertEquals(data ? Arrays.asList("(packet) PacketPlayOutEntityMetadata{id=" + stands.get(0).getEntityId()
                + ", name=&6Clan base, nameVisible=true, invisible=true}", "(packet) PacketPlayOutEntityMetadata{id="
                + stands.get(1).getEntityId() + ", name=Alice's, nameVisible=true, invisible=true}") : Arrays.asList(),
                packets("Alice", "PacketPlayOutEntityMetadata"));
        // Hiding sends one destroy packet per stand, each holding a single id.
        holograms.updateVisible(hologram, top, server.player("Alice"), false);
        assertEquals(Arrays.asList("(packet) PacketPlayOutEntityDestroy{ids=[" + stands.get(0).getEntityId() + "]}",
                "(packet) PacketPlayOutEntityDestroy{ids=[" + stands.get(1).getEntityId() + "]}"),
                packets("Alice", "PacketPlayOutEntityDestroy"));
        // Bob received teleports but no spawns, since only Alice was shown the hologram.
        assertTrue(packets("Bob", "PacketPlayOutSpawnEntityLiving").isEmpty());

        holograms.removeHologram(hologram);
        assertTrue(entities(EntityType.ARMOR_STAND).isEmpty());
        assertNull(holograms.getHologram(top));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.8.8", "1.9.4", "1.10.2", "1.11.2", "1.12.2", "1.13.2", "1.14.4", "1.15.2"})
    void anNpcIsSpawnedOnItsBlockCornerAndDespawned(String version) throws Exception {
        Npc npcs = start(version).getNpcManager();
        Entity crystal = npcs.spawnEnderCrystal(new Location(world(), 5.5, 64, -2.5), "guard");
        assertEquals(Arrays.asList(crystal), entities(EntityType.ENDER_CRYSTAL));
        assertEquals("org.bukkit.craftbukkit." + pkg + ".entity.CraftEnderCrystal", crystal.getClass().getName());
        // The crystal lands on its block's corner: floor 5.5 = 5 and floor -2.5 = -3.
        assertEquals(new Location(world(), 5, 64, -3), crystal.getLocation());
        assertTrue(npcs.hasRegistred(crystal));
        assertTrue(npcs.getRegstredUUIDNpc().contains(crystal.getUniqueId()));
        assertTrue(npcs.deSpawnRegistred(crystal));
        assertTrue(entities(EntityType.ENDER_CRYSTAL).isEmpty());
        // The despawned entity itself is marked dead, not only removed from the list.
        assertTrue(crystal.isDead());
        assertFalse(npcs.hasRegistred(crystal));
        assertFalse(npcs.getRegstredUUIDNpc().contains(crystal.getUniqueId()));
        // the ones still registered go, and leave the lists, when the plug-in stops
        npcs.spawnEnderCrystal(new Location(world(), 1, 64, 1), "guard");
        // Stopping disables the plug-in, which removes the crystal still registered.
        server.stop();
        assertTrue(entities(EntityType.ENDER_CRYSTAL).isEmpty());
        assertTrue(npcs.getRegstredNpc().isEmpty() && npcs.getRegstredUUIDNpc().isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.8.8", "1.9.4", "1.10.2", "1.11.2", "1.12.2", "1.13.2", "1.14.4", "1.15.2"})
    void aBorderATintAndItsRemovalReachThePlayerAsPackets(String version) throws Exception {
        Border border = start(version).getBorderManager();
        border.send(server.player("Alice"), Color.RED, 20, new Location(world(), 10.2, 64, -3.7));
        border.sendRedTint(server.player("Alice"), 7);
        border.remove(server.player("Alice"));
        // Removal sends an INITIALIZE centred on 0, 0 at the largest size, over 0 ms.
        assertEquals(Arrays.asList(
                "(packet) PacketPlayOutWorldBorder{action=INITIALIZE, center=10.5 -3.5, size=20.0 to 19.0 in 20000000 ms, warningBlocks=0, warningTime=0}",
                "(packet) PacketPlayOutWorldBorder{action=SET_WARNING_BLOCKS, warningBlocks=7}",
                "(packet) PacketPlayOutWorldBorder{action=INITIALIZE, center=0.0 0.0, size=2.147483647E9 to 2.147483647E9 in 0 ms, warningBlocks=0, warningTime=0}"),
                packets("Alice", "PacketPlayOutWorldBorder"));
        // size 0 is no limit, in colour too: the red border shrinks from there
        border.send(server.player("Alice"), Color.RED, 0, new Location(world(), 0, 64, 0));
        // Index 3 is the packet from the send just above it. Red shrinks from 2147483647 to
        // 2147483646.
        assertTrue(packets("Alice", "PacketPlayOutWorldBorder").get(3).contains("size=2.147483647E9 to 2.147483646E9 in 20000000 ms"),
                packets("Alice", "PacketPlayOutWorldBorder").get(3));
        assertTrue(packets("Bob", "PacketPlayOutWorldBorder").isEmpty());
    }

    /** What a Faster's own reader of a block's data (its public method from a Block to block data) gives. */
    private Object blockData(Faster faster, Block block) throws Exception {
        // The first public method that takes only a Block and does not return String is used. The
        // String check excludes fastGetSpawner. Since getMethods has no set order, only one such
        // reader should exist.
        for (Method method : faster.getClass().getMethods()) {
            if (Arrays.equals(method.getParameterTypes(), new Class<?>[] {Block.class}) && method.getReturnType() != String.class) {
                return method.invoke(faster, block);
            }
        }
        // A Faster with no such reader fails the test.
        throw new AssertionError("no block data reader in " + faster.getClass());
    }

    @ParameterizedTest
    @CsvSource({"1.8.8, MOB_SPAWNER", "1.9.4, MOB_SPAWNER", "1.10.2, MOB_SPAWNER", "1.11.2, MOB_SPAWNER", "1.12.2, MOB_SPAWNER",
            "1.13.2, SPAWNER", "1.14.4, SPAWNER", "1.15.2, SPAWNER"})
    void theFasterSetsABlockAndASpawnerTypeAndFindsTheCommandMap(String version, Material spawner) throws Exception {
        Faster faster = start(version).getFasterManager();
        Block block = world().getBlockAt(1, 60, -1);
        // setBlock returns true once the block has been set.
        assertTrue(faster.setBlock(block, spawner, true));
        assertEquals(spawner, block.getType());
        // A new spawner reads as PIG until its type is set.
        assertEquals("PIG", faster.fastGetSpawner(block));
        assertTrue(faster.fastSetSpawner(block, EntityType.ZOMBIE.getTypeId()));
        assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) block.getState()).getSpawnedType());
        assertEquals("ZOMBIE", faster.fastGetSpawner(block));
        // a block of another world is read there: the nether's air, not this world's spawner
        Block inNether = server.main.getServer().getWorld("world_nether").getBlockAt(1, 60, -1);
        // The block above the spawner is air here, and assertSame needs both reads to return the
        // very same data object.
        assertSame(blockData(faster, world().getBlockAt(1, 61, -1)), blockData(faster, inNether));

        assertSame(server.main.getServer().getCommandMap(), faster.getSimpleCommandMap());
        // the plug-in's /clan was registered through this version's Faster
        assertSame(server.main.getServer().getCommandMap(), faster.getSimpleCommandMap(server.plugin()));
        // /clan must answer with its help rather than the unknown-command line, which shows the
        // command was registered.
        server.run("Alice: /clan help");
        assertFalse(server.player("Alice").getReceived().contains("Unknown command. Type \"/help\" for help."));
        assertTrue(server.player("Alice").getReceived().stream().anyMatch(line -> line.contains("/clan create")));
    }
}
