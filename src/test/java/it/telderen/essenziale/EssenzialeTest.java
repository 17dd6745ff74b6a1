/*
 * Runs the plug-in end to end against the stub server. Each test gets a new temporary folder, a
 * new Server installed in Bukkit and a newly enabled plug-in, then joins players holding chosen
 * permission nodes and types commands. Most expected replies are read back from the plug-in's own
 * config and coloured from '&' codes, so edits to the bundled config.yml do not break them; a few
 * lines are compared as literal text. Two tests rewrite the saved config.yml on disk to check that
 * reloading reads it.
 */
package it.telderen.essenziale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test enables the plug-in on a stand-in server in its own folder, as the host does, and types
 * commands through the server's dispatch.
 */
class EssenzialeTest {

    /**
     * The usage line from the plug-in's plugin.yml, with <command> replaced by the typed label tp;
     * the stub sends it after the config message whenever the executor returns false.
     */
    private static final String TP_USAGE = "/tp <giocatore> [giocatore]";

    /**
     * JUnit gives each test a new empty folder, so config.yml is saved afresh and edits made by
     * one test do not reach the next.
     */
    @TempDir
    Path folder;

    private Server server;
    private Essenziale plugin;

    @BeforeEach
    void enable() {
        server = new Server(folder.toFile());
        // The server must be installed before the plug-in is built, because JavaPlugin's
        // constructor reads Bukkit.getServer() to find its folder and to register plugin.yml's
        // commands.
        Bukkit.setServer(server);
        plugin = new Essenziale();
        plugin.onEnable();
    }

    @AfterEach
    void disable() {
        plugin.onDisable();
    }

    /**
     * The raw value with '&' codes untranslated; the tests also use it to read permission node
     * names.
     */
    private String config(String path) {
        return plugin.getConfig().getString(path);
    }

    /** The configured message at this path, coloured as a player sees it. */
    private String msg(String path) {
        return ChatColor.translateAlternateColorCodes('&', config(path));
    }

    /** The messages the sender gets from typing this command. */
    private List<String> type(CommandSender sender, String commandLine) {
        // Counting first and slicing after keeps only this command's replies: 3 earlier messages
        // and 5 afterwards give subList(3, 5). copyOf is needed because subList is a live view of
        // the sender's list.
        int before = sender.getMessages().size();
        server.dispatchCommand(sender, commandLine);
        return List.copyOf(sender.getMessages().subList(before, sender.getMessages().size()));
    }

    /**
     * Used to check what the target player, not the typer, received; throws if that player has no
     * messages.
     */
    private static String last(CommandSender sender) {
        return sender.getMessages().get(sender.getMessages().size() - 1);
    }

    /**
     * A plain text replacement; if the from text is not in the saved file exactly, the file stays
     * as it was and the later assertions fail.
     */
    private void editSavedConfig(String from, String to) throws IOException {
        Path saved = folder.resolve("plugins/Essenziale/config.yml");
        Files.writeString(saved, Files.readString(saved).replace(from, to));
    }

    @Test
    void enablingSavesTheConfigAndRegistersEveryCommand() {
        assertTrue(Files.exists(folder.resolve("plugins/Essenziale/config.yml")));
        for (String command : List.of("essenziale", "essreload", "fly", "gmc", "heal", "tp")) {
            // dispatchCommand also returns false when an executor returns false, so each command,
            // typed by the console with no arguments, must return true.
            assertTrue(server.dispatchCommand(server.getConsoleSender(), command), command);
        }
    }

    @Test
    void essenzialeListsTheCommandsOnlyToHoldersOfTheNode() {
        Player steve = server.join("Steve", "essenziale.commands");
        assertTrue(type(steve, "essenziale").contains("§8» §a/tp §8- §fUsalo per usare il tp!"));
        Player alex = server.join("Alex");
        List<String> refused = type(alex, "essenziale");
        // Only the count and the second line are checked; the first reply is left free.
        assertEquals(2, refused.size());
        assertEquals("§cTi manca il seguente permesso: essenziale.commands", refused.get(1));
        assertEquals(List.of(msg("CONSOLE.Error")), type(server.getConsoleSender(), "essenziale"));
    }

    @Test
    void flyTurnsFlightOnAndOff() {
        Player steve = server.join("Steve", config("FLY.Permission"));
        assertEquals(List.of(msg("FLY.Enabled")), type(steve, "fly"));
        // The stub's setFlying(true) throws unless flight is allowed first, so the plug-in has to
        // allow flight before it sets flying.
        assertTrue(steve.getAllowFlight() && steve.isFlying());
        assertEquals(List.of(msg("FLY.Disabled")), type(steve, "fly"));
        assertFalse(steve.getAllowFlight() || steve.isFlying());

        Player alex = server.join("Alex");
        assertEquals(List.of(msg("FLY.Error")), type(alex, "fly"));
        assertFalse(alex.getAllowFlight());
    }

    @Test
    void gmcSwitchesBetweenSurvivalAndCreative() {
        Player steve = server.join("Steve", config("GAMEMODE.Permission"));
        assertEquals(List.of(msg("GAMEMODE.Enabled")), type(steve, "gmc"));
        assertEquals(GameMode.CREATIVE, steve.getGameMode());
        assertEquals(List.of(msg("GAMEMODE.Disabled")), type(steve, "gmc"));
        assertEquals(GameMode.SURVIVAL, steve.getGameMode());

        Player alex = server.join("Alex");
        assertEquals(List.of(msg("GAMEMODE.Error")), type(alex, "gmc"));
        assertEquals(GameMode.SURVIVAL, alex.getGameMode());
    }

    @Test
    void healHealsTheSenderOrANamedPlayer() {
        Player steve = server.join("Steve", config("HEAL.Permission"));
        Player alex = server.join("Alex");
        steve.setHealth(5);
        assertEquals(List.of(msg("HEAL.Msg")), type(steve, "heal"));
        // Health goes from 5 up to the default maximum of 20.
        assertEquals(20, steve.getHealth());

        alex.setHealth(3);
        assertEquals(List.of(msg("HEAL.Msg2").replace("%player%", "Alex")), type(steve, "heal Alex"));
        assertEquals(20, alex.getHealth());
        assertEquals(msg("HEAL.Msg"), last(alex));

        // A maximum of 10 must stop the heal at 10, and a maximum of 40 must raise it to 40, so
        // healing goes by each player's own maximum rather than a fixed 20.
        steve.setMaxHealth(10);
        steve.setHealth(4);
        assertEquals(List.of(msg("HEAL.Msg")), type(steve, "heal"));
        assertEquals(10, steve.getHealth());
        alex.setMaxHealth(40);
        type(steve, "heal Alex");
        assertEquals(40, alex.getHealth());

        // Two names count as incorrect usage. Each refusal here is a single reply, so the executor
        // returns true and no usage line follows.
        assertEquals(List.of(msg("HEAL.IncorrectUsage")), type(steve, "heal Alex Steve"));
        assertEquals(List.of(msg("HEAL.PlayerNotFound")), type(steve, "heal Nessuno"));
    }

    @Test
    void tpMovesTheSenderOrOnePlayerToAnother() {
        // join puts Steve, Alex and Bob at x = 100, 200 and 300, so equal locations prove that a
        // teleport moved someone.
        Player steve = server.join("Steve", config("TP.Permission"), config("TP.Permission2"));
        Player alex = server.join("Alex", config("TP.Permission2"));
        Player bob = server.join("Bob");
        assertEquals(List.of(msg("TP.Msg3").replace("%player%", "Alex")), type(steve, "tp Alex"));
        assertEquals(alex.getLocation(), steve.getLocation());

        // With two names, the first player is moved to the second; the typer gets Msg2 and the
        // moved player gets Msg.
        assertEquals(List.of(msg("TP.Msg2").replace("%executor%", "Bob").replace("%player%", "Alex")), type(steve, "tp Bob Alex"));
        assertEquals(alex.getLocation(), bob.getLocation());
        assertEquals(msg("TP.Msg").replace("%player%", "Alex"), last(bob));

        assertEquals(List.of(msg("TP.PlayerNotFound")), type(steve, "tp Nessuno"));
        // Alex holds only TP.Permission2. A bare tp gives IncorrectUsage, and moving another
        // player gives TP.Error; both return false, so the usage line follows each.
        assertEquals(List.of(msg("TP.IncorrectUsage"), TP_USAGE), type(alex, "tp"));
        assertEquals(List.of(msg("TP.Error"), TP_USAGE), type(alex, "tp Bob Steve"));
    }

    @Test
    void essreloadReadsTheChangedConfig() throws IOException {
        Player steve = server.join("Steve", config("RELOAD.Permission"), config("FLY.Permission"));
        // Only the file on disk changes, so the new fly message can appear only if essreload
        // rereads it.
        editSavedConfig("&aModalità Volo attivata!", "&bVolo acceso!");
        assertTrue(type(steve, "essreload").get(0).endsWith("Plugin reloddato!"));
        assertEquals(List.of("§bVolo acceso!"), type(steve, "fly"));

        Player alex = server.join("Alex");
        assertEquals(List.of(msg("RELOAD.Error")), type(alex, "essreload"));
    }

    @Test
    void joinAndQuitMessagesFollowTheOption() throws IOException {
        CommandSender console = server.getConsoleSender();
        server.quit(server.join("Steve"));
        // The whole console list is compared, since a fresh server has sent the console nothing
        // before this join.
        assertEquals(List.of(msg("QUITANDJOIN.Join").replace("%player%", "Steve"), msg("QUITANDJOIN.Quit").replace("%player%", "Steve")),
                console.getMessages());

        editSavedConfig("Option: true", "Option: false");
        // reloadConfig is called directly, so this checks that the listeners read Option when each
        // event fires; with false, the server's default lines, the third and fourth console
        // messages, pass through unchanged.
        plugin.reloadConfig();
        server.quit(server.join("Alex"));
        assertEquals(List.of("§eAlex joined the game", "§eAlex left the game"), console.getMessages().subList(2, 4));
    }
}
