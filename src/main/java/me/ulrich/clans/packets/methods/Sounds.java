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

    /**
     * Accepts "NAME" or "NAME:volume". Pitch is always 5.
     */
    public void playSound(Player player, String ssd) {
        if(player != null && ssd != null && !ssd.equals("")) {
            ssd = validSound(ssd);
            // validSound always yields "NAME:volume", so index 1 exists here.
            float volume = Float.valueOf(ssd.split(":")[1]);
            String sound = ssd.split(":")[0];
            player.playSound(player.getLocation(), Sound.valueOf(sound), volume, 5);
        }
    }

    /**
     * Volume defaults to 10 when missing or not an integer: "LEVEL_UP" and "LEVEL_UP:x" both
     * become "LEVEL_UP:10".
     */
    private String validSound(String ssd) {
        if(ssd.contains(":")) {
            int volume = 10;
            String[] split = ssd.split(":");
            // Sound.valueOf throws IllegalArgumentException for an unknown name, and the exception
            // reaches the caller.
            if(Sound.valueOf(split[0]) != null) {
                try { volume = Integer.valueOf(split[1]); } catch (Exception e) { }
                return split[0] + ":" + volume;
            }
        } else {
            if(Sound.valueOf(ssd) != null)
                return ssd + ":" + 10;
        }
        return null;
    }
}
