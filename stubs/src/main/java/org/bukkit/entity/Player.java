// Stand-in for the Bukkit API: a player whose messages go to the server's output.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Location location;
    private final boolean op;
    private final Set<String> permissions;
    private final PrintStream out;

    public Player(Location location, boolean op, Set<String> permissions, PrintStream out) {
        this.location = location;
        this.op = op;
        this.permissions = permissions;
        this.out = out;
    }

    public Location getLocation() {
        return location;
    }

    public void sendMessage(String message) {
        out.println(message);
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(String name) {
        // Only listed nodes count, while Bukkit by default also grants ops a node that is not set.
        return permissions.contains(name);
    }
}
