package me.ulrich.clans;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.ulrich.clans.data.ClanData;
import me.ulrich.clans.manager.ClanManager;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.entity.StandInPlayer;

/**
 * Starts the stand-in server in-process the way the README's start does, in a fresh folder, and keeps
 * everything it prints.
 */
public class ServerHarness {

    public final List<String> output = new ArrayList<>();
    public final File dir;
    public final Main main;

    public ServerHarness() throws Exception {
        this("1.16.5", Files.createTempDirectory("clans").toFile());
    }

    public ServerHarness(String version, File dir) throws Exception {
        this.dir = dir;
        File config = new File(dir, "plugins/Clans/config.yml");
        if (!config.exists()) {
            // skins are asked from this machine, never from the real session server
            config.getParentFile().mkdirs();
            Files.write(config.toPath(), "Skins:\n  cache:\n    session_server: http://127.0.0.1:9/session/minecraft/profile/\n"
                    .getBytes(StandardCharsets.UTF_8));
        }
        this.main = Main.start(version, dir, output::add);
    }

    /** Runs host actions, one a line, as typed into the console. */
    public ServerHarness run(String... lines) throws Exception {
        for (String line : lines) {
            main.handle(line);
        }
        return this;
    }

    /** Sets every Level.actions entry to 0, so a clan's level stays where a test puts it. */
    public ServerHarness withoutLevelActions() {
        ConfigurationSection actions = plugin().getFileManager().getConfigurations().get("level").getConfig()
                .getConfigurationSection("Level.actions");
        for (String key : actions.getKeys(false)) {
            actions.set(key, 0);
        }
        return this;
    }

    /** Gives the clan the points of a level, so the level rule puts it there. */
    public void level(ClanData clan, int level) {
        ClanManager clans = plugin().getClanManager();
        clans.addPoints(clan, clans.getRequiredPoints(level) - clan.getQuest().getPoints());
    }

    public Clans plugin() {
        return (Clans) main.getPlugin();
    }

    public StandInPlayer player(String name) {
        return (StandInPlayer) main.getServer().getPlayerExact(name);
    }

    /** What the player received since the last call, without colours. */
    public String said(String name) {
        List<String> received = player(name).getReceived();
        String text = received.stream().map(ChatColor::stripColor).collect(Collectors.joining("\n"));
        received.clear();
        return text;
    }

    public ClanData clanOf(String name) {
        return plugin().getPlayerManager().getClan(player(name).getUniqueId());
    }

    public void stop() throws Exception {
        main.handle("stop");
    }
}
