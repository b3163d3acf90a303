/*
 * Tests PacketManager on harness servers started as versions 1.16.1 to 1.18.2, plus 1.12.2 for
 * colours. start creates a server in a new temporary folder, joins Alice and Bob, and returns the
 * plug-in's manager. It also sets the server field that the helpers read. stop runs after every
 * test on that field, so each test calls start before anything else. Assertions read the lines
 * each player recorded, which are tagged by kind such as (packet), (title), (particle) or (sound),
 * along with the world's entities and blocks. Bob usually stands for the player who must receive
 * nothing.
 */
package me.ulrich.clans.packets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.HologramObject;
import me.ulrich.clans.packets.interfaces.Border;
import me.ulrich.clans.packets.interfaces.Faster;
import me.ulrich.clans.packets.interfaces.Hologram;
import me.ulrich.clans.packets.interfaces.Npc;
import me.ulrich.clans.packets.methods.Strings;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.entity.StandInPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * PacketManager's parts on the stand-in server started as each 1.16+ version: what reaches the
 * player (recorded packets, titles, particles) and the world (entities, blocks).
 */
class PacketManagerTest {

    private ServerHarness server;

    private PacketManager start(String version) throws Exception {
        server = new ServerHarness(version, Files.createTempDirectory("clans").toFile());
        // Two players let a test check that something sent to one does not reach the other.
        server.run("join Alice", "join Bob");
        return server.plugin().getPacketManager();
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    private World world() {
        // The first world in the server's list is the main world the players join.
        return server.main.getServer().getWorlds().get(0);
    }

    private List<String> received(String name) {
        return server.player(name).getReceived();
    }

    private List<Entity> entities(EntityType type) {
        return world().getEntities().stream().filter(entity -> entity.getType() == type).collect(Collectors.toList());
    }

    /**
     * Each row gives a version, the package name the console prints, and the class chosen for each
     * of the four interfaces that differ by version. Title, ActionBar, Particle and Colors are the
     * same on every row, so they are written into the expected line.
     */
    @ParameterizedTest
    @CsvSource({
            "1.16.1, v1_16_R1, fallback.ArmorStandHologram, impl5.NpcManager, impl5.WorldBorderPacketR1, impl5.FasterV1161",
            "1.16.3, v1_16_R2, impl5.HologramV1162, impl5.EnderCrystalNpcR2, impl5.WorldBorderPacketR2, fallback.NullFaster",
            "1.16.5, v1_16_R3, impl5.HologramV1163, impl5.EnderCrystalNpcR3, impl5.WorldBorderPacketR3, impl5.FasterV1163",
            "1.17.1, v1_17_R1, fallback.ArmorStandHologram, fallback.BukkitNpc, fallback.NullBorder, impl.craftbukkit.NmsFaster",
            "1.18.2, v1_18_R2, fallback.ArmorStandHologram, fallback.BukkitNpc, fallback.NullBorder, fallback.NullFaster"})
    void theConsoleShowsTheChoiceForEachInterface(String version, String pkg, String hologram, String npc, String border,
            String faster) throws Exception {
        start(version);
        // The whole console output is the failure message, so a mismatch shows what was printed
        // instead.
        assertTrue(server.output.contains("[Clans] Packets for " + pkg + ": Title impl6.TitleImpl, ActionBar impl6.SpigotActionBar, "
                + "Particle impl6.DustParticleImpl, Hologram " + hologram + ", Npc " + npc + ", Border " + border + ", Faster "
                + faster + ", Colors impl6.HexColors"), String.join("\n", server.output));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.1", "1.17.1", "1.18.2"})
    void aTitleReachesThePlayerWithItsColours(String version) throws Exception {
        // The recorded title shows & codes turned into § codes and the three tick values in the
        // order they were passed.
        start(version).getTitleManager().sendTitleSubTitle(server.player("Alice"), "&aWelcome", "&7to the clan", 10, 40, 10);
        assertTrue(received("Alice").contains("(title) \u00A7aWelcome | \u00A77to the clan (10/40/10)"), received("Alice").toString());
        assertFalse(received("Bob").stream().anyMatch(line -> line.startsWith("(title)")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.3", "1.17.1", "1.18.2"})
    void aDustParticleReachesOnePlayerOrTheWholeWorld(String version) throws Exception {
        PacketManager packets = start(version);
        Location at = new Location(world(), 3, 65, 4);
        packets.getParticleManager().displayParticle(server.player("Alice"), at, 0, 0, 0, 5, "REDSTONE", 2);
        // The expected colour comes from Color.SILVER's own toString, so the line matches however
        // that class prints. The size is the last argument, 2, shown as a float.
        assertTrue(received("Alice").contains("(particle) REDSTONE x5 at 3.0 65.0 4.0 colour " + Color.SILVER + " size 2.0"));
        assertFalse(received("Bob").stream().anyMatch(line -> line.startsWith("(particle)")));
        packets.getParticleManager().broadcastParticle(at, 0, 0, 0, 1, "REDSTONE", 1);
        // A broadcast reaches Bob as well.
        assertTrue(received("Bob").stream().anyMatch(line -> line.startsWith("(particle) REDSTONE x1")));
        // dust options fit only the dust particle: another name is refused
        assertThrows(IllegalArgumentException.class,
                () -> packets.getParticleManager().displayParticle(server.player("Alice"), at, 0, 0, 0, 1, "FLAME", 1));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.1", "1.16.3", "1.16.5", "1.17.1", "1.18.2"})
    void aHologramIsAddedOnceShownAndRemoved(String version) throws Exception {
        Hologram holograms = start(version).getHologramManager();
        Location top = new Location(world(), 10, 70, 10);
        HologramObject hologram = new HologramObject("base", top, new ArrayList<>(Arrays.asList("&6Clan base", "Alice's")));
        holograms.addHologram(hologram);
        // The second add of the same object must not create new stands.
        holograms.addHologram(hologram);
        List<Entity> stands = entities(EntityType.ARMOR_STAND);
        assertEquals(2, stands.size(), "adding twice keeps one stand per line");
        assertEquals(Arrays.asList("&6Clan base", "Alice's"), stands.stream().map(Entity::getCustomName).collect(Collectors.toList()));
        // The second line sits 0.25 below the top: 70 - 0.25 = 69.75.
        assertEquals(69.75, stands.get(1).getLocation().getY());
        // The lookup by name ignores case, so "BASE" finds the hologram named "base".
        assertSame(hologram, holograms.getHologram("BASE"));
        // Per the table above, only 1.16.3 and 1.16.5 use packet hologram classes; the other
        // versions use ArmorStandHologram.
        boolean packets = version.equals("1.16.3") || version.equals("1.16.5");
        // a stray stand near the hologram is cleared on the next add: a named one by the packet
        // holograms, a nameless one by the Bukkit one
        Entity stray = world().spawnEntity(new Location(world(), 10, 69, 10), EntityType.ARMOR_STAND);
        stray.setCustomNameVisible(packets);
        holograms.addHologram(hologram);
        assertTrue(stray.isDead());
        // The hologram's own two stands remain, and the re-add creates no extra ones.
        assertEquals(stands, entities(EntityType.ARMOR_STAND));

        holograms.updateVisible(hologram, top, server.player("Alice"), true);
        // The second show changes nothing, and the hide then destroys what was shown, so the
        // counts are one per stand, or none for the Bukkit hologram.
        holograms.updateVisible(hologram, top, server.player("Alice"), true);
        holograms.updateVisible(hologram, top, server.player("Alice"), false);
        long spawned = received("Alice").stream().filter(line -> line.startsWith("(packet) PacketPlayOutSpawnEntityLiving")).count();
        long destroyed = received("Alice").stream().filter(line -> line.startsWith("(packet) PacketPlayOutEntityDestroy")).count();
        assertEquals(packets ? 2 : 0, spawned, "shown once per stand, and only by the packet holograms");
        assertEquals(packets ? 2 : 0, destroyed);
        // the spawn packet carries no name: a metadata packet with the stand's name and flags follows it
        assertEquals(packets ? Arrays.asList(", name=&6Clan base, nameVisible=true, invisible=true}", ", name=Alice's, nameVisible=true, invisible=true}")
                : Arrays.asList(), received("Alice").stream().filter(line -> line.startsWith("(packet) PacketPlayOutEntityMetadata"))
                .map(line -> line.substring(line.indexOf(", name="))).collect(Collectors.toList()));

        holograms.removeHologram(hologram);
        assertTrue(entities(EntityType.ARMOR_STAND).isEmpty());
        // After removal, a lookup by the old location also gives null.
        assertNull(holograms.getHologram(top));
    }

    @Test
    void theHologramsModuleShowsEachHologramToThePlayersNearIt() throws Exception {
        Hologram holograms = start("1.16.5").getHologramManager();
        HologramObject hologram = new HologramObject("base", new Location(world(), 10, 70, 10), "Clan base");
        holograms.addHologram(hologram);
        // Bob moves to 500 64 500, far from the hologram at 10 70 10. The five ticks give the
        // holograms module time to run its check.
        server.run("tp Bob 500 64 500", "tick 5");
        assertTrue(hologram.isVisible(server.player("Alice")));
        assertFalse(hologram.isVisible(server.player("Bob")));
        assertTrue(received("Alice").stream().anyMatch(line -> line.startsWith("(packet) PacketPlayOutSpawnEntityLiving")));
        // Moving Alice away makes the module hide the hologram from her with a destroy packet.
        server.run("tp Alice 500 64 500", "tick 5");
        assertFalse(hologram.isVisible(server.player("Alice")));
        assertTrue(received("Alice").stream().anyMatch(line -> line.startsWith("(packet) PacketPlayOutEntityDestroy")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.1", "1.16.3", "1.16.5", "1.17.1"})
    void anNpcIsSpawnedRegisteredAndRemoved(String version) throws Exception {
        Npc npcs = start(version).getNpcManager();
        Entity crystal = npcs.spawnEnderCrystal(new Location(world(), 5.5, 64, -2.5), "guard");
        assertEquals(Arrays.asList(crystal), entities(EntityType.ENDER_CRYSTAL));
        assertTrue(npcs.hasRegistred(crystal));
        assertTrue(npcs.getRegstredUUIDNpc().contains(crystal.getUniqueId()));
        // deSpawnRegistred returns true when it removed a registered entity.
        assertTrue(npcs.deSpawnRegistred(crystal));
        assertTrue(entities(EntityType.ENDER_CRYSTAL).isEmpty());
        assertFalse(npcs.hasRegistred(crystal));
        assertFalse(npcs.getRegstredUUIDNpc().contains(crystal.getUniqueId()));
        // the ones still registered go, and leave the lists, when the plug-in stops
        npcs.spawnEnderCrystal(new Location(world(), 1, 64, 1), "guard");
        // Stopping the server disables the plug-in, which removes the crystal still registered.
        server.stop();
        assertTrue(entities(EntityType.ENDER_CRYSTAL).isEmpty());
        assertTrue(npcs.getRegstredNpc().isEmpty() && npcs.getRegstredUUIDNpc().isEmpty());
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.1", "1.16.3", "1.16.5"})
    void aBorderAndARedTintReachThePlayerAsPackets(String version) throws Exception {
        Border border = start(version).getBorderManager();
        // The centre 10.2, -3.7 is sent as 10.5, -3.5, the middle of its block: floor 10 + 0.5 and
        // floor -4 + 0.5. For red, the size 20 shrinks to 19.
        border.send(server.player("Alice"), Color.RED, 20, new Location(world(), 10.2, 64, -3.7));
        border.sendRedTint(server.player("Alice"), 7);
        border.remove(server.player("Alice"));
        List<String> packets = received("Alice").stream().filter(line -> line.startsWith("(packet)")).collect(Collectors.toList());
        assertEquals(3, packets.size(), packets.toString());
        assertTrue(packets.get(0).startsWith("(packet) PacketPlayOutWorldBorder{action=INITIALIZE, center=10.5 -3.5, size=20.0 to 19.0 in 20000000 ms, warningBlocks=0"), packets.get(0));
        assertEquals("(packet) PacketPlayOutWorldBorder{action=SET_WARNING_BLOCKS, warningBlocks=7}", packets.get(1));
        // Removal sends the largest size, 2147483647, printed as 2.147483647E9.
        assertTrue(packets.get(2).contains("size=2.147483647E9"), packets.get(2));
        // size 0 is no limit, in colour too: the green border grows to it
        border.send(server.player("Alice"), Color.GREEN, 0, new Location(world(), 0, 64, 0));
        String last = received("Alice").get(received("Alice").size() - 1);
        // Green grows from 2147483646 to 2147483647 over the same 20000000 ms.
        assertTrue(last.contains("size=2.1474836469E9 to 2.147483647E9 in 20000000 ms"), last);
        assertFalse(received("Bob").stream().anyMatch(line -> line.startsWith("(packet)")));
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.1", "1.16.5", "1.17.1"})
    void theFasterSetsBlocksAndSpawnerTypes(String version) throws Exception {
        Faster faster = start(version).getFasterManager();
        Block block = world().getBlockAt(1, 60, 1);
        // A spawner placed this way starts with PIG as its type, as the next reads show.
        assertTrue(faster.setBlock(block, Material.SPAWNER, true));
        assertEquals(Material.SPAWNER, block.getType());
        assertEquals("PIG", faster.fastGetSpawner(block));
        // The spawner type is passed as the entity type's id, and reading it back gives ZOMBIE.
        assertTrue(faster.fastSetSpawner(block, EntityType.ZOMBIE.getTypeId()));
        assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) block.getState()).getSpawnedType());
        assertEquals("ZOMBIE", faster.fastGetSpawner(block));
        // The Faster hands back the server's own command map object.
        assertSame(server.main.getServer().getCommandMap(), faster.getSimpleCommandMap());
    }

    @ParameterizedTest
    @ValueSource(strings = {"1.16.3", "1.18.2"})
    void withoutAFasterTheCommandMapIsStillFoundThroughTheServerField(String version) throws Exception {
        Faster faster = start(version).getFasterManager();
        // 1.16.3 and 1.18.2 use NullFaster per the table, yet the map is still found through the
        // plug-in, while setBlock reports false.
        assertSame(server.main.getServer().getCommandMap(), faster.getSimpleCommandMap(server.plugin()));
        assertFalse(faster.setBlock(world().getBlockAt(0, 0, 0), Material.STONE, false));
    }

    @Test
    void hexAndGradientColoursFrom116() throws Exception {
        PacketManager packets = start("1.16.5");
        // <#FF0000> becomes §x plus each of its six digits prefixed with §, keeping the digits'
        // case, and &a becomes §a.
        assertEquals("\u00A7x\u00A7F\u00A7F\u00A70\u00A70\u00A70\u00A70Hi \u00A7aall", packets.getColorManager().addColor("<#FF0000>Hi &aall"));
        // an rgb() colour may have spaces after its commas
        assertEquals("\u00A7x\u00A7f\u00A7f\u00A78\u00A70\u00A70\u00A70Hi", packets.getColorManager().addColor("rgb(255, 128, 0)Hi"));
        // <$#FF0000> opens the gradient and <$#0000FF> closes it. The closing colour is written
        // again after the last letter, followed by bold.
        String gradient = packets.getColorManager().addColor("<$#FF0000>&lab<$#0000FF>");
        // red to blue in two steps of 127.5: each letter takes its step (#800080, #0100ff) and then bold,
        // and no & code is left over
        assertEquals("\u00A7x\u00A78\u00A70\u00A70\u00A70\u00A78\u00A70\u00A7la\u00A7x\u00A70\u00A71\u00A70\u00A70\u00A7f\u00A7f\u00A7lb"
                + "\u00A7x\u00A70\u00A70\u00A70\u00A70\u00A7f\u00A7f\u00A7l", gradient);
    }

    @Test
    void plainColourCodesBelow116() throws Exception {
        PacketManager packets = start("1.12.2");
        // Below 1.16, only & codes are translated, and the hex tag is left as text.
        assertEquals("\u00A7aHi <#FF0000>", packets.getColorManager().addColor("&aHi <#FF0000>"));
    }

    @Test
    void centredTextIsPaddedByTheFontWidths() throws Exception {
        start("1.16.5");
        StandInPlayer alice = server.player("Alice");
        // center sends the padded text to the player, so the last line Alice received is the
        // result.
        new Strings(server.plugin()).center(alice, "&lHello");
        // bold "Hello" is 6+6+2+2+6 pixels plus a gap after each: 27, half 13, so 141 pixels of 4-pixel spaces
        String line = received("Alice").get(received("Alice").size() - 1);
        assertEquals(String.join("", java.util.Collections.nCopies(36, " ")) + "\u00A7lHello", line);
    }

    @Test
    void soundsPlayWithTheirVolume() throws Exception {
        PacketManager packets = start("1.16.5");
        // "LEVEL_UP:3" sets volume 3 after the colon. "CLICK" has no volume and gets 10. Both play
        // at pitch 5.
        packets.getSounds().playSound(server.player("Alice"), Arrays.asList("LEVEL_UP:3", "CLICK"));
        assertTrue(received("Alice").containsAll(Arrays.asList("(sound) LEVEL_UP volume 3.0 pitch 5.0", "(sound) CLICK volume 10.0 pitch 5.0")));
        // An unknown sound name, given through the single-name form, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> packets.getSounds().playSound(server.player("Alice"), "NO_SUCH_SOUND"));
    }
}
