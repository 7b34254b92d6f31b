/*
 * Client side of the whistle: a key binding with default key V is registered, and at the end of
 * each client tick every true result from method_1436 sends one empty WhistlePayload, but only
 * while method_1562 returns non-null.
 */
package net.cysario.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.cysario.network.WhistlePayload;

import org.lwjgl.glfw.GLFW;

public class WhistleKeybind {

    private static final class_304 WHISTLE_KEY = new class_304(
            "key.whistle.whistle",
            GLFW.GLFW_KEY_V,
            class_304.class_11900.field_62556
    );

    public static void register() {
        KeyBindingHelper.registerKeyBinding(WHISTLE_KEY);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A loop rather than a single check, so several true results within one tick each send
            // their own payload.
            while (WHISTLE_KEY.method_1436()) {
                sendWhistlePacket();
            }
        });
    }

    private static void sendWhistlePacket() {
        class_310 client = class_310.method_1551();

        if (client.method_1562() != null) {
            ClientPlayNetworking.send(new WhistlePayload());
        }
    }
}
