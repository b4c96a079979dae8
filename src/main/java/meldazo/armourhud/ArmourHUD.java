/*
 * Common-side entry point whose initializer does nothing; it only supplies the mod id and a shared
 * logger named after it.
 */
package meldazo.armourhud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmourHUD implements ModInitializer {
	public static final String MOD_ID = "armour-hud";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {}
}
