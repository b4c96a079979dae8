/*
 * Saves the four armour pieces' positions and enabled flags to a properties file and reads them
 * back into Config. The array from pieces() and PIECE_NAMES are matched by index, so key prefix i
 * names piece i. createConfig writes the current values only when no file exists. loadConfig lays
 * whatever keys the file holds over the values already set. Config's piece fields must be set
 * before any of these calls, since each one reads them through pieces().
 */
package meldazo.armourhud.client.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import meldazo.armourhud.ArmourHUD;

/**
 * Keeps Config in armour-hud.properties in the config folder, three keys a piece, such as
 * helmet.x, helmet.y and helmet.enabled.
 */
public class SaveLoad {
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir().resolve(ArmourHUD.MOD_ID + ".properties");

    /**
     * The order must match pieces(): index 0 is the helmet and index 3 is the boots.
     */
    private static final String[] PIECE_NAMES = {"helmet", "chestplate", "leggings", "boots"};

    // Read at each call, since Config.initialise replaces the entries.
    private static ArmourPieceConfig[] pieces() {
        return new ArmourPieceConfig[] {Config.helmetConfig, Config.chestplateConfig, Config.leggingsConfig, Config.bootsConfig};
    }

    public static void createConfig() {
        if (!Files.exists(CONFIG_FILE)) saveConfig();
    }

    /**
     * Sets each value whose key the file holds; the others keep their current values.
     */
    public static void loadConfig() {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
            properties.load(reader);
        } catch (IOException e) {
            ArmourHUD.LOGGER.error("Could not read {}", CONFIG_FILE, e);
            // When the read fails, every value stays as it was.
            return;
        }
        ArmourPieceConfig[] pieces = pieces();
        for (int i = 0; i < pieces.length; i++) {
            String x = properties.getProperty(PIECE_NAMES[i] + ".x");
            String y = properties.getProperty(PIECE_NAMES[i] + ".y");
            String enabled = properties.getProperty(PIECE_NAMES[i] + ".enabled");
            // A value that is not a whole number makes parseInt throw NumberFormatException, and
            // the IOException catch above does not cover it.
            if (x != null) pieces[i].setXPos(Integer.parseInt(x));
            if (y != null) pieces[i].setYPos(Integer.parseInt(y));
            // Any text other than true, in any letter case, reads as false, so enabled=yes
            // disables the piece.
            if (enabled != null) pieces[i].setEnabled(Boolean.parseBoolean(enabled));
        }
    }

    public static void saveConfig() {
        Properties properties = new Properties();
        ArmourPieceConfig[] pieces = pieces();
        for (int i = 0; i < pieces.length; i++) {
            properties.setProperty(PIECE_NAMES[i] + ".x", String.valueOf(pieces[i].getXPos()));
            properties.setProperty(PIECE_NAMES[i] + ".y", String.valueOf(pieces[i].getYPos()));
            properties.setProperty(PIECE_NAMES[i] + ".enabled", String.valueOf(pieces[i].isEnabled()));
        }
        try {
            // The folder is created first, because newBufferedWriter fails when the parent folder
            // is missing.
            Files.createDirectories(CONFIG_FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_FILE)) {
                properties.store(writer, "Armour HUD");
            }
        } catch (IOException e) {
            ArmourHUD.LOGGER.error("Could not write {}", CONFIG_FILE, e);
        }
    }
}
