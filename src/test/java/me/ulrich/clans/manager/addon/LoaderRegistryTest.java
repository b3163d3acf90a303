/*
 * Tests the addon loader by compiling small addon classes at test time with the system Java
 * compiler. It packs each one into a jar with an addon.yml in the server's plugins/Clans/addons
 * folder, then starts a harness server that must find it. JUnit makes a new instance per test, so
 * each test gets fresh temporary folders from the field initializers and the constructor. compile
 * and jar must run before ServerHarness is built, because the loader reads the folder at start.
 * The tests check console lines, enabled state, event delivery, refused jars, start order by
 * require, and class sharing between addons.
 */
package me.ulrich.clans.manager.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import me.ulrich.clans.ServerHarness;
import me.ulrich.clans.data.Addon;

import org.junit.jupiter.api.Test;

class LoaderRegistryTest {

    /**
     * Greeter registers itself as a listener under the Clans plug-in on enable and unregisters on
     * disable. On each join it sends "name by author greets player", and the tests count that
     * message to tell how many live instances are listening.
     */
    private static final String GREETER = "import org.bukkit.Bukkit; import org.bukkit.event.*;"
            + " import org.bukkit.event.player.PlayerJoinEvent;"
            + " public class Greeter extends me.ulrich.clans.data.Addon implements Listener {"
            + " public void onEnable() { Bukkit.getPluginManager().registerEvents(this, Bukkit.getPluginManager().getPlugin(\"Clans\")); }"
            + " public void onDisable() { HandlerList.unregisterAll(this); }"
            + " @EventHandler public void onJoin(PlayerJoinEvent event) {"
            + " event.getPlayer().sendMessage(getName() + \" by \" + getAuthor() + \" greets \" + event.getPlayer().getName()); } }";

    /**
     * Files.createTempDirectory can throw IOException, which is why the constructor declares
     * throws Exception. Field initializers run before the constructor body.
     */
    private final File serverDir = Files.createTempDirectory("clans").toFile();
    private final File addons = new File(serverDir, "plugins/Clans/addons");
    /**
     * Compiled classes are kept apart from the addons folder, so only jars appear where the loader
     * looks.
     */
    private final File classes = Files.createTempDirectory("addon-classes").toFile();

    LoaderRegistryTest() throws Exception {
        addons.mkdirs();
    }

    @Test
    void addonJarIsFoundStartedReportedAndReloaded() throws Exception {
        compile("Greeter", GREETER);
        jar("Greeter.jar", "name: Greeter\nmain: Greeter\nauthor: Tester\nversion: '1.0'\n", "Greeter");
        ServerHarness server = new ServerHarness("1.16.5", serverDir);
        LoaderRegistry registry = server.plugin().getLoaderRegistry();
        assertTrue(server.output.contains("[Clans] Enabled addon Greeter v1.0 by Tester"));
        // The upper-case "GREETER" finds the addon named Greeter, so the name lookup ignores case.
        assertTrue(registry.isAddonEnabled("GREETER"));
        server.run("join Alice");
        assertTrue(server.player("Alice").getReceived().contains("Greeter by Tester greets Alice"));

        // Reload disables the running Greeter and enables a new instance from the same jar.
        registry.reload();
        assertTrue(server.output.contains("[Clans] Disabled addon Greeter"));
        assertTrue(registry.isAddonEnabled("Greeter"));
        server.run("join Bob");
        // the stopped instance no longer listens, the new one does
        assertEquals(1, Collections.frequency(server.player("Bob").getReceived(), "Greeter by Tester greets Bob"));
        server.stop();
        // After the server stops, the registry reports the addon as not enabled.
        assertFalse(registry.isAddonEnabled("Greeter"));
    }

    @Test
    void jarsWithoutAnAddonMainClassOrWithAnotherNameAreRefused() throws Exception {
        compile("Plain", "public class Plain { }");
        compile("Greeter", GREETER);
        // Missing.jar holds only its addon.yml, so its main class cannot be found.
        jar("Missing.jar", "name: Missing\nmain: NoSuchClass\n");
        jar("Plain.jar", "name: Plain\nmain: Plain\n", "Plain");
        // Renamed.jar holds a valid Greeter addon, but its file name differs from the addon name,
        // so it is refused as well.
        jar("Renamed.jar", "name: Greeter\nmain: Greeter\n", "Greeter");
        ServerHarness server = new ServerHarness("1.16.5", serverDir);
        LoaderRegistry registry = server.plugin().getLoaderRegistry();
        assertTrue(server.output.contains("[WARNING] [Clans] Could not find main class for addon Missing"));
        assertTrue(server.output.contains("[WARNING] [Clans] Plain does not implement Addon"));
        assertTrue(server.output.contains("[WARNING] [Clans] File name does not match addon name..."));
        assertFalse(registry.isAddonEnabled("Missing"));
        assertFalse(registry.isAddonEnabled("Plain"));
        assertFalse(registry.isAddonEnabled("Greeter"));
        // Each refusal is only a warning, and the plug-in itself stays enabled.
        assertTrue(server.plugin().isEnabled());
        // openJars reads /proc/self/fd, so this check only runs on Linux.
        assertEquals(Collections.emptyList(), openJars(), "a refused jar is closed");
        server.stop();
    }

    @Test
    void addonStartsAfterTheOneItRequiresAndUsesItsClasses() throws Exception {
        compile("Base", "public class Base extends me.ulrich.clans.data.Addon { public void onEnable() { } public void onDisable() { } }");
        compile("BaseWords", "public class BaseWords { public static String hello(String who) { return \"Base says hello to \" + who; } }");
        compile("Alpha", "public class Alpha extends me.ulrich.clans.data.Addon {"
                + " public void onEnable() { org.bukkit.Bukkit.getLogger().info(BaseWords.hello(getName())); }"
                + " public void onDisable() { } }");
        // Alpha.jar is written before Base.jar and requires Base, so the loader must enable Base
        // first whatever the file order. Alpha's jar holds no BaseWords, so Alpha must find that
        // class in Base's jar.
        jar("Alpha.jar", "name: Alpha\nmain: Alpha\nrequire: Base\n", "Alpha");
        jar("Base.jar", "name: Base\nmain: Base\nauthor: Tester\nversion: '2'\n", "Base", "BaseWords");
        // Gamma.jar has no classes, and it requires an addon that does not exist, which gives the
        // warning checked below.
        jar("Gamma.jar", "name: Gamma\nmain: Gamma\nrequire: Nowhere\n");
        ServerHarness server = new ServerHarness("1.16.5", serverDir);
        int base = server.output.indexOf("[Clans] Enabled addon Base v2 by Tester");
        assertTrue(base >= 0);
        // Alpha's greeting must come after Base's enable line in the output.
        assertTrue(server.output.indexOf("Base says hello to Alpha") > base);
        assertTrue(server.plugin().getLoaderRegistry().isAddonEnabled("Alpha"));
        assertTrue(server.output.contains("[WARNING] [Clans] Addon Gamma requires Nowhere, which is not enabled"));
        LoaderRegistry registry = server.plugin().getLoaderRegistry();
        // findCachedClass returns a class loaded from an enabled addon's jar.
        assertEquals("BaseWords", registry.findCachedClass("BaseWords").getName());
        server.stop();
        assertNull(registry.findCachedClass("BaseWords"), "a stopped addon's classes are no longer shared");
    }

    /** The addon jars this process holds open (Linux lists its open files in /proc/self/fd). */
    private List<String> openJars() throws IOException {
        List<String> open = new ArrayList<>();
        // Each entry in /proc/self/fd is a symbolic link to a file this process has open.
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path file : files) {
                try {
                    Path target = Files.readSymbolicLink(file);
                    if (target.toString().contains(addons.getPath())) {
                        open.add(target.getFileName().toString());
                    }
                } catch (IOException closedMeanwhile) {
                }
            }
        }
        return open;
    }

    /** Compiles one class of an addon against the plug-in's classes. */
    private void compile(String name, String source) throws Exception {
        File file = new File(classes, name + ".java");
        Files.write(file.toPath(), source.getBytes(StandardCharsets.UTF_8));
        // The class path joins the location that holds Addon with the classes folder. Later
        // sources such as Alpha can then see classes compiled earlier, so BaseWords must be
        // compiled before Alpha.
        String classpath = new File(Addon.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator + classes;
        // run returns 0 on success. Passing null for the streams uses the standard input, output
        // and error.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", classes.getPath(), "-cp", classpath, file.getPath()));
    }

    /** Writes an addon jar holding its addon.yml and the named compiled classes. */
    private void jar(String jarName, String descriptor, String... classNames) throws Exception {
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(addons, jarName)))) {
            // addon.yml goes at the jar root. Each class is stored at the root too, in the default
            // package, so the main names in the descriptor match.
            out.putNextEntry(new JarEntry("addon.yml"));
            out.write(descriptor.getBytes(StandardCharsets.UTF_8));
            for (String className : classNames) {
                out.putNextEntry(new JarEntry(className + ".class"));
                out.write(Files.readAllBytes(new File(classes, className + ".class").toPath()));
            }
        }
    }
}
