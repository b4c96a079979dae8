/*
 * Mutable screen position and on/off flag for one armour piece; Config holds one instance per
 * slot, and the settings screen changes them in place.
 */
package meldazo.armourhud.client.config;

public class ArmourPieceConfig {
    private int xPos;
    private int yPos;
    private boolean enabled;

    public ArmourPieceConfig(int x, int y, boolean enabled) {
        xPos = x;
        yPos = y;
        this.enabled = enabled;
    }

    public int getXPos() {
        return xPos;
    }

    public int getYPos() {
        return yPos;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXPos(int pos) {
        xPos = pos;
    }

    public void setYPos(int pos) {
        yPos = pos;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
