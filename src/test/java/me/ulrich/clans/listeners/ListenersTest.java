/*
 * Checks the plugin's event listeners by building clans straight through ClanManager. The harness
 * then drives hits, kills, region entry, joins, quits and plugin events. Results are read from
 * player health and from each player's received message list. Each test makes and stops its own
 * harness, and friendly fire and alliances are set by writing clan state directly with the ff and
 * allies helpers. Each hit that lands takes 1 health from the 20 a player starts with, so health
 * counts the hits that were allowed.
 */
package me.ulrich.clans.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.BarActions;
import me.ulrich.clans.events.ClanGlobalFriendlyFire;
import me.ulrich.clans.manager.ClanManager;

import org.bukkit.craftbukkit.StandInServer;
import org.bukkit.craftbukkit.entity.StandInCreature;
import org.bukkit.entity.Creature;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.junit.jupiter.api.Test;

class ListenersTest {

    static final UUID ALICE = StandInServer.offlineId("Alice");
    static final UUID BOB = StandInServer.offlineId("Bob");
    static final UUID CAROL = StandInServer.offlineId("Carol");
    static final UUID DAVE = StandInServer.offlineId("Dave");

    /** A clan's friendly fire, as its /clan ff and settings menu switch it. */
    static void ff(ClanData clan, boolean on) throws Exception {
        // Writes the private ff field by reflection, switching a clan's friendly fire without a
        // command.
        Field ff = ClanData.class.getDeclaredField("ff");
        ff.setAccessible(true);
        ff.set(clan, on);
    }

    /**
     * Writes each id into the other clan's ally set, the way an accepted alliance is stored on
     * both sides.
     */
    static void allies(ClanData a, ClanData b) {
        a.getRivalAlly().getAlly().add(b.getId());
        b.getRivalAlly().getAlly().add(a.getId());
    }

    private static double health(ServerHarness server, String name) {
        return server.player(name).getHealth();
    }

    private static boolean received(ServerHarness server, String name, String text) {
        // Searches a player's whole received history for a substring. Unlike said(), nothing is
        // consumed, so tests clear the list when they need only later lines.
        return server.player(name).getReceived().stream().anyMatch(line -> line.contains(text));
    }

    @Test
    void clanMembersHurtEachOtherOnlyWithTheClansFf() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        clans.joinClan(wolf.getId(), BOB);
        // Neither melee nor arrow hurts a clanmate while ff is off: Bob stays at 20 and Alice is
        // warned.
        server.run("hit Alice Bob", "hit Alice Bob arrow");
        assertEquals(20, health(server, "Bob"));
        assertTrue(received(server, "Alice", "Clan PVP is now turned off."));
        ff(wolf, true);
        server.run("hit Alice Bob arrow");
        assertEquals(19, health(server, "Bob"));
        server.stop();
    }

    @Test
    void alliesHurtEachOtherOnlyWhenBothClansHaveFfOn() throws Exception {
        ServerHarness server = new ServerHarness().run("join Dave", "join Bob", "join Carol");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(DAVE, "Wolf");
        ClanData bear = clans.createClan(BOB, "Bear");
        allies(wolf, bear);
        ff(wolf, true);
        // Only Wolf has ff on, so Dave's hit is blocked while clanless Carol's lands, 20 to 19.
        server.run("hit Dave Bob", "hit Carol Bob");
        assertEquals(19, health(server, "Bob"));
        assertTrue(received(server, "Dave", "PVP between allies is off."));
        ff(bear, true);
        server.run("hit Dave Bob arrow");
        assertEquals(18, health(server, "Bob"));
        server.stop();
    }

    @Test
    void globalFfForcedWorldsAndForcedRegionsLetMembersHurtEachOther() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        clans.joinClan(clans.createClan(ALICE, "Wolf").getId(), BOB);
        // Global ff lets the first hit through, and once it is off the second is blocked, leaving
        // 19.
        clans.setGlobalFf(true);
        server.run("hit Alice Bob");
        clans.setGlobalFf(false);
        server.run("hit Alice Bob");
        assertEquals(19, health(server, "Bob"));
        // A forced-ff world lets the third hit land, 18.
        server.plugin().getFileManager().getConfig().set("Clan.forced_ff_worlds", Collections.singletonList("world"));
        server.run("hit Alice Bob");
        server.plugin().getFileManager().getConfig().set("Clan.forced_ff_worlds", Collections.emptyList());
        server.plugin().getFileManager().getConfig().set("Clan.forced_ff_regions", Collections.singletonList("arena"));
        // With only the arena region forced, the hit before Bob enters it is blocked and the one
        // after lands, 17; only Bob, the victim, is placed in the region.
        server.run("hit Alice Bob", "region Bob arena", "hit Alice Bob");
        assertEquals(17, health(server, "Bob"));
        server.stop();
    }

    @Test
    void aKillCountsTheRelationsPointsAsKillsAndOneDeath() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "join Carol", "join Dave");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(ALICE, "Wolf");
        ClanData bear = clans.createClan(BOB, "Bear");
        ClanData fox = clans.createClan(CAROL, "Fox");
        clans.joinClan(wolf.getId(), DAVE);
        wolf.getRivalAlly().getRival().add(bear.getId());
        // The first name kills the second: Bob kills rival Alice, Carol kills Alice with no
        // relation, and Alice kills clanmate Dave.
        server.run("kill Bob Alice", "kill Carol Alice", "kill Alice Dave");
        // A rival kill counts 3 for the killer's clan and player, and a neutral kill counts 1. A
        // clanmate kill counts no kill, and no death for Dave.
        assertEquals(3, bear.getStats().getKills());
        assertEquals(1, fox.getStats().getKills());
        assertEquals(2, wolf.getStats().getDeaths());
        // With no deaths the KDR equals the kills, 3.0 for Bear, while Wolf has 0 kills over 2
        // deaths, 0.0.
        assertEquals(3.0, bear.getKdr());
        assertEquals(0.0, wolf.getKdr());
        assertEquals(3, server.plugin().getPlayerManager().getPlayerData(BOB).getKills());
        assertEquals(2, server.plugin().getPlayerManager().getPlayerData(ALICE).getDeaths());
        assertEquals(0, server.plugin().getPlayerManager().getPlayerData(DAVE).getDeaths());
        allies(fox, bear);
        server.plugin().getFileManager().getConfig().set("Clan.disabled_kdr_regions", Collections.singletonList("arena"));
        // Carol's kill of ally Bob adds no kill to Fox but still a death to Bear. With Alice in a
        // region where KDR is disabled, her death adds nothing to Wolf.
        server.run("kill Carol Bob", "region Alice arena", "kill Bob Alice");
        assertEquals(1, fox.getStats().getKills());
        assertEquals(1, bear.getStats().getDeaths());
        assertEquals(2, wolf.getStats().getDeaths());
        server.stop();
    }

    @Test
    void joinAndQuitReachTheClanWhenEnabled() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob");
        ClanManager clans = server.plugin().getClanManager();
        clans.joinClan(clans.createClan(ALICE, "Wolf").getId(), BOB);
        server.run("quit Bob", "join Bob");
        assertTrue(received(server, "Alice", "Member §b§lBob §chas logged out."));
        assertTrue(received(server, "Alice", "Member §b§lBob §ahas just joined."));
        server.plugin().getFileManager().getConfig().set("Clan.join_quit.enabled", false);
        // Cleared so the next check sees only what follows the disabled setting.
        server.player("Alice").getReceived().clear();
        server.run("quit Bob", "join Bob");
        assertFalse(received(server, "Alice", "Member"));
        server.stop();
    }

    @Test
    void aGlobalFfChangeIsBroadcastUnlessCancelled() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice");
        // setGlobalFf alone sends no broadcast; the test calls the event directly, and the
        // listener announces it only when it is not cancelled.
        server.plugin().getClanManager().setGlobalFf(true);
        ClanGlobalFriendlyFire cancelled = new ClanGlobalFriendlyFire(server.main.getServer().getConsoleSender(), true);
        cancelled.setCancelled(true);
        server.main.getServer().getPluginManager().callEvent(cancelled);
        assertFalse(received(server, "Alice", "Global friendly fire"));
        server.main.getServer().getPluginManager().callEvent(new ClanGlobalFriendlyFire(server.main.getServer().getConsoleSender(), true));
        assertTrue(received(server, "Alice", "Global friendly fire is §b§aENABLED"));
        server.stop();
    }

    @Test
    void aRegisteredNpcSpawnsAndIsNotTargeted() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice");
        // Both zombies are made at Alice's location, but only npc is registered, in both the
        // entity list and the id list.
        Creature npc = new StandInCreature(server.player("Alice").getLocation(), EntityType.ZOMBIE);
        Creature other = new StandInCreature(server.player("Alice").getLocation(), EntityType.ZOMBIE);
        server.plugin().getPacketManager().getNpcManager().getRegstredNpc().add(npc);
        server.plugin().getPacketManager().getNpcManager().getRegstredUUIDNpc().add(npc.getUniqueId());
        CreatureSpawnEvent spawn = new CreatureSpawnEvent(npc, CreatureSpawnEvent.SpawnReason.CUSTOM);
        // The spawn is cancelled beforehand, and for a registered NPC the listener leaves it
        // uncancelled.
        spawn.setCancelled(true);
        server.main.getServer().getPluginManager().callEvent(spawn);
        assertFalse(spawn.isCancelled());
        npc.setTarget(server.player("Alice"));
        // A creature targeting the registered NPC is cancelled, and the NPC's own target, set to
        // Alice, is cleared too.
        EntityTargetEvent target = new EntityTargetEvent(other, npc, EntityTargetEvent.TargetReason.CLOSEST_ENTITY);
        server.main.getServer().getPluginManager().callEvent(target);
        assertTrue(target.isCancelled());
        assertNull(npc.getTarget());
        EntityTargetEvent plain = new EntityTargetEvent(npc, other, EntityTargetEvent.TargetReason.CLOSEST_ENTITY);
        server.main.getServer().getPluginManager().callEvent(plain);
        assertFalse(plain.isCancelled());
        server.stop();
    }

    @Test
    void clanBarsFollowTheClanAndLeaveWhoQuits() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "join Carol");
        ClanManager clans = server.plugin().getClanManager();
        clans.joinClan(clans.createClan(ALICE, "Wolf").getId(), BOB);
        clans.createClan(CAROL, "Bear");
        List<String> both = Arrays.asList("Alice", "Bob");
        // Both bars are shown to Alice and Bob. The KDR bar reads kills/deaths, 0/0, and the
        // members bar reads online/total, 2/2.
        server.plugin().getBossBarManager().startBossBar(server.player("Alice"), BarActions.KDR, both);
        server.plugin().getBossBarManager().startBossBar(server.player("Alice"), BarActions.MEMBERS, both);
        assertTrue(received(server, "Bob", "(bossbar) shown: Wolf §fKDR §b0.00 §7(0/0)"));
        assertTrue(received(server, "Bob", "(bossbar) shown: Wolf §b2/2 §fonline"));
        // Bob's list is held before he quits, so the lines he received at the quit can still be
        // read afterwards.
        List<String> bob = server.player("Bob").getReceived();
        // Alice's death moves the KDR bar to 0/1. Bob's quit hides his members bar and drops
        // Alice's to 1/2 online.
        server.run("kill Carol Alice", "quit Bob");
        assertTrue(bob.stream().anyMatch(line -> line.startsWith("(bossbar) changed: Wolf §fKDR §b0.00 §7(0/1)")));
        assertTrue(bob.stream().anyMatch(line -> line.startsWith("(bossbar) hidden: Wolf §b2/2 §fonline")));
        assertTrue(received(server, "Alice", "(bossbar) changed: Wolf §b1/2 §fonline"));
        server.stop();
    }
}
