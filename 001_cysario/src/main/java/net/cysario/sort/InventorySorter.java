package net.cysario.sort;

import java.util.ArrayList;
import java.util.Comparator;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_485;
import net.cysario.mixin.ScreenHandlerAccessor;
import net.cysario.mixin.SlotAccessor;

/**
 * Every move here is a left-click pickup sent through field_1761 with the handler's syncId. No
 * stack is written directly. Every sequence assumes the cursor is empty when it starts.
 */
public final class InventorySorter {
    private InventorySorter() {}

    /**
     * Phase order matters: compacting before combining shortens the scans, and compacting again
     * closes the gaps that merges leave.
     */
    public static void sortHandledScreen(class_465<?> screen) {
        class_310 client = class_310.method_1551();
        if (client == null || client.field_1724 == null || client.field_1761 == null) return;

        class_1703 handler = screen.method_17577();
        if (!handler.method_34255().method_7960()) return;
        int[] slotIds = resolveSortableSlotIds(client, screen);
        // With zero or one sortable slot there is nothing to reorder.
        if (slotIds.length <= 1) return;

        // 1) Compact forward (fill earlier slots with items from later slots)
        compactForward(client, handler, slotIds);

        // 2) Combine identical stackable items
        combineStacks(client, handler, slotIds);

        // 3) Compact again after combining (may free later slots)
        compactForward(client, handler, slotIds);

        // 4) Full order across ALL selected slots (selection sort)
        fullOrder(client, handler, slotIds);

        // 5) Ensure first selected slot is not empty (pull first available)
        ensureFirstFilled(client, handler, slotIds);
    }

    // Counts slots by probing indices until the handler throws
    private static int countSlots(class_1703 handler) {
        // Relies on method_7611 throwing IndexOutOfBoundsException past the last slot. An empty
        // handler yields 0.
        int i = 0;
        try {
            while (true) {
                handler.method_7611(i);
                i++;
            }
        } catch (IndexOutOfBoundsException ignored) {
            return i;
        }
    }

    private static int[] resolveSortableSlotIds(class_310 client, class_465<?> screen) {
        class_1703 handler = screen.method_17577();
        int total = countSlots(handler);
        class_1661 playerInv = client.field_1724.method_31548();
        ArrayList<Integer> ids = new ArrayList<>();

        // Player inventory screen: only player-inventory slots with index 9..35 (27 slots). Other
        // screens: only slots whose inventory is not the player's, so the player's items are never
        // moved there.
        if (screen instanceof class_485) {
            for (int i = 0; i < total; i++) {
                class_1735 s = handler.method_7611(i);
                if (s != null && s.field_7871 == playerInv) {
                    int invIndex = s.method_34266();
                    // Only main player inventory: indices 9..35 (exclude hotbar 0..8 and armor/offhand)
                    if (invIndex >= 9 && invIndex < 36) {
                        ids.add(i);
                    }
                }
            }
        } else {
            for (int i = 0; i < total; i++) {
                class_1735 s = handler.method_7611(i);
                if (s != null && s.field_7871 != playerInv) {
                    ids.add(i);
                }
            }
        }

        // Order slots by their in-GUI position so sorting follows the visual order
        ids.sort(Comparator.<Integer>comparingInt(i -> ((SlotAccessor) handler.method_7611(i)).getY())
                .thenComparingInt(i -> ((SlotAccessor) handler.method_7611(i)).getX()));
        // Example: slots at (8,18), (26,18), (8,36) keep that order; a slot at (26,0) would come
        // first.
        int[] arr = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) arr[i] = ids.get(i);
        return arr;
    }

    // Phase 1: Move items forward 
    private static void compactForward(class_310 client, class_1703 handler, int[] slotIds) {
        for (int p = 0; p < slotIds.length; p++) {
            int i = slotIds[p];
            class_1735 si = handler.method_7611(i);
            if (si == null) continue;
            // For an empty position, the first later non-empty stack the slot accepts is moved in.
            // Pickup then place leaves the cursor empty because the target was empty.
            if (!si.method_7681()) {
                // find later source
                for (int q = p + 1; q < slotIds.length; q++) {
                    int j = slotIds[q];
                    class_1735 sj = handler.method_7611(j);
                    if (sj == null) continue;
                    if (sj.method_7681() && si.method_7680(sj.method_7677())) {
                        clickPickup(client, handler, j); // pickup from j
                        clickPickup(client, handler, i); // place into i
                        break;
                    }
                }
            }
        }
    }

    // Phase 2: Combine matching stacks 
    private static void combineStacks(class_310 client, class_1703 handler, int[] slotIds) {
        for (int p = 0; p < slotIds.length; p++) {
            int i = slotIds[p];
            class_1735 si = handler.method_7611(i);
            if (si == null) continue;
            class_1799 a = si.method_7677();
            // Empty or non-stackable stacks start no merges. max is this stack's own limit.
            if (a.method_7960() || !a.method_7946()) continue;
            int max = a.method_7914();
            boolean progressed = true;
            // Repeats passes until the stack is full or a whole pass moves nothing, which bounds
            // the loop.
            while (!a.method_7960() && a.method_7947() < max && progressed) {
                progressed = false;
                for (int q = p + 1; q < slotIds.length; q++) {
                    int j = slotIds[q];
                    class_1735 sj = handler.method_7611(j);
                    if (sj == null) continue;
                    class_1799 b = sj.method_7677();
                    if (b.method_7960() || !b.method_7946()) continue;
                    // Item identity alone is checked here; whether the merge really happens is
                    // decided by the clicks and confirmed by the count.
                    if (a.method_7909() != b.method_7909()) continue;
                    if (!si.method_7680(b)) continue; // respect slot filters
                    // Try and verify actual transfer by observing stack growth
                    int before = si.method_7677().method_7947();
                    clickPickup(client, handler, j);
                    clickPickup(client, handler, i);
                    int after = si.method_7677().method_7947();
                    // Success is measured by count growth, because a click may merge, swap or do
                    // nothing.
                    if (after > before) {
                        progressed = true;
                        a = si.method_7677();
                        // Cleanup: if something remained on cursor, place back to j
                        clickPickup(client, handler, j);
                        if (a.method_7947() >= max) break; // stop if reached max
                    } else {
                        // No progress; restore cursor and try next
                        clickPickup(client, handler, i);
                        clickPickup(client, handler, j);
                    }
                }
            }
        }
    }

    // Phase 3: Full order across ALL slots (selection sort by id asc, count desc)
    private static void fullOrder(class_310 client, class_1703 handler, int[] slotIds) {
        // Find last occupied in order list
        int last = slotIds.length - 1;
        while (last >= 0 && handler.method_7611(slotIds[last]).method_7677().method_7960()) last--;
        // Every selected slot is empty, so there is nothing to order.
        if (last < 0) return;

        // Selection sort over positions 0..last. Empty stacks are never chosen as the minimum.
        for (int p = 0; p <= last; p++) {
            int i = slotIds[p];
            int minIndex = p;
            int minSlot = i;
            class_1799 minStack = handler.method_7611(minSlot).method_7677();
            for (int q = p + 1; q <= last; q++) {
                int j = slotIds[q];
                class_1799 stackJ = handler.method_7611(j).method_7677();
                if (stackJ.method_7960()) continue;
                if (compareStacks(stackJ, minStack) < 0) {
                    minIndex = q;
                    minSlot = j;
                    minStack = stackJ;
                }
            }
            if (minIndex != p) {
                class_1799 stackI = handler.method_7611(i).method_7677();
                // Safe swap via pickup-place-pickup, validating compatibility
                class_1735 slotI = handler.method_7611(i);
                class_1735 slotMin = handler.method_7611(minSlot);
                // Skips the swap when either slot would refuse the other's stack. That position
                // then keeps its stack and the sort moves on.
                if (!slotI.method_7680(minStack) || !slotMin.method_7680(stackI)) continue;
                // Three clicks swap two stacks: take min, swap it with i's stack on the cursor,
                // drop that stack into min's old slot.
                clickPickup(client, handler, minSlot); // pick up min
                clickPickup(client, handler, i);       // place into i
                clickPickup(client, handler, minSlot); // return old into min
            }
        }
    }

    // Ensure the first selected slot is filled if any other selected slot has items
    private static void ensureFirstFilled(class_310 client, class_1703 handler, int[] slotIds) {
        // Guards against an empty array before slotIds[0] is read.
        if (slotIds.length == 0) return;
        int firstId = slotIds[0];
        class_1735 first = handler.method_7611(firstId);
        if (first == null || first.method_7681()) return;
        for (int k = 1; k < slotIds.length; k++) {
            int j = slotIds[k];
            class_1735 s = handler.method_7611(j);
            if (s == null || !s.method_7681()) continue;
            if (first.method_7680(s.method_7677())) {
                clickPickup(client, handler, j);      // pickup from later slot
                clickPickup(client, handler, firstId); // place to first
                break;
            }
        }
    }

    /**
     * Orders by the item's string form, then by larger count first. Two stacks of one item with
     * counts 64 and 10 come out 64, 10.
     */
    private static int compareStacks(class_1799 s1, class_1799 s2) {
        String id1 = s1.method_7909().toString();
        String id2 = s2.method_7909().toString();
        int c = id1.compareTo(id2);
        if (c != 0) return c;
        return Integer.compare(s2.method_7947(), s1.method_7947()); // higher count first
    }

    /**
     * Every click in this class is button 0 with class_1713.field_7790.
     */
    private static void clickPickup(class_310 client, class_1703 handler, int slotId) {
        int syncId = ((ScreenHandlerAccessor) handler).getSyncId();
        client.field_1761.method_2906(syncId, slotId, 0, class_1713.field_7790, client.field_1724);
    }
}
