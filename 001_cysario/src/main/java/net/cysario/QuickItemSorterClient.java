package net.cysario;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_344;
import net.minecraft.class_3802;
import net.minecraft.class_3934;
import net.minecraft.class_3979;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_466;
import net.minecraft.class_471;
import net.minecraft.class_472;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_485;
import net.minecraft.class_486;
import net.minecraft.class_489;
import net.minecraft.class_4895;
import net.minecraft.class_492;
import net.minecraft.class_494;
import net.minecraft.class_7919;
import net.cysario.mixin.HandledScreenAccessor;
import net.cysario.sort.InventorySorter;

public class QuickItemSorterClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Add a small sort button on various handled screens (inventories and chests)
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Only class_465 screens get a button. `handled` is captured by both the click lambda
            // and the tick lambda below.
            if (!(screen instanceof class_465<?> handled)) return;

            // Exclude specific screens
            if (screen instanceof class_481) return;
            if (screen instanceof class_479) return;
            if (screen instanceof class_489) return;
            if (screen instanceof class_471) return;
            if (screen instanceof class_486) return;
            if (screen instanceof class_4895) return;
            if (screen instanceof class_472) return;
            if (screen instanceof class_3979) return;
            if (screen instanceof class_3802) return;
			if (screen instanceof class_494) return;
			if (screen instanceof class_3934) return;
			if (screen instanceof class_466) return;
			if (screen instanceof class_492) return;

            // These values are read once at init. The tick handler reads them again because the
            // background can move after init.
            int x = ((HandledScreenAccessor) handled).getX();
            int y = ((HandledScreenAccessor) handled).getY();
            int bw = ((HandledScreenAccessor) handled).getBackgroundWidth();

            final int btnSize = 18;
            final int marginX = 7;
            final int marginY = 7;

			// Default placement (top-right inside the background)
			int bx = x + bw - btnSize - marginX;
			int by = y + marginY;

			// Player inventory: place to the right of the crafting/recipe button
			boolean isPlayerInv = screen instanceof class_485;
			if (isPlayerInv) {
                final int gap = 4;
				// Approximate x of the recipe book button
				int approxRecipeX = x + 147;
                // With the usual bw of 176, x+171 is beyond maxX (x+151), so the clamp below pulls
                // the button back to x+151.
                bx = approxRecipeX + 20 + gap; // place right of the recipe book button
                by = y + 62; // typical row aligned with recipe button

                // Clamp within background bounds so it never goes offscreen
                int minX = x + marginX;
                int maxX = x + bw - btnSize - marginX;
                if (bx < minX) bx = minX;
                if (bx > maxX) bx = maxX;
            } else {
                // Non-player inventories: place OUTSIDE on the right side of container background
                bx = x + bw + 4; // 4px gap to the right of the screen background
            }

            // Create the sort button labelled "S"
            class_2561 label = class_2561.method_43470("S");
            // The same null guard as sortHandledScreen, so a click with no player or no field_1761
            // does nothing.
            class_4185 button = class_4185.method_46430(label, b -> {
                        class_310 mc = class_310.method_1551();
                        if (mc == null || mc.field_1724 == null || mc.field_1761 == null) return;
                        InventorySorter.sortHandledScreen(handled);
                    })
                    .method_46434(bx, by, btnSize, btnSize)
					.method_46436(class_7919.method_47407(class_2561.method_43470(isPlayerInv ? "Sort your inventory" : "Sort this container")))
                    .method_46431();

            // Add the button to the screen
            Screens.getButtons(screen).add(button);

            // Adjust placement to sit right of the vanilla crafting/recipe button if present
            if (isPlayerInv) {
                class_339 recipeBtn = null;
                // Target the recipe button row
                final int targetRowY = y + 62;
                int bestDy = Integer.MAX_VALUE;
                // Candidates are class_344 buttons 20 wide and 20 or 18 high. Ties in row distance
                // go to the candidate further right.
                for (class_339 w : Screens.getButtons(screen)) {
                    if (w == button) continue;
                    if (!(w instanceof class_344)) continue;
                    int wh = w.method_25364();
                    int ww = w.method_25368();
                    if (ww != 20 || (wh != 20 && wh != 18)) continue; // vanilla button is 20x20
                    String name = w.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                    boolean recipeNamed = name.contains("recipe");
                    int dy = Math.abs(w.method_46427() - targetRowY);
                    // Prefer a named recipe button; otherwise choose the closest 20x20 to the target row
                    if (recipeBtn == null || (recipeNamed && bestDy > 0) || (dy < bestDy) || (dy == bestDy && w.method_46426() > recipeBtn.method_46426())) {
                        recipeBtn = w;
                        bestDy = dy;
                    }
                }
                if (recipeBtn != null) {
                    final int gap = 4;
                    int minX = x + marginX;
                    int maxX = x + bw - btnSize - marginX;
                    int nx = recipeBtn.method_46426() + recipeBtn.method_25368() + gap;
                    // Centers vertically. A 20-high button gives (20-18)/2 = 1px down; an 18-high
                    // one gives 0.
                    int ny = recipeBtn.method_46427() + (recipeBtn.method_25364() - btnSize) / 2;
                    if (nx < minX) nx = minX;
                    if (nx > maxX) nx = maxX;
                    button.method_46421(nx);
                    button.method_46419(ny);
                }
            }

            // Keep updating position each tick in case layout changes (e.g., recipe book panel toggled)
            ScreenEvents.beforeTick(screen).register(s -> {
                int nx = ((HandledScreenAccessor) handled).getX();
                int ny = ((HandledScreenAccessor) handled).getY();
                int nbw = ((HandledScreenAccessor) handled).getBackgroundWidth();
                // Fallback when no candidate is found: x+171 for the player inventory, otherwise
                // 4px right of the background, as at init.
                int nbx = nx + (isPlayerInv ? 147 + 20 + 4 : nbw + 4);
                int nby = ny + (isPlayerInv ? 62 : marginY);

                // Player inv: try anchoring relative to vanilla recipe button
                if (screen instanceof class_485) {
                    class_339 recipeBtn = null;
                    // Choose closest 20x20 to the target row, prefer named 'recipe'.
                    final int targetRowY = ny + 62;
                    int bestDy = Integer.MAX_VALUE;
                    for (class_339 w : Screens.getButtons(screen)) {
                        if (w == button) continue;
                        if (!(w instanceof class_344)) continue;
                        int wh = w.method_25364();
                        int ww = w.method_25368();
                        if (ww != 20 || (wh != 20 && wh != 18)) continue;
                        String name = w.getClass().getSimpleName().toLowerCase(Locale.ROOT);
                        boolean recipeNamed = name.contains("recipe");
                        int dy = Math.abs(w.method_46427() - targetRowY);
                        if (recipeBtn == null || (recipeNamed && bestDy > 0) || (dy < bestDy) || (dy == bestDy && w.method_46426() > recipeBtn.method_46426())) {
                            recipeBtn = w;
                            bestDy = dy;
                        }
                    }
                    if (recipeBtn != null) {
                        final int gap = 4;
                        int minX = nx + marginX;
                        int maxX = nx + nbw - btnSize - marginX;
                        nbx = recipeBtn.method_46426() + recipeBtn.method_25368() + gap;
                        nby = recipeBtn.method_46427() + (recipeBtn.method_25364() - btnSize) / 2;
                        if (nbx < minX) nbx = minX;
                        if (nbx > maxX) nbx = maxX;
                    }
                    // Clamp to background bounds
                    int minX = nx + marginX;
                    int maxX = nx + nbw - btnSize - marginX;
                    if (nbx < minX) nbx = minX;
                    if (nbx > maxX) nbx = maxX;
                }

                button.method_46421(nbx);
                button.method_46419(nby);
            });
        });
    }
}
