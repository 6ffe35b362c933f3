// Stand-in for the Bukkit API: a world that keeps the blocks set in it, every other block being
// air, and prints each block that changes.
package org.bukkit;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final PrintStream out;

    public World(PrintStream out) {
        this.out = out;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public void setType(int x, int y, int z, Material type) {
        List<Integer> position = List.of(x, y, z);
        if (blocks.getOrDefault(position, Material.AIR) != type) {
            blocks.put(position, type);
            out.println(type + " " + x + " " + y + " " + z);
        }
    }
}
