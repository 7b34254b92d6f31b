/*
 * Server side of the whistle: a global receiver hands each WhistlePayload to handleWhistle through
 * the server's execute queue. handleWhistle collects class_1321 entities near the sender for which
 * method_6171(player) holds, sets them all to one shared state, and reports the count to that
 * player.
 */
package net.cysario.server;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1321;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4051;
import net.cysario.network.WhistlePayload;

public class WhistleServerHandler {

    private static final double WHISTLE_RADIUS = 64.0;

    private static final class_4051 TARGET_CONDITIONS = class_4051.method_36626()
            .method_36627()
            .method_18424();

    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(WhistlePayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                handleWhistle(payload, context.player());
            });
        });
    }

    private static void handleWhistle(@SuppressWarnings("unused")WhistlePayload payload, class_3222 player) {
        // Returns without effect unless method_51469 yields a class_3218, which the entity query
        // below needs.
        if (!(player.method_51469() instanceof class_3218 serverLevel)) {
            return;
        }

        class_238 searchArea = player.method_5829().method_1014(WHISTLE_RADIUS);

        List<class_1321> nearbyPets = serverLevel.method_8390(
                class_1321.class,
                searchArea,
                pet -> pet.method_6171(player)
        );

        if (nearbyPets.isEmpty()) {
            player.method_7353(class_2561.method_43470("No pets in range"), true);
            return;
        }

        // A shared value: if any pet returns false from method_24345 it is true, so pets returning
        // true and false both get true and the message reads "2 pets are now sitting"; only when
        // all return true do all get false.
        boolean anyStanding = nearbyPets.stream().anyMatch(pet -> !pet.method_24345());

        for (class_1321 pet : nearbyPets) {
            pet.method_24346(anyStanding);

            pet.method_6179(anyStanding);
        }

        int petCount = nearbyPets.size();
        String message = anyStanding
                ? petCount + " pets are now sitting"
                : petCount + " pets are now standing";

        player.method_7353(class_2561.method_43470(message), true);
    }
}
