package me.ulrich.clans.manager.addon;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import me.ulrich.clans.Clans;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Finds the addon jars in the plug-in's addons folder, loads each with its own AddonClassLoader,
 * shares the classes they define between them, and starts and stops them.
 * <p>
 * Each jar carries its descriptor in addon.yml (the loader is silent on the file, so the name is a
 * plain choice) with the keys main, name, author, version and require: the values the loader's
 * constructor takes. A jar named NAME.jar must name itself NAME; require names one other addon,
 * which is then enabled first.
 */
public class LoaderRegistry {

    private Clans plugin;
    private final Map<String, Class<?>> classes = new ConcurrentHashMap<>();
    private final List<AddonClassLoader> loaders = new CopyOnWriteArrayList<>();

    public LoaderRegistry(Clans plugin) {
        this.plugin = plugin;
    }

    public void load() {
        File folder = new File(plugin.getDataFolder(), "addons");
        folder.mkdirs();
        File[] jars = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".jar"));
        if (jars == null) {
            return;
        }
        Arrays.sort(jars);
        Map<File, YamlConfiguration> pending = new LinkedHashMap<>();
        for (File jar : jars) {
            YamlConfiguration descriptor = readDescriptor(jar);
            if (descriptor == null) {
                continue;
            }
            try {
                // the metadata-only form checks the file name, which carries the extension
                new AddonClassLoader(this, jar, descriptor.getString("name") + ".jar", descriptor.getString("author"),
                        descriptor.getString("version"), descriptor.getString("require")).close();
                pending.put(jar, descriptor);
            } catch (IOException ex) {
                plugin.getLogger().warning("Could not open addon " + jar.getName() + ": " + ex.getMessage());
            } catch (RuntimeException ex) {
                // AddonLoadException: its warning is already logged
            }
        }
        boolean progress = true;
        while (progress) {
            progress = false;
            for (Map.Entry<File, YamlConfiguration> entry : new ArrayList<>(pending.entrySet())) {
                String require = entry.getValue().getString("require");
                if (require == null || require.isEmpty() || isAddonEnabled(require)) {
                    pending.remove(entry.getKey());
                    enable(entry.getKey(), entry.getValue());
                    progress = true;
                }
            }
        }
        for (YamlConfiguration descriptor : pending.values()) {
            plugin.getLogger().warning("Addon " + descriptor.getString("name") + " requires " + descriptor.getString("require")
                    + ", which is not enabled");
        }
    }

    private YamlConfiguration readDescriptor(File jar) {
        try (JarFile file = new JarFile(jar)) {
            JarEntry entry = file.getJarEntry("addon.yml");
            if (entry == null) {
                plugin.getLogger().warning("Addon " + jar.getName() + " has no addon.yml");
                return null;
            }
            YamlConfiguration descriptor;
            try (Reader reader = new InputStreamReader(file.getInputStream(entry), StandardCharsets.UTF_8)) {
                descriptor = YamlConfiguration.loadConfiguration(reader);
            }
            if (descriptor.getString("name") == null || descriptor.getString("main") == null) {
                plugin.getLogger().warning("The addon.yml of " + jar.getName() + " names no name or no main");
                return null;
            }
            return descriptor;
        } catch (IOException ex) {
            plugin.getLogger().warning("Could not read addon " + jar.getName() + ": " + ex.getMessage());
            return null;
        }
    }

    private void enable(File jar, YamlConfiguration descriptor) {
        AddonClassLoader loader;
        try {
            loader = new AddonClassLoader(this, jar, descriptor.getString("main"), descriptor.getString("name"),
                    descriptor.getString("author"), descriptor.getString("version"), descriptor.getString("require"));
        } catch (MalformedURLException ex) {
            plugin.getLogger().warning("Could not open addon " + jar.getName() + ": " + ex.getMessage());
            return;
        } catch (RuntimeException ex) {
            // AddonLoadException: its warning is already logged
            return;
        }
        loaders.add(loader);
        loader.getAddon().onEnable();
        plugin.getLogger().info("Enabled addon " + loader.getAddonName() + " v" + loader.getVersion() + " by " + loader.getAuthor());
    }

    /** Stops the addons, each before the one it requires, and drops their classes. */
    public void unload() {
        for (int i = loaders.size() - 1; i >= 0; i--) {
            AddonClassLoader loader = loaders.get(i);
            loader.getAddon().onDisable();
            loader.setDisabled(true);
            loader.removeClasses();
            loaders.remove(i);
            try {
                loader.close();
            } catch (IOException ex) {
                plugin.getLogger().warning("Could not close addon " + loader.getFile().getName() + ": " + ex.getMessage());
            }
            plugin.getLogger().info("Disabled addon " + loader.getAddonName());
        }
    }

    public void reload() {
        unload();
        load();
    }

    public boolean isAddonEnabled(String name) {
        for (AddonClassLoader loader : loaders) {
            if (!loader.isDisabled() && loader.getAddonName().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** A class another addon has defined: the shared ones first, then each enabled addon's jar. */
    Class<?> findCachedClass(String name) {
        Class<?> found = classes.get(name);
        if (found != null) {
            return found;
        }
        for (AddonClassLoader loader : loaders) {
            try {
                found = loader.loadAddonClass(name, false);
            } catch (ClassNotFoundException ex) {
                continue;
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void setClass(String name, Class<?> loaded) {
        classes.put(name, loaded);
    }

    /** The loader hands its own cache: every class it defined from its jar. */
    void removeClasses(Map<String, Class<?>> removed) {
        classes.keySet().removeAll(removed.keySet());
    }
}
