/*
 * Mod entry point that wires the whistle feature together: it registers WhistlePayload as a
 * client-to-server payload type, installs the server receiver that handles it, and, only in a
 * client environment, installs the key binding that sends it.
 */
package net.cysario;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.cysario.client.WhistleKeybind;
import net.cysario.network.WhistlePayload;
import net.cysario.server.WhistleServerHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Whistle implements ModInitializer {

    public static final String MOD_ID = "whistle";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.playC2S().register(WhistlePayload.TYPE, WhistlePayload.CODEC);

        WhistleServerHandler.register();

        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            WhistleKeybind.register();
        }
    }
}
