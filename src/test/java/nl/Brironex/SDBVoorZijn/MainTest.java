package nl.Brironex.SDBVoorZijn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

/** Types commands into the stand-in server, which loads Main through plugin.yml. */
class MainTest {

    /** The lines the server prints for one typed command, by a player at (10.7, 64.0, -3.2). */
    private static List<String> type(String line, String... rights) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The first three arguments are the player's coordinates; the rights follow, where "op"
        // makes the player an operator and any other word is a permission node.
        List<String> args = new ArrayList<>(List.of("10.7", "64.0", "-3.2"));
        args.addAll(List.of(rights));
        // A new server per call gives a fresh world where every block is air, so no test sees
        // blocks set by another.
        new Server(new PrintStream(out, true), args.toArray(new String[0])).dispatch(line);
        return out.toString().lines().toList();
    }

    /** The 24 blocks of the shell around base block (10, 64, -4), plus the ridge if asked. */
    private static Set<String> shell(boolean ridge) {
        // Starts with the floor block under the base at y 63; the loops add the roof at y 66 and
        // walls at y 64 and 65 over the square x 9..11, z -5..-3, which is 1 + 9 + 7 * 2 = 24
        // blocks.
        Set<String> blocks = new TreeSet<>(List.of("DIRT 10 63 -4"));
        for (int x = 9; x <= 11; x++) {
            for (int z = -5; z <= -3; z++) {
                blocks.add("DIRT " + x + " 66 " + z);
                // The player's column and the opening at z -3 stay air.
                if (x != 10 || z == -5) {
                    blocks.add("DIRT " + x + " 64 " + z);
                    blocks.add("DIRT " + x + " 65 " + z);
                }
            }
            // The ridge is three blocks along x at y 67 over the middle row z -4, making 27 in
            // all.
            if (ridge) {
                blocks.add("DIRT " + x + " 67 -4");
            }
        }
        return blocks;
    }

    /** Exactly these blocks were set, each once, and then the message was sent. */
    private static void assertBuilt(Set<String> blocks, String message, List<String> lines) {
        // The size check is needed because the TreeSet on the next line merges repeated lines, so
        // a block printed twice would otherwise pass.
        assertEquals(blocks.size() + 1, lines.size());
        // Block order is not checked, only that the lines before the message are exactly these
        // blocks.
        assertEquals(blocks, new TreeSet<>(lines.subList(0, blocks.size())));
        assertEquals(message, lines.get(blocks.size()));
    }

    @Test
    void dirtHuisBuildsTheShellForAnOperator() throws Exception {
        assertBuilt(shell(false), "Bram is sloom. IK WAS JE VOOR WHAHAHA", type("/DirtHuis", "op"));
    }

    @Test
    void dirtHuisRefusesWithoutOpOrPermission() throws Exception {
        // A permission node other than the one the plug-in checks must give only the refusal, with
        // no block changed.
        assertEquals(List.of("Jij hebt niet genoeg taart power om een dirthuis te summonen!"),
                type("/DirtHuis", "Some.Other.Node"));
    }

    @Test
    void dirtPuntHuisInLowerCaseBuildsTheRidgeForThePermission() throws Exception {
        // Lower case works because the server matches the typed label to the plugin.yml names
        // ignoring case.
        assertBuilt(shell(true), "Hier is je punt huis! Nu kun je eindelijk je bouwteam vervangen!",
                type("/dirtpunthuis", "Bram.Needs.Cake"));
    }

    @Test
    void dirtPuntHuisWithoutRightsShowsTheUsage() throws Exception {
        // The only line expected is the usage, which the server prints when onCommand returns
        // false, so this command sends no refusal of its own.
        assertEquals(List.of("/DirtPuntHuis"), type("/DirtPuntHuis"));
    }

    @Test
    void bothCommandsAnswerTheConsoleWithAMessage() {
        List<String> messages = new ArrayList<>();
        // The sender has every right but is not a Player, so only the check for a player can
        // refuse it.
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                messages.add(message);
            }

            public boolean isOp() {
                return true;
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        for (String name : List.of("DirtHuis", "DirtPuntHuis")) {
            // Returning true matters: on false the server would also print the usage.
            assertTrue(new Main().onCommand(console, new Command(name), name, new String[0]));
        }
        assertEquals(List.of("Alleen spelers kunnen dit commando gebruiken!",
                "Alleen spelers kunnen dit commando gebruiken!"), messages);
    }
}
