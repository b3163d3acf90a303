/*
 * Plays sounds from text entries of the form NAME or NAME:volume to one player, to a list of
 * entries, or to every online player. validSound normalises each entry to NAME:volume before
 * playSound splits it and plays it at the player's location.
 */
package me.ulrich.clans.packets.methods;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Sounds {

    public void playSoundForAll(String sound) {
        if(sound != null && !sound.equals("")) {
            for(Player all : Bukkit.getOnlinePlayers()) {
                playSound(all, sound);
            }
        }
    }

    public void playSoundForAll(List<String> sounds) {
        if(sounds != null && sounds.size() >= 1) {
            for(Player all : Bukkit.getOnlinePlayers()) {
                playSound(all, sounds);
            }
        }
    }

    public void playSound(Player player, List<String> sounds) {
        if(player != null && sounds != null && sounds.size() >= 1) {
            for(String sound : sounds) {
                playSound(player, sound);
            }
        }
    }

    public void playSound(Player player, String soundEntry) {
        if(player != null && soundEntry != null && !soundEntry.equals("")) {
            soundEntry = validSound(soundEntry);
            // For a normalised entry NAME:3 the volume is 3.0 and the sound is NAME, played with
            // pitch 5.
            float volume = Float.parseFloat(soundEntry.split(":")[1]);
            String sound = soundEntry.split(":")[0];
            player.playSound(player.getLocation(), Sound.valueOf(sound), volume, 5);
        }
    }

    private String validSound(String soundEntry) {
        if(soundEntry.contains(":")) {
            // Volume defaults to 10 when it is absent or not an integer, e.g. NAME:2.5 becomes
            // NAME:10.
            int volume = 10;
            String[] split = soundEntry.split(":");
            // Sound.valueOf throws for an unknown name, and that exception propagates out of
            // playSound.
            if(Sound.valueOf(split[0]) != null) {
                try { volume = Integer.parseInt(split[1]); } catch (Exception e) { }
                return split[0] + ":" + volume;
            }
        } else {
            if(Sound.valueOf(soundEntry) != null)
                return soundEntry + ":" + 10;
        }
        return null;
    }
}
