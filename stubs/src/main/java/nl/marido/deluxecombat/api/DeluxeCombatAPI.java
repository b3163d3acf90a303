// Stand-in for the DeluxeCombat API (nl.marido.deluxecombat.api.DeluxeCombatAPI): the members called, on the
// combat tags the DeluxeCombat stand-in plug-in keeps.
package nl.marido.deluxecombat.api;

import nl.marido.deluxecombat.DeluxeCombat;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DeluxeCombatAPI {

    public Player getCurrentOpponent(Player p) {
        Object opponent = plugin().getOpponents().get(p.getUniqueId());
        return opponent instanceof Player ? (Player) opponent : null;
    }

    public boolean isInCombat(Player p) {
        Long end = plugin().getCombatEnds().get(p.getUniqueId());
        return end != null && end > System.currentTimeMillis();
    }

    /** Marks a player as in combat for the seconds given; the attacker (a player, an entity or null) is his opponent. */
    public void tag(Player target, Object attacker, int seconds) throws NullPointerException {
        plugin().getCombatEnds().put(target.getUniqueId(), System.currentTimeMillis() + seconds * 1000L);
        plugin().getOpponents().put(target.getUniqueId(), attacker);
    }

    public void untag(Player p) throws NullPointerException {
        plugin().getCombatEnds().remove(p.getUniqueId());
        plugin().getOpponents().remove(p.getUniqueId());
    }

    private DeluxeCombat plugin() {
        return (DeluxeCombat) Bukkit.getPluginManager().getPlugin("DeluxeCombat");
    }
}
