/*
 * Works out, once at class load, which server release is running from the name of the server
 * implementation's package, and compares it with a fixed, ordered list of releases. Each release
 * carries a rank index, so every range check reduces to comparing two integers.
 */
package me.ulrich.clans.packets.library.hologram.version;

import org.bukkit.Bukkit;
import org.jetbrains.annotations.NotNull;

public class ServerVersion {

    public enum Version {
        V1_8(1),
        V1_9(2),
        V1_10(3),
        V1_11(4),
        V1_12(5),
        V1_13(6),
        V1_14(7),
        V1_15(8),
        V1_16(9),
        V1_17(10),
        V1_18(11);

        private int index;

        Version(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }

    public static String nmsVersion;
    public static String shortVersion;

    static {
        String packageName = Bukkit.getServer().getClass().getPackage().getName();
        nmsVersion = packageName.substring(packageName.lastIndexOf(".") + 1);
        // Drops the last three characters, e.g. a package suffix "v1_16_R3" gives shortVersion
        // "v1_16", which upper-cased matches V1_16.
        shortVersion = nmsVersion.substring(0, nmsVersion.length() - 3);
    }

    public static boolean matchesPackage(@NotNull Version version) {
        return nmsVersion.toLowerCase().contains(version.toString().toLowerCase());
    }

    public static boolean isAtLeast(@NotNull Version version) {
        // A running release missing from the enum makes valueOf throw IllegalArgumentException.
        return Version.valueOf(shortVersion.toUpperCase()).getIndex() >= version.getIndex();
    }

    public static boolean isAtMost(@NotNull Version version) {
        return Version.valueOf(shortVersion.toUpperCase()).getIndex() <= version.getIndex();
    }

    public static boolean isBetween(@NotNull Version minVersion, @NotNull Version maxVersion) {
        return isAtLeast(minVersion) && isAtMost(maxVersion);
    }

}
