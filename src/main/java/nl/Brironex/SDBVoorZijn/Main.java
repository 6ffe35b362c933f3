/*
 * Handles two player commands that each surround the sender with dirt blocks. onCommand turns away
 * senders that are not players and checks operator status or the Bram.Needs.Cake permission. It
 * then calls one of two static builders, which read the player's current block position and set 24
 * blocks around it to dirt; PuntDirthuis adds three more on top. Both builders replace whatever
 * blocks are already there and keep no state between calls, so the result depends only on where
 * the player stands when the command runs.
 */
package nl.Brironex.SDBVoorZijn;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin entry point and the executor for its commands, which reach onCommand
 * through JavaPlugin's default handling of commands declared for the plugin.
 */
public class Main extends JavaPlugin implements Listener {

    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
    }

    /**
     * cmd.getName() is the registered command name, not the typed label, so an alias still
     * matches. Returning true tells Bukkit the command was handled, while returning false makes it
     * print the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The console and command blocks have no location to build at.
        if(!(sender instanceof Player)){
            sender.sendMessage("Alleen spelers kunnen dit commando gebruiken!");
            return true;
        }
        // The instanceof check above guarantees that this cast succeeds.
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("DirtHuis")){
            // Operators pass even without the permission node, and every other player needs
            // Bram.Needs.Cake.
            if(p.isOp() || p.hasPermission("Bram.Needs.Cake")){
                // The blocks are placed before the confirmation is sent, so the message follows a
                // finished build.
                Dirthuis(p);
                p.sendMessage("Bram is sloom. IK WAS JE VOOR WHAHAHA");
                return true;
            }else{
                p.sendMessage("Jij hebt niet genoeg taart power om een dirthuis te summonen!");
            }
            // A refused DirtHuis still returns true, so the player sees only the refusal text and
            // not the usage text.
            return true;
        }else if(cmd.getName().equalsIgnoreCase("DirtPuntHuis")){
            // Uses the same permission rule as DirtHuis, but a player without it gets no refusal
            // message; control falls through to return false, so Bukkit shows the usage text
            // instead.
            if(p.isOp() || p.hasPermission("Bram.Needs.Cake")){
                PuntDirthuis(p);
                p.sendMessage("Hier is je punt huis! Nu kun je eindelijk je bouwteam vervangen!");
                return true;
            }
        }
        // Reached for DirtPuntHuis without permission and for any other command routed to this
        // plugin.
        return false;
    }

    /**
     * Fills every position with x and z offsets in -1..1 and y offsets 0..2, except the two blocks
     * the player occupies at (0, 0, 0) and (0, +1, 0) and the two at (0, 0, +1) and (0, +1, +1).
     * Those last two leave a two-high opening on the +z side. One extra block goes at y - 1 under
     * the player, for 24 blocks in total. Each call sets one independent block, so their order
     * does not change the result.
     */
    public static void Dirthuis(Player p){

        // The location is read once, so every block lines up even if the player moves during the
        // build. The getBlock getters floor the coordinates: a player at x = 10.7, y = 64.0, z =
        // -3.2 builds around block 10, 64, -4.
        Location pl = p.getLocation();
        Location loc;
        // This is the first roof block at y + 2. Together with the other y + 2 lines it covers all
        // nine columns, closing the space above the player's head at y + 1.
        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        // This is the only block below foot level, a single floor block directly under the player;
        // the other eight floor positions are left as they are.
        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() - 1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        // In the +z row only the two corner columns get walls at y 0..1. The centre column there
        // receives only its roof block, placed earlier at z + 1, y + 2, which forms the top of the
        // doorway.
        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);
    }

    /**
     * Builds the same 24-block shell as Dirthuis from an identical list of offsets and then adds
     * three ridge blocks; a change to the shell has to be made in both methods for the two
     * buildings to keep matching.
     */
    public static void PuntDirthuis(Player p){

        // The offsets from here down to the ridge match Dirthuis one for one, including the open
        // doorway at z + 1 and the single floor block under the player.
        Location pl = p.getLocation();
        Location loc;
        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        // This is the only block below the player's feet; the rest of the floor stays as the world
        // had it.
        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() - 1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ() - 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY(), pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +1, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +2, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +1, pl.getBlockZ() + 1);
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY(), pl.getBlockZ() + 1);
        // This is the last shell block; after it the roof layer at y + 2 is complete, and the
        // ridge below rests on its centre row.
        loc.getBlock().setType(Material.DIRT);

        //Hier begint de punt
        // The ridge runs along x over the roof's centre row at y + 3, from x - 1 to x + 1.
        loc = new Location(pl.getWorld(), pl.getBlockX(), pl.getBlockY() +3, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() + 1, pl.getBlockY() +3, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);

        loc = new Location(pl.getWorld(), pl.getBlockX() - 1, pl.getBlockY() +3, pl.getBlockZ());
        loc.getBlock().setType(Material.DIRT);
    }
}
