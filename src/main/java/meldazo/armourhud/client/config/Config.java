/*
 * Holds the four piece settings as static fields shared by the screen and the save code; they stay
 * null until initialise runs.
 */
package meldazo.armourhud.client.config;

public class Config {
    public static ArmourPieceConfig helmetConfig;

    public static ArmourPieceConfig chestplateConfig;

    public static ArmourPieceConfig leggingsConfig;

    public static ArmourPieceConfig bootsConfig;

    /**
     * Defaults place every piece at x 0, stacked down in steps of 20.
     */
    public static void initialise() {
        helmetConfig = new ArmourPieceConfig(0, 0, true);
        chestplateConfig = new ArmourPieceConfig(0, 20, true);
        leggingsConfig = new ArmourPieceConfig(0, 40, true);
        bootsConfig = new ArmourPieceConfig(0, 60, true);
    }
}
