/*
 * Drives the mod end to end through the launcher stub. startGame writes a config file before
 * Main.start, so the client start loads that file. Each test then acts through Main.act and checks
 * Config, the config file or the text of a frame. Config, the client, the key mappings and the
 * file are shared by all tests. For that reason configFileKeepsSettingsBetweenStarts runs first,
 * to see the values the start loaded, and the other tests rewrite the file and reload through
 * startFrom before acting.
 */
package meldazo.armourhud;

import static net.minecraft.client.main.Main.act;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import meldazo.armourhud.client.ArmourHUDClient;
import meldazo.armourhud.client.config.Config;
import meldazo.armourhud.client.config.SaveLoad;
import meldazo.armourhud.client.gui.ConfigScreen;

/**
 * Starts the mod once, as the stand-in launcher does, and drives it through the game's actions.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ArmourHUDTest {
    /**
     * This must be the same file that SaveLoad uses: the config folder under the working
     * directory.
     */
    private static final Path CONFIG_FILE = Path.of("config", "armour-hud.properties");

    private final Minecraft client = Minecraft.getInstance();

    @BeforeAll
    static void startGame() throws IOException {
        Files.createDirectories(CONFIG_FILE.getParent());
        // Only two keys are set, so loadConfig leaves every other value as Config.initialise made
        // it, and the first ordered test checks both kinds.
        Files.writeString(CONFIG_FILE, "helmet.x=5\nboots.enabled=false\n");
        Main.start();
    }

    // The config steps of the client start, as onInitializeClient runs them.
    private static void loadAsClientStartDoes() {
        // Initialise must come first, because loadConfig only lays the file's keys over the values
        // already set.
        Config.initialise();
        SaveLoad.createConfig();
        SaveLoad.loadConfig();
    }

    // Loads the given file as the client start does, in the game view.
    private void startFrom(String config) throws IOException {
        Files.writeString(CONFIG_FILE, config);
        loadAsClientStartDoes();
        // This closes any screen an earlier test left open, so presses and frames start from the
        // game view.
        client.setScreen(null);
    }

    @Test
    void durabilityColourByFractionLeft() {
        assertEquals(0xFF3C12, ArmourHUDClient.getDurabilityColour(100, 10));
        assertEquals(0xFCA40A, ArmourHUDClient.getDurabilityColour(100, 40));
        // The 60 and 61 cases sit on either side of one band edge, and the two zero cases below
        // expect the same colour as each other.
        assertEquals(0xF3F716, ArmourHUDClient.getDurabilityColour(100, 60));
        assertEquals(0x55F716, ArmourHUDClient.getDurabilityColour(100, 61));
        assertEquals(0xFFFFFF, ArmourHUDClient.getDurabilityColour(100, 0));
        assertEquals(0xFFFFFF, ArmourHUDClient.getDurabilityColour(0, 0));
    }

    // First, while Config holds what the client start loaded.
    @Test
    @Order(1)
    void configFileKeepsSettingsBetweenStarts() throws IOException {
        assertEquals(5, Config.helmetConfig.getXPos());
        assertEquals(0, Config.helmetConfig.getYPos());
        assertFalse(Config.bootsConfig.isEnabled());
        // The boots y key was not in the file, so this 60 comes from Config's own starting value.
        assertEquals(60, Config.bootsConfig.getYPos());

        Config.leggingsConfig.setYPos(70);
        // Saving and then reloading means the 70 must survive a full write and read of the file.
        SaveLoad.saveConfig();
        loadAsClientStartDoes();
        assertEquals(5, Config.helmetConfig.getXPos());
        assertEquals(70, Config.leggingsConfig.getYPos());
        assertFalse(Config.bootsConfig.isEnabled());

        // With no file, the start writes the defaults.
        Files.delete(CONFIG_FILE);
        loadAsClientStartDoes();
        // Deleting the file makes createConfig write fresh values from Config.initialise, with
        // leggings y at 40.
        assertTrue(Files.readString(CONFIG_FILE).contains("leggings.y=40"));
    }

    @Test
    void hudDrawsWornPiecesAsConfigured() throws IOException {
        startFrom("helmet.x=10\nhelmet.y=30\nboots.enabled=false\n");
        // Slots 39, 38 and 36 take the helmet, chestplate and boots; the last two numbers are the
        // maximum durability and the damage.
        act("wear 39 diamond_helmet 363 63");
        act("wear 38 iron_chestplate 240 200");
        act("wear 36 iron_boots 195 0");
        // The text is the durability left: 363 − 63 = 300 for the helmet and 240 − 200 = 40 for
        // the chestplate, while the disabled boots draw nothing.
        assertEquals("""
                no screen
                item diamond_helmet at 10,30
                text "300" at 26,34 #55F716
                item iron_chestplate at 0,20
                text "40" at 16,24 #FCA40A
                """, act("frame"));
    }

    @Test
    void configKeyOpensScreenThatSavesOrDiscards() throws IOException {
        startFrom("");
        // Nothing is bound to 75 yet, so this press must leave the game view as it is.
        act("press 75");
        assertNull(client.screen);
        act("bind key.armourhud.config 75");
        act("press 75");
        assertInstanceOf(ConfigScreen.class, client.screen);

        // Helmet X, helmet Y, helmet toggle, then Save.
        act("type 0 12");
        act("type 1 34");
        act("click 2");
        // The indices count widgets in the order the screen adds them: the helmet's widgets are 0
        // to 2, and the chestplate toggle is 5.
        act("click 12");
        assertNull(client.screen);
        assertEquals(34, Config.helmetConfig.getYPos());
        String saved = Files.readString(CONFIG_FILE);
        assertTrue(saved.contains("helmet.x=12") && saved.contains("helmet.enabled=false"), saved);

        // An empty box keeps the screen open and changes nothing, in memory or on file.
        act("press 75");
        act("type 0 56");
        // With no value given, the type action sets box 3 to the empty string, which is what makes
        // Save refuse.
        act("type 3");
        act("click 12");
        assertInstanceOf(ConfigScreen.class, client.screen);
        assertEquals(12, Config.helmetConfig.getXPos());
        // The file is compared whole, so even a rewrite with equal values would still pass, but
        // any changed key would fail.
        assertEquals(saved, Files.readString(CONFIG_FILE));

        // Escape keeps the chestplate toggle and drops the typed helmet X.
        act("type 0 99");
        act("click 5");
        act("esc");
        assertNull(client.screen);
        assertEquals(12, Config.helmetConfig.getXPos());
        // The toggle changes Config as soon as it is clicked, while box text reaches Config only
        // through Save.
        assertFalse(Config.chestplateConfig.isEnabled());
    }

    @Test
    void modMenuOpensScreenOverItsParent() throws IOException {
        startFrom("");
        // This opens a plain Mods screen first, and then the factory's screen with the Mods screen
        // as its parent.
        act("mods");
        assertInstanceOf(ConfigScreen.class, client.screen);
        assertTrue(act("frame").startsWith("screen Armour HUD Config\n"));
        act("esc");
        // Escape returns to the parent screen, not to the game view.
        assertTrue(act("frame").startsWith("screen Mods\n"));
    }
}
