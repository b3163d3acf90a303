package me.ulrich.clans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.ClanManager;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;
import me.ulrich.clans.manager.PlaceholderManager;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.Test;

class PlaceholderTest {

    /**
     * Alice leads Wolf (with Bob, kdr 2), Carol leads Bear (kdr 9), Dave leads Fox (kdr 1), made in
     * that order; Erin has no clan.
     */
    static ServerHarness threeClans(ServerHarness server) throws Exception {
        server.run("join Alice", "join Bob", "join Carol", "join Dave", "join Erin");
        ClanManager clans = server.plugin().getClanManager();
        ClanData wolf = clans.createClan(id(server, "Alice"), "&cWolf");
        clans.joinClan(wolf.getId(), id(server, "Bob"));
        stats(clans, wolf, 10, 5);
        stats(clans, clans.createClan(id(server, "Carol"), "Bear"), 9, 1);
        stats(clans, clans.createClan(id(server, "Dave"), "Fox"), 3, 3);
        return server;
    }

    private static void stats(ClanManager clans, ClanData clan, int kills, int deaths) {
        clan.getStats().setKills(kills);
        clan.getStats().setDeaths(deaths);
        clans.updateClan(clan);
    }

    static UUID id(ServerHarness server, String name) {
        return server.main.getServer().getOfflinePlayer(name).getUniqueId();
    }

    private static String papi(ServerHarness server, String name, String text) throws Exception {
        server.run("papi " + name + " " + text);
        String line = server.output.get(server.output.size() - 1);
        return ChatColor.stripColor(line.substring(line.indexOf(": ") + 2));
    }

    @Test
    void placeholderApiAsksTheUclansExpansionForEachPlayer() throws Exception {
        ServerHarness server = threeClans(new ServerHarness());
        String keys = "%uclans_tag_formated%/%uclans_count_members%/%uclans_top:kdr:1%/%uclans_money_current%/%uclans_nothing%";
        assertEquals("[Wolf]/2/1\ufffd | Bear | Kdr: 9.00/VAULT/", papi(server, "Alice", keys));
        assertEquals("[Bear]/1/1\ufffd | Bear | Kdr: 9.00/VAULT/", papi(server, "Carol", keys));
        assertEquals("/0/1\ufffd | Bear | Kdr: 9.00/VAULT/", papi(server, "Erin", keys));
        server.stop();
    }

    @Test
    void aMessageAndAClanChatLineShowTheClansValues() throws Exception {
        File dir = Files.createTempDirectory("clans").toFile();
        new File(dir, "plugins/Clans/lang").mkdirs();
        Files.write(new File(dir, "plugins/Clans/lang/en_us.yml").toPath(),
                "LANGUAGE:\n  clan new join: '%player% joined %uclans_tag_nocolor% (%uclans_count_members%, led by %uclans_leader%)'\n"
                        .getBytes(StandardCharsets.UTF_8));
        ServerHarness server = new ServerHarness("1.16.5", dir).run("join Alice", "join Bob", "money Alice 1000",
                "Alice: /clan create &cWolf", "Alice: /clan invite Bob", "Bob: /clan join Wolf", "Bob: /clan chat hi all");
        assertTrue(server.player("Alice").getReceived().contains("Bob joined Wolf (2, led by Alice)"));
        assertTrue(server.player("Alice").getReceived().contains("\u00a78\u00a7cWolf \u00a7d> \u00a7d\u00a75Bob\u00a7d: \u00a7dhi all"));
        server.stop();
    }

    @Test
    void globalKeysAnswerWithoutAPlayer() throws Exception {
        ServerHarness server = threeClans(new ServerHarness());
        PlaceholderManager placeholders = server.plugin().getPlaceholderManager();
        assertEquals("$", placeholders.replacePlaceholders((UUID) null, "%uclans_money_currency%"));
        assertEquals("VAULT", placeholders.replacePlaceholders((UUID) null, "uclans_money_current"));
        assertEquals("Money", placeholders.replacePlaceholders((UUID) null, "{uclans_money_current_formated}"));
        assertEquals("2\ufffd | Wolf | Kdr: 2.00", ChatColor.stripColor(placeholders.replacePlaceholders((UUID) null, "top:kdr:2")));
        assertEquals("3\ufffd | Fox | Kdr: 1.00", ChatColor.stripColor(placeholders.replacePlaceholders((UUID) null, "top:kdr:3")));
        assertEquals("", placeholders.replacePlaceholders((UUID) null, "top:kdr:4"));
        assertEquals("1\ufffd | Wolf | Leader: Alice", ChatColor.stripColor(placeholders.replacePlaceholders((UUID) null, "top:all:1")));
        assertEquals("2\ufffd | Bear | Leader: Carol", ChatColor.stripColor(placeholders.replacePlaceholders((UUID) null, "top:all:2")));
        assertEquals("", placeholders.replacePlaceholders((UUID) null, "tag"));
        server.stop();
    }

    @Test
    void theClanPassAnswersEveryUclansTokenForThePlayer() throws Exception {
        ServerHarness server = threeClans(new ServerHarness()).run("money Alice 1234");
        ClanManager clans = server.plugin().getClanManager();
        UUID alice = id(server, "Alice");
        ClanData wolf = clans.getClan(server.plugin().getPlayerManager().getPlayerData(alice).getClan_id());
        clans.joinClan(wolf.getId(), id(server, "Erin"));
        assertEquals("Wolf led by Alice: Bob, Erin. {uclans_} %other_key% 1,234 $",
                clans.replacePlaceholders(alice, "%uclans_tag_nocolor% led by {uclans_leader}: %uclans_clan_members% {uclans_} %other_key% %uclans_money_player% %uclans_money_currency%"));
        assertEquals("Clan Guest Points is now 0, total finished 0", ChatColor.stripColor(clans.parsePlaceholders(alice,
                server.plugin().getFileManager().getLang().getString(Lang.CLAN_QUEST_CHANGE).replace("%tag% ", ""))));
        assertEquals("", clans.replacePlaceholders(id(server, "Dave"), "%uclans_clan_members%"));
        assertEquals("1 false DISABLED", ChatColor.stripColor(clans.parsePlaceholders(alice, "%uclans_limit_home% %uclans_settings:CLANFF% %uclans_settings_state:CLANFF%")));
        server.stop();
    }

    @Test
    void theGeneralPassAddsPlaceholderApiOnlyWhenHooked() throws Exception {
        ServerHarness server = threeClans(new ServerHarness());
        new PlaceholderExpansion() {
            public String getIdentifier() { return "server"; }
            public String getAuthor() { return "test"; }
            public String getVersion() { return "1"; }
            @Override
            public String onRequest(OfflinePlayer player, String params) {
                return params.equals("name") ? "Stand-in" : null;
            }
        }.register();
        PlaceholderManager placeholders = server.plugin().getPlaceholderManager();
        assertEquals("Wolf on Stand-in %server_other%", placeholders.setPlaceholders(server.player("Bob"), "%uclans_tag_nocolor% on %server_name% %server_other%"));
        assertEquals("Bear on Stand-in", placeholders.setPlaceholdersByUuid(id(server, "Carol"), "%uclans_tag_nocolor% on %server_name%"));
        assertEquals("Bob", placeholders.getPlayerName(server.player("Bob")));
        server.stop();

        server = threeClans(EconomyTest.start("", "Hooks:\n  PlaceholderAPI: false\n"));
        assertEquals("Wolf on %server_name%", server.plugin().getPlaceholderManager().setPlaceholders(server.player("Bob"), "%uclans_tag_nocolor% on %server_name%"));
        assertEquals("%uclans_tag_nocolor%", PlaceholderAPI.setPlaceholders(server.player("Bob"), "%uclans_tag_nocolor%"));
        server.stop();
    }
}
