/*
 * Exercises the plug-in's money handling under each money type (VAULT by default, PLAYERPOINTS,
 * CLANSOULS and a disabled economy), both through chat commands and by calling EconomyManager
 * directly. Each test builds its own server, often through start, which writes config.yml and
 * hooks.yml into a new temporary plug-in folder before the server is constructed so the plug-in
 * reads them on enable. The vault and points helpers read balances straight from the Vault Economy
 * provider and the PlayerPoints API, so assertions check what the backing plug-in holds rather
 * than what EconomyManager reports. Each server is stopped before the next one starts.
 */
package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.data.ClanEnum.MoneyType;
import me.ulrich.clans.manager.EconomyManager;

import net.milkbowl.vault.economy.Economy;

import org.black_ixx.playerpoints.PlayerPoints;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class EconomyTest {

    /** Starts the server with these lines already in the plug-in's config.yml and hooks.yml. */
    static ServerHarness start(String config, String hooks) throws Exception {
        // A new temporary directory per call keeps each server's files and saved data apart from
        // every other test's.
        File dir = Files.createTempDirectory("clans").toFile();
        File data = new File(dir, "plugins/Clans");
        data.mkdirs();
        // The files must exist before the ServerHarness constructor runs, because it starts the
        // server and the plug-in loads its config then; the harness only writes its own config.yml
        // when none exists, so this text replaces it entirely.
        Files.write(new File(data, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        Files.write(new File(data, "hooks.yml").toPath(), hooks.getBytes(StandardCharsets.UTF_8));
        return new ServerHarness("1.16.5", dir);
    }

    /**
     * Builds a YAML fragment with two-space indentation that turns money on and selects the type,
     * e.g. moneyType("CLANSOULS") sets Config.money.type to CLANSOULS; callers may append further
     * top-level sections, as the invite-price case does with Clan.prices.
     */
    static String moneyType(String type) {
        return "Config:\n  money:\n    enabled: true\n    type: " + type + "\n";
    }

    /**
     * Looks up the registered Vault Economy provider and asks it for the balance of the offline
     * player with this name.
     */
    private static double vault(ServerHarness server, String name) {
        return server.main.getServer().getServicesManager().getRegistration(Economy.class).getProvider()
                .getBalance(server.main.getServer().getOfflinePlayer(name));
    }

    /**
     * Casts the plugin registered as PlayerPoints and reads the points stored under the player's
     * UUID.
     */
    private static int points(ServerHarness server, String name) {
        return ((PlayerPoints) server.main.getServer().getPluginManager().getPlugin("PlayerPoints")).getAPI()
                .look(server.main.getServer().getOfflinePlayer(name).getUniqueId());
    }

    /**
     * Matches by substring so colour codes and trailing text around the expected fragment don't
     * matter; it scans every message the player has received so far, since nothing here clears the
     * list.
     */
    private static boolean received(ServerHarness server, String name, String part) {
        return server.player(name).getReceived().stream().anyMatch(line -> line.contains(part));
    }

    @Test
    void clanCreateCostsItsPriceFromTheBalanceOfTheMoneyType() throws Exception {
        // On the default server Alice with 1500 can pay the 1000 create price, while Bob with 999
        // cannot.
        ServerHarness server = new ServerHarness().run("join Alice", "join Bob", "money Alice 1500", "money Bob 999",
                "Alice: /clan create Wolf", "Bob: /clan create Bear");
        assertTrue(received(server, "Alice", "debited \u00a7a1,000 "));
        // 1500 minus the 1000 price leaves 500.
        assertEquals(500.0, vault(server, "Alice"));
        assertTrue(received(server, "Bob", "You need to \u00a7a$1,000 "));
        // A refused payment means the clan is never created and Bob's balance stays untouched.
        assertFalse(server.plugin().getPlayerManager().hasClan(server.player("Bob").getUniqueId()));
        assertEquals(999.0, vault(server, "Bob"));
        server.stop();

        // With PLAYERPOINTS the same 1000 comes out of points, 1000 down to 0, while the 5000
        // Vault balance is left alone.
        server = start(moneyType("PLAYERPOINTS"), "").run("join Alice", "points Alice 1000", "money Alice 5000",
                "Alice: /clan create Wolf");
        assertTrue(received(server, "Alice", "debited \u00a7a1,000 "));
        assertEquals(0, points(server, "Alice"));
        assertEquals(5000.0, vault(server, "Alice"));
        server.stop();

        // With CLANSOULS the price is paid from the clan's soul pool, so a clanless player cannot
        // pay to create one; the appended Clan.prices section sets the invite price to 20.
        server = start(moneyType("CLANSOULS") + "Clan:\n  prices:\n    invite: 20.0\n", "")
                .run("join Alice", "join Bob", "join Carol", "Alice: /clan create Wolf");
        assertTrue(received(server, "Alice", "You need to \u00a7a$1,000 "));
        // The clan is created through the manager instead, which charges nothing, and setMoney
        // then puts 25 souls into Wolf's pool by way of its leader.
        ClanData wolf = server.plugin().getClanManager().createClan(server.player("Alice").getUniqueId(), "Wolf");
        server.plugin().getEconomy().setMoney(server.player("Alice"), 25);
        // The first invite costs 20 and leaves 5; the second needs 20 and is refused, so the pool
        // stays at 5.
        server.run("Alice: /clan invite Bob", "Alice: /clan invite Carol");
        assertTrue(received(server, "Alice", "debited \u00a7a20 "));
        assertTrue(received(server, "Alice", "You need to \u00a7a$20 "));
        assertEquals(5, wolf.getStats().getSouls());
        server.stop();

        // With money disabled the create goes through, nothing is reported as debited and the
        // Vault balance stays at 10.
        server = start("Config:\n  money:\n    enabled: false\n", "").run("join Alice", "money Alice 10", "Alice: /clan create Wolf");
        assertTrue(server.plugin().getPlayerManager().hasClan(server.player("Alice").getUniqueId()));
        assertFalse(received(server, "Alice", "debited"));
        assertEquals(10.0, vault(server, "Alice"));
        server.stop();
    }

    @Test
    void vaultChecksTakesAndGivesThePlayersMoney() throws Exception {
        ServerHarness server = new ServerHarness().run("join Alice", "money Alice 1500");
        EconomyManager economy = server.plugin().getEconomy();
        Player alice = server.player("Alice");
        assertEquals(MoneyType.VAULT, economy.getMoneyType());
        // The check is inclusive: exactly the 1500 balance passes, 1501 fails.
        assertTrue(economy.hasMoney(alice, 1500));
        assertFalse(economy.hasMoney(alice, 1501));
        // Taking 1000 leaves 500; withdraw of 501 then fails and takes nothing, as the following
        // balance check shows.
        assertTrue(economy.withdrawMoney(alice, 1000));
        assertFalse(economy.withdraw(alice, 501));
        assertEquals(500.0, vault(server, "Alice"));
        // 500 plus 250 gives 750, read back by UUID; PlayerPoints stays at 0 because only Vault is
        // touched.
        assertTrue(economy.addMoney(alice, 250));
        assertEquals(750, economy.getMoney(alice.getUniqueId()));
        assertEquals(0, points(server, "Alice"));
        server.stop();
    }

    @Test
    void playerPointsChecksTakesAndGivesThePlayersPoints() throws Exception {
        // The type is written in lower case here and still resolves to PLAYERPOINTS, so the config
        // value is matched regardless of case.
        ServerHarness server = start(moneyType("playerpoints"), "").run("join Alice", "points Alice 30", "money Alice 100");
        EconomyManager economy = server.plugin().getEconomy();
        Player alice = server.player("Alice");
        assertEquals(MoneyType.PLAYERPOINTS, economy.getMoneyType());
        // 30 points fall short of 40; after withdrawing 20 the remaining 10 cannot cover 11.
        assertFalse(economy.hasMoney(alice, 40));
        assertTrue(economy.withdrawMoney(alice, 20));
        assertFalse(economy.withdraw(alice, 11));
        assertEquals(10, points(server, "Alice"));
        // 10 plus 5 gives 15, read by player name this time, and the 100 Vault balance is never
        // touched.
        assertTrue(economy.addMoney(alice, 5));
        assertEquals(15, economy.getMoney("Alice"));
        assertEquals(100.0, vault(server, "Alice"));
        server.stop();
    }

    @Test
    void clanSoulsAreThePoolOfThePlayersClan() throws Exception {
        ServerHarness server = start(moneyType("CLANSOULS"), "").run("join Alice", "join Bob", "join Carol");
        EconomyManager economy = server.plugin().getEconomy();
        // Alice leads Wolf and Bob joins it, while Carol stays clanless to cover the no-clan path.
        ClanData wolf = server.plugin().getClanManager().createClan(server.player("Alice").getUniqueId(), "Wolf");
        server.plugin().getClanManager().joinClan(wolf.getId(), server.player("Bob").getUniqueId());
        assertEquals(MoneyType.CLANSOULS, economy.getMoneyType());
        // Souls belong to the clan, not the player: Alice sets 50 and Bob withdraws 20 from the
        // same pool, leaving 30.
        assertTrue(economy.setMoney(server.player("Alice"), 50));
        assertTrue(economy.withdrawMoney(server.player("Bob"), 20));
        assertEquals(30, wolf.getStats().getSouls());
        // 31 exceeds the 30 in the pool; adding 5 through Alice makes 35, which Bob then reads.
        assertFalse(economy.withdraw(server.player("Alice"), 31));
        assertTrue(economy.addMoney(server.player("Alice"), 5));
        assertEquals(35, economy.getMoney(server.player("Bob")));
        Player carol = server.player("Carol");
        // Without a clan there is no pool, so Carol has nothing, cannot receive souls and reads 0.
        assertFalse(economy.hasMoney(carol, 1));
        assertFalse(economy.addMoney(carol, 1));
        assertEquals(0, economy.getMoney(carol));
        server.stop();
        // A second server on the same folder reloads the clan, showing the pool of 35 was saved at
        // stop.
        ServerHarness again = new ServerHarness("1.16.5", server.dir);
        assertEquals(35, again.plugin().getClanManager().getClan(wolf.getId()).getStats().getSouls());
        again.stop();
    }

    @Test
    void aDisabledEconomyOrAnUnhookedPluginChargesNothing() throws Exception {
        ServerHarness server = start("Config:\n  money:\n    enabled: false\n", "").run("join Alice", "money Alice 10");
        EconomyManager economy = server.plugin().getEconomy();
        assertEquals(MoneyType.DISABLED, economy.getMoneyType());
        // While disabled, hasMoney and withdrawMoney succeed for any amount without charging, and
        // getMoney reports 0.
        assertFalse(economy.isEnabled());
        assertTrue(economy.hasMoney(server.player("Alice"), 1000));
        assertTrue(economy.withdrawMoney(server.player("Alice"), 1000));
        assertEquals(10.0, vault(server, "Alice"));
        assertEquals(0, economy.getMoney(server.player("Alice")));
        server.stop();

        // PlayerPoints is chosen but its hook is off in hooks.yml, and the economy becomes
        // DISABLED rather than using Vault, even though Vault is hooked.
        server = start(moneyType("PLAYERPOINTS"), "Hooks:\n  PlayerPoints: false\n");
        assertFalse(server.plugin().isPlayerPointsEnabled());
        assertTrue(server.plugin().isVaultEnabled());
        assertEquals(MoneyType.DISABLED, server.plugin().getEconomy().getMoneyType());
        server.stop();
    }

    @Test
    void anUnknownTypeFallsBackToVaultAndIsWrittenBack() throws Exception {
        // GOLD is not a known money type; the plug-in uses VAULT instead.
        ServerHarness server = start(moneyType("GOLD"), "");
        assertEquals(MoneyType.VAULT, server.plugin().getEconomy().getMoneyType());
        // Reads the file back from disk to show the plug-in saved the corrected type over GOLD.
        String written = new String(Files.readAllBytes(new File(server.dir, "plugins/Clans/config.yml").toPath()), StandardCharsets.UTF_8);
        assertTrue(written.contains("type: VAULT"), written);
        assertFalse(written.contains("GOLD"));
        server.stop();
    }
}
