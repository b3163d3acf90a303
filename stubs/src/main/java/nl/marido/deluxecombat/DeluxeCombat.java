// Stand-in for the DeluxeCombat plug-in (nl.marido.deluxecombat.DeluxeCombat): it keeps the combat tags its
// API reads. The console's "combat DeluxeCombat NAME [ENEMY]" tags a player for 30 seconds.
package nl.marido.deluxecombat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

public class DeluxeCombat extends JavaPlugin {

    private final Map<UUID, Long> combatEnds = new HashMap<>();
    private final Map<UUID, Object> opponents = new HashMap<>();

    public Map<UUID, Long> getCombatEnds() {
        return combatEnds;
    }

    public Map<UUID, Object> getOpponents() {
        return opponents;
    }
}
