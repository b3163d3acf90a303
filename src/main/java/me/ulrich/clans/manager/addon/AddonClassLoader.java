/*
 * Loads one addon jar in its own URLClassLoader, whose parent is the loader of the registry's
 * class, so parent-first delegation resolves shared classes before the jar. The seven-argument
 * constructor loads and initializes the main class, checks that it is an Addon, instantiates it
 * and hands it this loader and its metadata. The other constructor only records metadata after a
 * file-name check. Classes found in the jar are cached locally and published to the
 * LoaderRegistry, and unloading needs setDisabled(true) before removeClasses.
 */
package me.ulrich.clans.manager.addon;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import me.ulrich.clans.data.Addon;

import org.bukkit.Bukkit;

@Getter
public class AddonClassLoader extends URLClassLoader {

    private final LoaderRegistry registry;
    /**
     * Maps class names to the classes this loader has defined or taken in; the constructor puts
     * the main class here directly.
     */
    @Getter(AccessLevel.NONE)
    private final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();
    private final Addon addon;
    private final File file;

    private final String addonName, author, version, require;
    @Setter
    private boolean disabled;

    /**
     * Metadata-only form, in which addon stays null and the whole last path component is compared,
     * extension included, so a file Foo.jar passes for the name foo.jar but not for Foo.
     */
    AddonClassLoader(LoaderRegistry registry, File file, String name, String author, String version, String require) throws MalformedURLException {
        super(new URL[] { file.toURI().toURL() }, registry.getClass().getClassLoader());
        this.registry = registry;
        this.file = file;
        this.addonName = name;
        this.author = author;
        this.version = version;
        this.require = require;
        this.addon = null;
        if(!file.toPath().getFileName().toString().equalsIgnoreCase(name)){
            throw new AddonLoadException("File name does not match addon name...");
        }
    }

    AddonClassLoader(LoaderRegistry registry, File file, String mainClass, String name, String author, String version, String require) throws MalformedURLException {
        super(new URL[] { file.toURI().toURL() }, registry.getClass().getClassLoader());
        this.registry = registry;
        this.file = file;
        Class<?> mainLoaded;
        try {
            // Passing true runs the main class's static initializers now, and the lookup goes
            // through loadClass, so the parent is tried first and findClass on this jar only after
            // that.
            mainLoaded = Class.forName(
                    mainClass,
                    true,
                    this
            );
            classCache.put(mainLoaded.getName(), mainLoaded);
        } catch (ClassNotFoundException ex) {
            throw new AddonLoadException("Could not find main class for addon " + name);
        } catch (NoClassDefFoundError ex) {
            throw new AddonLoadException("Maybe there is some dependency missing for " + name);
        }
        Class<? extends Addon> addonClass;
        try {
            // asSubclass throws ClassCastException when the class is not an Addon, and that
            // becomes a load error here.
            addonClass = mainLoaded.asSubclass(Addon.class);
        } catch (Exception ex) {
            throw new AddonLoadException(mainClass + " does not implement Addon");
        }
        try {
            // newInstance needs an accessible no-argument constructor, and any exception from it
            // or from the setters aborts construction with a wrapped load error.
            addon = addonClass.newInstance();
            addon.setClassLoader(this);
            addon.setName(name);
            addon.setAuthor(author);
            addon.setVersion(version);
            addon.setRequire(require);
            this.addonName = name;
            this.author = author;
            this.version = version;
            this.require = require;
        } catch (Exception ex) {
            throw new AddonLoadException("Failed to load main class for " + name, ex);
        }
    }

    @Override
    protected Class<?> findClass(String className) throws ClassNotFoundException {
        return loadAddonClass(className, true);
    }

    /**
     * Lookup order: refuse while disabled, then the local cache, then the registry (skipped when
     * checkRegistry is false), then this jar. New classes from the jar are cached and published to
     * the registry.
     */
    Class<?> loadAddonClass(String className, boolean checkRegistry) throws ClassNotFoundException {
        if(isDisabled()){
            throw new ClassNotFoundException("This class loader is disabling...");
        }
        if(classCache.containsKey(className)){
            return classCache.get(className);
        }

        Class<?> loaded = null;
        // When checkRegistry is false, classes held by the registry are ignored and this jar is
        // searched directly.
        if(checkRegistry) loaded = registry.findCachedClass(className);
        if(loaded == null) {
            loaded = super.findClass(className);

            if(loaded != null) {
                classCache.put(className, loaded);
                registry.setClass(className, loaded);
            }
        }

        return loaded;
    }

    /**
     * The registry receives the full map before it is cleared, so it sees every class this loader
     * cached.
     */
    void removeClasses(){
        if(!isDisabled()){
            throw new IllegalStateException("Cannot remove class when the loader isn't disabling...");
        }
        registry.removeClasses(classCache);
        classCache.clear();
    }

    /**
     * Building one of these logs the message as a warning on the Clans plugin logger and closes
     * the loader, whose constructors are the only ones to throw it, so its jar is let go.
     */
    private class AddonLoadException extends RuntimeException {

        private AddonLoadException(String message) {
            this(message, null);
        }

        /**
         * Close failures are ignored, so the caller still gets this exception, and the warning is
         * logged before closing.
         */
        private AddonLoadException(String message, Throwable cause) {
            super(message, cause);
            Bukkit.getPluginManager().getPlugin("Clans").getLogger().warning(message);
            try {
                close();
            } catch (IOException ignored) {
            }
        }
    }
}
