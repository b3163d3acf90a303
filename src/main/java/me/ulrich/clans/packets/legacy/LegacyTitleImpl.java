package me.ulrich.clans.packets.legacy;

import me.ulrich.clans.packets.interfaces.Title;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/**
 * Sends titles with & codes translated. Every exception is swallowed, so a failed send shows
 * nothing and the caller is not told.
 */
public class LegacyTitleImpl implements Title {
    /**
     * Sends a title to a player
     *
     * @param title   title sent to the player
     * @param fadeIn  how long it takes to fade in the title
     * @param stay    how long it hangs around for
     * @param fadeOut how long it takes to fade out
     * @param player  player you want to send the text to
     */
    @Override
    public void sendTitle(Player player, String title, int fadeIn, int stay, int fadeOut) {
        // A failure here is ignored, and the method returns normally.
        try {
            // An empty subtitle shows the title alone. Fade and stay times are in ticks.
            player.sendTitle(ChatColor.translateAlternateColorCodes('&', title), "", fadeIn, stay, fadeOut);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a subtitle to a player
     *
     * @param subtitle subtitle sent to the player
     * @param fadeIn   how long it takes to fade in the subtitle
     * @param stay     how long it hangs around for
     * @param fadeOut  how long it takes to fade out
     * @param player   player you want to send the text to
     */
    @Override
    public void sendSubTitle(Player player, String subtitle, int fadeIn, int stay, int fadeOut) {
        try {
            // An empty title leaves only the subtitle on screen.
            player.sendTitle("", ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a title and subtitle to a player
     *
     * @param subtitle subtitle sent to the player
     * @param title    title sent to the player
     * @param fadeIn   how long it takes to fade in the title & subtitles
     * @param stay     how long it hangs around for
     * @param fadeOut  how long it takes to fade out
     * @param player   player you want to send the text to
     */
    @Override
    public void sendTitleSubTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        try {
            // Both strings are translated separately, so codes in one do not carry over to the
            // other.
            player.sendTitle(ChatColor.translateAlternateColorCodes('&', title), ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
        } catch (Exception ignored) {
        }
    }
}
