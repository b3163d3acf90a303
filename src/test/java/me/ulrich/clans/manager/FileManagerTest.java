/*
 * Checks how the plug-in's file manager writes, reads and reloads its files, using harness servers
 * rooted in a JUnit temporary folder. The first test starts a server so the default files get
 * written and then stops it. It edits those files on disk with replace and starts a second server
 * on the same folder to see the edits read back. The second test edits files while a server runs
 * and calls reload. The third checks menu material names per server version, stopping each server
 * before the next one starts.
 */
package me.ulrich.clans.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.manager.EnumFiles.XMaterial;
import me.ulrich.clans.manager.EnumFiles.en_us.Lang;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileManagerTest {

    @TempDir
    File dir;

    /**
     * Asserting first means a changed default text fails the test at once, with the missing text
     * as the message, instead of leaving the edit unapplied. Every occurrence is replaced, and the
     * file is read and written as UTF-8.
     */
    private static void replace(File file, String from, String to) throws Exception {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains(from), from);
        Files.write(file.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void firstStartWritesEveryFileAndARestartReadsTheEditsBack() throws Exception {
        ServerHarness server = new ServerHarness("1.16.5", dir);
        // The server is stopped before the files are checked and edited, and the second harness on
        // the same folder then reads them back.
        server.stop();
        File data = new File(dir, "plugins/Clans");
        for (String name : Arrays.asList("config.yml", "commands.yml", "gui.yml", "json.yml", "storage.yml",
                "hooks.yml", "level.yml", "modules.yml", "lang/en_us.yml")) {
            assertTrue(new File(data, name).isFile(), name);
        }
        File config = new File(data, "config.yml");
        List<String> lines = Files.readAllLines(config.toPath(), StandardCharsets.UTF_8);
        // If the line is absent, indexOf gives -1 and subList(-5, -1) throws, so a missing line
        // also fails here. Otherwise the four lines just above it must be the language list.
        int language = lines.indexOf("  language: EN_US");
        assertEquals(Arrays.asList("# Available languages:", "# EN_US", "# ES_ES", "# RU_RU"),
                lines.subList(language - 4, language));

        replace(config, "  teleport_delay: 3", "  teleport_delay: 7");
        replace(config, "  language: EN_US", "  language: ES_ES");
        File commands = new File(data, "commands.yml");
        // This adds a nested title.on_success key under create, indented two spaces per YAML level
        // like the rest of the file.
        replace(commands, "      create:\n", "      create:\n        title:\n          on_success: '&aCreated'\n");

        server = new ServerHarness("1.16.5", dir);
        FileManager files = server.plugin().getFileManager();
        assertEquals(7, files.getConfig().getInt("Config.teleport_delay"));
        // The tag is the Spanish text, read from es_es.yml as the next line checks.
        assertEquals("&6&lU&9&lClanes &r&7|", files.getLang().getString(Lang.TAG));
        assertEquals(new File(data, "lang/es_es.yml"), files.getLang().getFile());
        // Two different keys must give two different texts after the language switch.
        assertNotEquals(files.getLang().getString(Lang.DISABLED_WORLD_COMMAND), files.getLang().getString(Lang.DISABLED_WORLD_HOME));
        assertEquals("&aCreated", files.getConfigurations().get("commands").getConfig()
                .getString("Commands.list.clan.create.title.on_success"));
        server.stop();
    }

    @Test
    void aLanguageWithoutItsOwnFileFallsBackToEnglishOnReloadAndTextsTakeTheServersColours() throws Exception {
        ServerHarness server = new ServerHarness("1.16.5", dir);
        // Both edits are made while the server runs, so only the reload below can pick them up.
        replace(new File(dir, "plugins/Clans/config.yml"), "  language: EN_US", "  language: RU_RU");
        replace(new File(dir, "plugins/Clans/lang/en_us.yml"), "  tag: '&6&lU&9&lClans &r&7|'", "  tag: <#FF0000>Clans");
        FileManager files = server.plugin().getFileManager();
        files.reload();
        assertEquals("RU_RU", files.getConfig().getString("Config.language"));
        assertEquals(new File(dir, "plugins/Clans/lang/en_us.yml"), files.getLang().getFile());
        // %tag% becomes the edited tag, <#FF0000> becomes §x followed by each hex digit prefixed
        // with §, and &a becomes §a.
        assertEquals("\u00a7x\u00a7F\u00a7F\u00a70\u00a70\u00a70\u00a70Clans \u00a7ahi", files.format("%tag% &ahi"));
        server.stop();
    }

    @Test
    void menuMaterialsFollowTheServerVersion() throws Exception {
        // Each version gets its own folder, a or b, so the two servers' files never mix. On 1.12.2
        // a material is a legacy name with a data value, and from 1.13.2 it is a single name.
        ServerHarness server = new ServerHarness("1.12.2", new File(dir, "a"));
        assertEquals("STAINED_GLASS_PANE:11", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent());
        assertEquals("SKULL_ITEM:3", XMaterial.PLAYER_HEAD.getCurrent());
        server.stop();
        server = new ServerHarness("1.13.2", new File(dir, "b"));
        assertEquals("BLUE_STAINED_GLASS_PANE", XMaterial.BLUE_STAINED_GLASS_PANE.getCurrent());
        server.stop();
    }
}
