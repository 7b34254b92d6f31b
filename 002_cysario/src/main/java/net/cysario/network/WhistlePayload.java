package net.cysario.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Custom network payload sent from client to server when the player presses
 * the whistle key. This payload carries no data because the server
 * already knows which player sent it based on the connection context.
 */
public record WhistlePayload() implements class_8710 {

    /**
     * This identifier must be the same on client and server for the payload to be matched.
     */
    public static final class_8710.class_9154<WhistlePayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_12829("whistle:whistle"));

    /**
     * The record has no fields, so every payload equals this shared instance.
     */
    public static final class_9139<class_9129, WhistlePayload> CODEC =
            class_9139.method_56431(new WhistlePayload());

    @Override
    public class_8710.class_9154<WhistlePayload> method_56479() {
        return TYPE;
    }
}
