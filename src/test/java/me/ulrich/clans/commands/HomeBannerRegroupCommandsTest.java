/*
 * Tests the clan home, banner and regroup subcommands as members type them. Before each test Alice
 * leads AB with Bob forced into it, and Carol leads CD; all join text is drained. The tests move
 * players, set config and level values at runtime, advance ticks and compare the exact text each
 * player received. Shared rules they check include leader-or-mod limits, level minimums, per-world
 * and per-region switches, and a 60-tick teleport warm-up that moving cancels.
 */
package me.ulrich.clans.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.utils.BannerFactory;

import org.bukkit.DyeColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.banner.Pattern;
import org.bukkit.block.banner.PatternType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BannerMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The clan's places as its members type them: home, banner and regroup.
 */
class HomeBannerRegroupCommandsTest {

    /**
     * A fresh server for each test, built in start and stopped in stop.
     */
    private ServerHarness server;

    @BeforeEach
    void start() throws Exception {
        server = new ServerHarness().withoutLevelActions();
        server.run("join Alice", "join Bob", "join Carol", "money Alice 5000", "money Carol 5000", "Alice: /clan create AB",
                "console: uclan forcejoin Bob AB", "Carol: /clan create CD");
        said("Alice");
        said("Bob");
        said("Carol");
    }

    @AfterEach
    void stop() throws Exception {
        server.stop();
    }

    private String said(String name) {
        return server.said(name);
    }

    private ClanData clanOf(String name) {
        return server.clanOf(name);
    }

    /**
     * Puts the player at height 64 in the world they are in and drops the teleport notice, so
     * later assertions see only new text.
     */
    private void moveTo(String name, double x, double z) {
        server.player(name).teleport(new Location(server.player(name).getWorld(), x, 64, z));
        said(name);
    }

    @Test
    void homesAreMadeListedUsedAndDeletedWithinTheLimit() throws Exception {
        moveTo("Alice", 100, 200);
        server.run("Alice: /clan home create base");
        assertTrue(said("Alice").contains("New home created successfully!"));
        assertTrue(said("Bob").contains("A new clan home has been created on the server Clans with the name base"));
        server.run("Alice: /clan home create mine");
        // The clan starts with a limit of 1 home, so the second create is refused.
        assertTrue(said("Alice").contains("The limit for your clan is 1 homes."));
        // Setting the level 2 unlock for a second home and raising AB to level 2 lets the same
        // create pass.
        server.plugin().getFileManager().getConfigurations().get("level").getConfig().set("Level.unlocker.home.2", 2);
        server.level(clanOf("Alice"), 2);
        server.run("Alice: /clan home create mine");
        said("Alice");
        said("Bob");
        server.run("Bob: /clan home list");
        String menu = said("Bob");
        // The list opens a menu in which the two homes sit in slots 10 and 11, shown as bows named
        // after the homes.
        assertTrue(menu.startsWith("(menu) Clan Home") && menu.contains("(item) 10: BOW x1 \"Home base\"")
                && menu.contains("(item) 11: BOW x1 \"Home mine\""), menu);
        server.run("Bob: /clan home teleport base");
        assertTrue(said("Bob").contains("Preparing teleport, do not move by 3 sec."));
        // The warm-up is "3 sec", or 60 ticks: after 59 ticks nothing has arrived, and the 60th
        // tick moves Bob to where the home was made.
        server.run("tick 59");
        assertTrue(said("Bob").isEmpty());
        server.run("tick 1");
        assertEquals("(teleport) world 100.0 64.0 200.0\nUClans | You have teleported to Clan home!", said("Bob"));
        server.run("Bob: /clan home teleport mine");
        // Moving during the warm-up cancels it, so after the 60 ticks Bob gets the cancel notice
        // instead of a teleport.
        moveTo("Bob", 5, 5);
        server.run("tick 60");
        assertEquals("UClans | You moved and the teleport was canceled!!!", said("Bob"));
        // Bob is not a leader or mod, so his delete is refused. An unknown home name is refused,
        // and an unknown action such as "fly" shows the usage line.
        server.run("Bob: /clan home delete base", "Bob: /clan home teleport nowhere", "Bob: /clan home fly");
        assertEquals("UClans | You are not the leader or Mod of the Clan.\nUClans | There is no man with that name.\n"
                + "UClans | Use /clan home <create|delete|list|teleport> <name>", said("Bob"));
        // A name already taken is refused. Deleting "base" leaves only "mine", so one home
        // remains.
        server.run("Alice: /clan home create base", "Alice: /clan home delete base");
        assertEquals("UClans | There is already a man with this name.\nUClans | Home successfully deleted!\n"
                + "UClans | The home base of the server Clans of the clan has been deleted", said("Alice"));
        assertEquals(1, clanOf("Alice").getHome().size());
        // Carol's clan has no home called "mine", so another clan's homes are not found by name.
        server.run("Carol: /clan home teleport mine");
        assertTrue(said("Carol").contains("There is no man with that name."));
    }

    @Test
    void homesFollowMembersRightsAlliesAndWorlds() throws Exception {
        server.run("Alice: /clan home create base", "Bob: /clan home create");
        assertTrue(said("Bob").contains("You are not the leader or Mod of the Clan."));
        // Ally invites skip confirmation, and both clans are raised to level 3. The ally add then
        // takes effect at once, and Carol reaches AB's home after the 60-tick warm-up.
        server.plugin().getFileManager().getConfig().set("Clan.ally_invite.need_confirmation", false);
        server.level(clanOf("Alice"), 3);
        server.level(clanOf("Carol"), 3);
        server.run("Alice: /clan ally add CD", "Carol: /clan home teleport base", "tick 60");
        assertTrue(said("Carol").contains("(teleport) world"));
        said("Alice");
        // Each config change is made at runtime. With "world" listed, both the create and the
        // teleport are refused for the world; with only "nether" listed, the region check refuses
        // them instead.
        server.plugin().getFileManager().getConfig().set("Clan.disabled_home_worlds", java.util.Arrays.asList("world"));
        server.run("Alice: /clan home create other", "Alice: /clan home teleport base");
        assertEquals("UClans | Clan Homes are turned off in this world.\nUClans | Clan Homes are turned off in this world.", said("Alice"));
        server.plugin().getFileManager().getConfig().set("Clan.disabled_home_worlds", java.util.Arrays.asList("nether"));
        server.run("region Alice no_home_region", "Alice: /clan home create other", "Alice: /clan home teleport base");
        assertEquals("UClans | Clan Homes are turned off in this region.\nUClans | Clan Homes are turned off in this region.", said("Alice"));
        // Without a name, delete prompts in chat; the next line and a tick complete it.
        server.run("Alice: /clan home delete");
        assertTrue(said("Alice").contains("Type in the chat the name of the home to delete or [CLICK HERE] to cancel!"));
        server.run("Alice: base", "tick");
        assertTrue(said("Alice").contains("Home successfully deleted!"));
        // With Home.enabled off, even list reports the function as off.
        server.plugin().getFileManager().getConfig().set("Home.enabled", false);
        server.run("Alice: /clan home list");
        assertEquals("UClans | This function/addon appears to be off.", said("Alice"));
    }

    @Test
    void aBannerIsSentStoredAndDeleted() throws Exception {
        server.run("Alice: /clan banner send");
        // Sending needs an item in the main hand, and that item must be a banner.
        assertEquals("UClans | You need to be holding an item.", said("Alice"));
        server.player("Alice").getInventory().setItemInMainHand(new ItemStack(Material.ARMOR_STAND));
        server.run("Alice: /clan banner send");
        assertEquals("UClans | The item you are holding must be a banner", said("Alice"));
        ItemStack banner = new ItemStack(Material.RED_BANNER);
        BannerMeta meta = (BannerMeta) banner.getItemMeta();
        meta.addPattern(new Pattern(DyeColor.WHITE, PatternType.CROSS));
        banner.setItemMeta(meta);
        server.player("Alice").getInventory().setItemInMainHand(banner);
        // Bob is not a leader or mod, so his send is refused; only Alice's banner is saved.
        server.run("Alice: /clan banner send", "Bob: /clan banner send");
        assertEquals("UClans | The new banner was successfully saved!", said("Alice"));
        assertEquals("UClans | You are not the leader or Mod of the Clan.", said("Bob"));
        // The banner is stored as text, and BannerFactory rebuilds an item equal to the one held.
        assertEquals("RED_BANNER;cr:WHITE", clanOf("Alice").getBanner());
        assertEquals(banner, new BannerFactory(server.plugin()).createBanner(clanOf("Alice").getBanner()));
        server.run("Alice: /clan banner open");
        String editor = said("Alice");
        // The editor menu shows the stored banner in slot 22.
        assertTrue(editor.startsWith("(menu) Banner menu") && editor.contains("(item) 22: RED_BANNER x1"), editor);
        // A second delete finds no banner, and "banner" with no action shows the usage line.
        server.run("Alice: /clan banner delete", "Alice: /clan banner delete", "Alice: /clan banner");
        assertEquals("UClans | Banner successfully deleted!\nUClans | Your Clan has no Banner!\nUClans | Use /clan banner <open|send|delete>", said("Alice"));
    }

    @Test
    void aRegroupTakesThoseWhoAcceptToTheSender() throws Exception {
        server.run("Alice: /clan regroup send");
        // Regroup needs the clan to have at least level 1.
        assertEquals("UClans | Your Clan must have at least 1 for this!", said("Alice"));
        server.level(clanOf("Alice"), 1);
        // Dave joins AB, so the later deny has a second member to check.
        server.run("join Dave", "Alice: /clan invite Dave", "Dave: /clan join AB");
        moveTo("Alice", 30, 40);
        // While a request is pending, a second send is refused.
        server.run("Alice: /clan regroup send", "Alice: /clan regroup send");
        assertTrue(said("Alice").contains("The regroup request has been sent.\nUClans | There is already a regroup request sent."));
        assertTrue(said("Bob").contains("! Regroup request received! Alice"));
        // Bob's second accept is refused. Carol is not in AB, so she finds no request, and after
        // the 60-tick warm-up Bob lands at Alice's spot, 30, 64, 40.
        server.run("Bob: /clan regroup accept", "Bob: /clan regroup accept", "Carol: /clan regroup accept", "tick 60");
        assertEquals("UClans | Preparing teleport, do not move by 3 sec.\nUClans | You already accepted the request.\n"
                + "(teleport) world 30.0 64.0 40.0\nUClans | You were teleported!", said("Bob"));
        assertTrue(said("Alice").contains("The player Bob accepted your request!"));
        assertTrue(said("Carol").contains("There is no regroup request sent."));
        // After a deny, a later accept is refused, and the sender is told of the denial.
        server.run("Dave: /clan regroup deny", "Dave: /clan regroup accept");
        assertTrue(said("Alice").contains("The player Dave denied your request!"));
        assertTrue(said("Dave").contains("You already denied the request."));
        server.plugin().getFileManager().getConfig().set("Clan.regroup_invite.max_time_seconds", 0);
        // 60 + 1141 = 1201 ticks after the first send, that request has lapsed, so Bob's accept
        // finds nothing.
        server.run("tick 1141", "Bob: /clan regroup accept");
        assertTrue(said("Bob").contains("There is no regroup request sent."));
        // A new send left for 1201 ticks tells Bob the invitation expired.
        server.run("Alice: /clan regroup send", "tick 1201");
        assertTrue(said("Bob").contains("The invitation to regroup has expired!"));
        said("Alice");
        // Once Bob and Dave leave, send finds no members, and "regroup" with no action shows the
        // usage line.
        server.run("Bob: /clan leave", "Dave: /clan leave");
        said("Alice");
        server.run("Alice: /clan regroup send", "Alice: /clan regroup");
        assertEquals("UClans | Your clan has no members.\nUClans | Use /clan regroup <send/accept/deny>", said("Alice"));
        // The region check alone refuses the send.
        server.run("region Alice no_regroup_region", "Alice: /clan regroup send");
        assertEquals("UClans | You cannot send regroup requests in this region.", said("Alice"));
    }
}
