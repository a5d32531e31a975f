/*
 * Drives the stub server end to end: run feeds typed lines to Bukkit.main as standard input with
 * players Alice and Bob, captures all printed output, and each test compares that transcript with
 * expected text partly built by broadcast.
 */
package com.welravio;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class WelraVioTest {

    /** Types into the stand-in server, editing config.yml after its first load. */
    private static String run(String typed) throws IOException {
        Path config = Path.of("plugins/WelraVio/config.yml");
        // Removed so the plug-in's first load never sees the edited file left behind by an earlier
        // run.
        Files.deleteIfExists(config);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new FilterInputStream(new ByteArrayInputStream(typed.getBytes(UTF_8))) {
            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // Input is first read only after onEnable has loaded the config, so this edit
                // lands between that first load and any reload; later reads rewrite the same text.
                Files.writeString(config, "announcement-format: ['&d{text}']\nmessages: {reload: Done}\n");
                return super.read(buffer, offset, length);
            }
        });
        System.setOut(new PrintStream(printed, true, UTF_8));
        Bukkit.main(new String[] {"Alice", "Bob"});
        System.setOut(out);
        Files.delete(config);
        return printed.toString(UTF_8);
    }

    private static String broadcast(String text) {
        // Expected broadcast: console, then players in join order, then one sound line per player
        // and none for the console.
        String line = "§6§l[Announcement] §e" + text + "\n";
        String sound = " hears block.note_block.pling at Location[x=0.0, y=64.0, z=0.0] volume 1.0 pitch 1.0\n";
        return "[Console] " + line + "[Alice] " + line + "[Bob] " + line + "[Alice]" + sound + "[Bob]" + sound;
    }

    @Test
    public void announceAndBcReachEveryoneWithTheSoundButRefusePlayers() throws IOException {
        String usage = "[Console] §cUsage: /announce <message>\n";
        String refused = "[Alice] Unknown or incomplete command: /";
        assertEquals(broadcast("Hi §call") + broadcast("b") + usage + usage + refused + "bc a\n" + refused + "cookieannounce reload\n",
                run("/announcement Hi &call\n/broadcast b\n/announce\n/bc\nAlice: /bc a\nAlice: /cookieannounce reload\n"));
    }

    @Test
    public void reloadPicksUpTheEditedConfig() throws IOException {
        // The edited config gives the new format and has no sound.enabled, so hi prints as §dhi
        // and no sound line follows.
        assertEquals("[Console] Done\n[Console] §dhi\n[Alice] §dhi\n[Bob] §dhi\n", run("/cookieannounce reload\n/bc hi\n"));
    }
}
